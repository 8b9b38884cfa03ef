// Stand-in for the JavaScript runtime's application base class (not served by any registry): it logs each call.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public abstract class TiApplication extends Application {
	private static final String TAG = "TiApplication";

	protected ITiAppInfo appInfo;

	@Override
	public void onCreate() {
		super.onCreate();
		Log.i(TAG, "onCreate: app id " + appInfo.getId());
	}

	public void postAppInfo() {
		Log.i(TAG, "postAppInfo");
	}

	public void postOnCreate() {
		Log.i(TAG, "postOnCreate");
	}

	public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
