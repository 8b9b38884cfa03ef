// Stand-in for the bencoding.android.tools module (not served by any registry): its startup hook logs that it ran.
package bencoding.android.tools;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class AndroidtoolsModule {
	public static void onAppCreate(TiApplication app) {
		Log.i("AndroidtoolsModule", "onAppCreate");
	}
}
