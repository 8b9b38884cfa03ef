/*
 * Checks what happens to startup when yy.ulaw's onAppCreate hook throws. A Robolectric shadow
 * replaces that hook with one that throws whatever is in a static field. startFailingWith fills
 * that field, builds and attaches the application, and returns the RuntimeException that onCreate
 * raises. An unchecked failure must come out as the same object, after one error log line and the
 * infos of the earlier modules only. A checked failure must come out as the direct cause.
 */
package nl.cysalio.hipperplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import yy.ulaw.AudioulawModule;

/**
 * A failing module hook stops startup: yy.ulaw's hook is made to throw.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = HipperApplicationFailureTest.ShadowAudioulawModule.class)
public class HipperApplicationFailureTest {
	@Implements(AudioulawModule.class)
	public static class ShadowAudioulawModule {
		/**
		 * Shared by every test in the class, so each start must set it before onCreate runs.
		 */
		static Exception failure;

		@Implementation
		public static void onAppCreate(TiApplication app) throws Exception {
			throw failure;
		}
	}

	/**
	 * Creates the application as Android does and starts it, returning what its start throws.
	 */
	private static RuntimeException startFailingWith(Exception failure) {
		ShadowAudioulawModule.failure = failure;
		HipperApplication app = new HipperApplication();
		// Gives the app its base context, as Android does before onCreate; without it the app has
		// no package name to read.
		ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
				ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
		// Fails the test if onCreate returns normally.
		return assertThrows(RuntimeException.class, app::onCreate);
	}

	@Test
	public void uncheckedFailureSurfacesAsIsAndStopsTheLaterModules() {
		IllegalStateException failure = new IllegalStateException("hook failed");
		assertSame(failure, startFailingWith(failure));
		// The application's own error log for the failing hook is expected to be its only line
		// under this tag.
		List<ShadowLog.LogItem> errors = ShadowLog.getLogsForTag("HipperApplication");
		assertEquals(1, errors.size());
		assertEquals(Log.ERROR, errors.get(0).type);
		assertEquals("Error invoking: yy.ulaw.AudioulawModule.onAppCreate()", errors.get(0).msg);
		List<String> infos = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("KrollModule")) {
			// Strips the prefix to leave the module id, for example "appcelerator.https".
			infos.add(item.msg.substring("addCustomModuleInfo: ".length()));
		}
		// The infos of the seven modules before yy.ulaw, and none from it on.
		List<String> before = new ArrayList<>();
		// Rows 0 to 6 run from appcelerator.https to yy.microphonemute; yy.ulaw is row 7.
		for (int i = 0; i < 7; i++) {
			before.add(HipperApplicationTest.MODULES[i][0]);
		}
		assertEquals(before, infos);
	}

	@Test
	public void checkedFailureIsWrappedOnce() {
		IOException failure = new IOException("hook failed");
		assertSame(failure, startFailingWith(failure).getCause());
	}
}
