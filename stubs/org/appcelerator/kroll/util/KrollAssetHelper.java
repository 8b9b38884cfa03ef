// Stand-in for the JavaScript runtime's asset helper (not served by any registry): it logs the asset crypt it is handed.
package org.appcelerator.kroll.util;

import android.util.Log;

public final class KrollAssetHelper {
	public interface AssetCrypt {
	}

	public static void setAssetCrypt(AssetCrypt assetCrypt) {
		Log.i("KrollAssetHelper", "setAssetCrypt: " + assetCrypt.getClass().getName());
	}
}
