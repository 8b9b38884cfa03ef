// Stand-in for the ti.terminate module (not served by any registry): its startup hook logs that it ran.
package ti.terminate;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class TiTerminateModule {
	public static void onAppCreate(TiApplication app) {
		Log.i("TiTerminateModule", "onAppCreate");
	}
}
