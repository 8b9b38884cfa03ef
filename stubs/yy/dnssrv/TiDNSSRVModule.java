// Stand-in for the yy.dnssrv module (not served by any registry): its startup hook logs that it ran.
package yy.dnssrv;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class TiDNSSRVModule {
	public static void onAppCreate(TiApplication app) {
		Log.i("TiDNSSRVModule", "onAppCreate");
	}
}
