// Stand-in for the yy.microphonemute module (not served by any registry): its startup hook logs that it ran.
package yy.microphonemute;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class AndroidMicrophoneMuteModule {
	public static void onAppCreate(TiApplication app) {
		Log.i("AndroidMicrophoneMuteModule", "onAppCreate");
	}
}
