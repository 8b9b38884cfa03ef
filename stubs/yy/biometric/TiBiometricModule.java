// Stand-in for the yy.biometric module (not served by any registry): its startup hook logs that it ran.
package yy.biometric;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class TiBiometricModule {
	public static void onAppCreate(TiApplication app) {
		Log.i("TiBiometricModule", "onAppCreate");
	}
}
