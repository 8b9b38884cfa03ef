// Stand-in for the JavaScript runtime's asset cache (not served by any registry): it logs the app it is handed.
package org.appcelerator.kroll.util;

import android.content.Context;
import android.util.Log;

public final class KrollAssetCache {
	public static void init(Context context) {
		Log.i("KrollAssetCache", "init: " + context.getPackageName());
	}
}
