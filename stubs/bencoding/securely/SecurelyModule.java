// Stand-in for the bencoding.securely module (not served by any registry): its startup hook logs that it ran.
package bencoding.securely;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class SecurelyModule {
	public static void onAppCreate(TiApplication app) {
		Log.i("SecurelyModule", "onAppCreate");
	}
}
