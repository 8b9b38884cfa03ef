// Stand-in for the JavaScript runtime's V8 engine (not served by any registry): it logs each external module added.
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime {
	public void addExternalModule(String id, Class<? extends KrollExternalModule> moduleClass) {
		Log.i("V8Runtime", "addExternalModule: " + id + " " + moduleClass.getName());
	}
}
