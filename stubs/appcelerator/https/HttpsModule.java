// Stand-in for the appcelerator.https module (not served by any registry): its startup hook logs that it ran.
package appcelerator.https;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class HttpsModule {
	public static void onAppCreate(TiApplication app) {
		Log.i("HttpsModule", "onAppCreate");
	}
}
