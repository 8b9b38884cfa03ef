// Stand-in for the yy.autofill module (not served by any registry): its startup hook logs that it ran.
package yy.autofill;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class YyAutofillModule {
	public static void onAppCreate(TiApplication app) {
		Log.i("YyAutofillModule", "onAppCreate");
	}
}
