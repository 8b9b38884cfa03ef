// Stand-in for the JavaScript runtime's module base class (not served by any registry): it logs each module info.
package org.appcelerator.kroll;

import android.util.Log;

public abstract class KrollModule {
	public static void addCustomModuleInfo(KrollModuleInfo info) {
		Log.i("KrollModule", "addCustomModuleInfo: " + info.getId());
	}
}
