// Stand-in for the JavaScript runtime's entry point (not served by any registry): it logs what it is handed.
package org.appcelerator.kroll;

import android.content.Context;
import android.util.Log;

public abstract class KrollRuntime {
	public static void init(Context context, KrollRuntime runtime) {
		Log.i("KrollRuntime", "init: " + context.getPackageName() + " " + runtime.getClass().getName());
	}
}
