// Stand-in for the yy.ulaw module (not served by any registry): its startup hook logs that it ran.
package yy.ulaw;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class AudioulawModule {
	public static void onAppCreate(TiApplication app) {
		Log.i("AudioulawModule", "onAppCreate");
	}
}
