/*
 * Checks that the application Robolectric creates from the manifest is HipperApplication and that
 * its startup calls the runtime in a fixed order. Each call is seen as one info log line. The
 * expected order is: asset crypt, asset cache, onCreate with the app id, postAppInfo, one external
 * module per MODULES row, runtime init, then postOnCreate. After that, for each row, its hook runs
 * and then its module info is added. HipperApplicationFailureTest reads the ids in MODULES by
 * index, so reordering rows changes both tests.
 */
package nl.cysalio.hipperplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Android (here Robolectric) starts the application named in the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class HipperApplicationTest {
	/**
	 * Module id, bootstrap class and module class with the onAppCreate hook, in the file's order.
	 */
	static final String[][] MODULES = {
			{ "appcelerator.https", "HttpsBootstrap", "HttpsModule" },
			{ "bencoding.android.tools", "AndroidtoolsBootstrap", "AndroidtoolsModule" },
			{ "bencoding.securely", "SecurelyBootstrap", "SecurelyModule" },
			{ "com.alcoapps.actionbarextras", "ActionbarextrasBootstrap", "ActionbarextrasModule" },
			{ "ti.identity", "TiModuleBootstrap", null },
			{ "ti.terminate", "TiTerminateBootstrap", "TiTerminateModule" },
			{ "yy.microphonemute", "AndroidMicrophoneMuteBootstrap", "AndroidMicrophoneMuteModule" },
			{ "yy.ulaw", "AudioulawBootstrap", "AudioulawModule" },
			{ "yy.biometric", "TiBiometricBootstrap", "TiBiometricModule" },
			{ "yy.autofill", "YyAutofillBootstrap", "YyAutofillModule" },
			{ "yy.dnssrv", "TiModuleBootstrap", "TiDNSSRVModule" } };

	/**
	 * The stand-ins' startup log (their info lines) as "tag: message" lines.
	 */
	static List<String> startupLog() {
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// Keeps info lines only, so warnings, errors and debug output do not disturb the exact
			// comparison.
			if (item.type == Log.INFO) {
				lines.add(item.tag + ": " + item.msg);
			}
		}
		return lines;
	}

	@Test
	public void startsAndAttachesEveryModuleInOrder() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof HipperApplication);
		List<String> expected = new ArrayList<>();
		expected.add("KrollAssetHelper: setAssetCrypt: nl.cysalio.hipperplus.AssetCryptImpl");
		expected.add("KrollAssetCache: init: nl.cysalio.hipperplus");
		expected.add("TiApplication: onCreate: app id nl.cysalio.hipperplus");
		expected.add("TiApplication: postAppInfo");
		for (String[] module : MODULES) {
			// The row for appcelerator.https yields "V8Runtime: addExternalModule:
			// appcelerator.https appcelerator.https.HttpsBootstrap".
			expected.add("V8Runtime: addExternalModule: " + module[0] + " " + module[0] + "." + module[1]);
		}
		expected.add("KrollRuntime: init: nl.cysalio.hipperplus org.appcelerator.kroll.runtime.v8.V8Runtime");
		expected.add("TiApplication: postOnCreate");
		for (String[] module : MODULES) {
			// ti.identity has no hook class, so only its module info line is expected.
			if (module[2] != null) {
				expected.add(module[2] + ": onAppCreate");
			}
			expected.add("KrollModule: addCustomModuleInfo: " + module[0]);
		}
		// An exact list comparison, so any extra, missing or reordered line fails the test.
		assertEquals(expected, startupLog());
	}
}
