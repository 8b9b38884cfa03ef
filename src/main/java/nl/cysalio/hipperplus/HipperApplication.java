/*
 * Android Application subclass that starts the Titanium runtime and a fixed set of native add-on
 * modules when the process starts. onCreate runs in a strict order: it installs app info and asset
 * decryption, starts the base TiApplication, and registers each module's bootstrap class on a
 * fresh V8Runtime. It then initialises the Kroll runtime with that runtime, and for most modules
 * calls a static onAppCreate hook and adds a metadata record. Every step is wrapped so that a
 * missing class or a failing hook is logged under TAG and rethrown unchecked, which stops startup
 * at the first failure. The class keeps no state beyond the inherited appInfo field and what the
 * Titanium calls themselves hold.
 */
package nl.cysalio.hipperplus;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * Suppresses every compiler warning for the class, including those from the raw Class types used
 * by the reflective lookups below.
 */
@SuppressWarnings("all")
public final class HipperApplication extends TiApplication {
	/**
	 * Log tag for every registration and hook failure that onCreate reports.
	 */
	private final static String TAG = "HipperApplication";

	/**
	 * Takes no arguments, so the platform can create the application class when the process
	 * starts.
	 */
	public HipperApplication() {
	}

	/**
	 * The steps run in order because later ones depend on what earlier ones installed. Any
	 * exception that escapes this method stops the application from starting.
	 */
	public void onCreate() {
		// The application info is assigned before super.onCreate, so it is already in place when
		// the base class's startup runs.
		appInfo = new HipperAppInfo(this);
		// The asset decryptor is installed before the asset cache is initialised on the next line
		// and before the base startup, so it is already set when those steps run.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		KrollAssetCache.init(this);
		// The base startup runs after app info, decryptor and asset cache are set up, but before
		// any runtime or module work, so failures in the later steps happen with the base
		// application already started.
		super.onCreate();
		// Called only after super.onCreate has completed; the matching postOnCreate call comes
		// later, after runtime initialisation.
		this.postAppInfo();
		// All external modules are added to this runtime before KrollRuntime.init receives it at
		// the end of the registration blocks.
		V8Runtime runtime = new V8Runtime();
		// Each block below loads one module's bootstrap class by name and registers it on the
		// runtime under the module id. The first failure ends the chain, so KrollRuntime.init is
		// never reached with only part of the module set.
		try {
			Class moduleClass = Class.forName("appcelerator.https.HttpsBootstrap");
			// The id passed here matches the second string of this module's KrollModuleInfo
			// further down, and the same holds for every module in this method, so renaming a
			// module means changing both places.
			runtime.addExternalModule("appcelerator.https", moduleClass);
		} catch (Throwable t) {
			String errorString = "Failed to add external module: ";
			errorString += "appcelerator.https.HttpsBootstrap";
			Log.e(TAG, errorString);
			// RuntimeExceptions are rethrown unchanged, while checked exceptions and Errors are
			// wrapped. A missing class (ClassNotFoundException) or a link failure
			// (NoClassDefFoundError) therefore surfaces as a RuntimeException whose cause is the
			// original.
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			Class moduleClass = Class.forName("bencoding.android.tools.AndroidtoolsBootstrap");
			runtime.addExternalModule("bencoding.android.tools", moduleClass);
		} catch (Throwable t) {
			String errorString = "Failed to add external module: ";
			errorString += "bencoding.android.tools.AndroidtoolsBootstrap";
			Log.e(TAG, errorString);
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			Class moduleClass = Class.forName("bencoding.securely.SecurelyBootstrap");
			runtime.addExternalModule("bencoding.securely", moduleClass);
		} catch (Throwable t) {
			String errorString = "Failed to add external module: ";
			errorString += "bencoding.securely.SecurelyBootstrap";
			Log.e(TAG, errorString);
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			Class moduleClass = Class.forName("com.alcoapps.actionbarextras.ActionbarextrasBootstrap");
			runtime.addExternalModule("com.alcoapps.actionbarextras", moduleClass);
		} catch (Throwable t) {
			String errorString = "Failed to add external module: ";
			errorString += "com.alcoapps.actionbarextras.ActionbarextrasBootstrap";
			Log.e(TAG, errorString);
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			Class moduleClass = Class.forName("ti.identity.TiModuleBootstrap");
			runtime.addExternalModule("ti.identity", moduleClass);
		} catch (Throwable t) {
			String errorString = "Failed to add external module: ";
			errorString += "ti.identity.TiModuleBootstrap";
			Log.e(TAG, errorString);
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			Class moduleClass = Class.forName("ti.terminate.TiTerminateBootstrap");
			runtime.addExternalModule("ti.terminate", moduleClass);
		} catch (Throwable t) {
			String errorString = "Failed to add external module: ";
			errorString += "ti.terminate.TiTerminateBootstrap";
			Log.e(TAG, errorString);
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			Class moduleClass = Class.forName("yy.microphonemute.AndroidMicrophoneMuteBootstrap");
			runtime.addExternalModule("yy.microphonemute", moduleClass);
		} catch (Throwable t) {
			String errorString = "Failed to add external module: ";
			errorString += "yy.microphonemute.AndroidMicrophoneMuteBootstrap";
			Log.e(TAG, errorString);
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			Class moduleClass = Class.forName("yy.ulaw.AudioulawBootstrap");
			runtime.addExternalModule("yy.ulaw", moduleClass);
		} catch (Throwable t) {
			String errorString = "Failed to add external module: ";
			errorString += "yy.ulaw.AudioulawBootstrap";
			Log.e(TAG, errorString);
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			Class moduleClass = Class.forName("yy.biometric.TiBiometricBootstrap");
			runtime.addExternalModule("yy.biometric", moduleClass);
		} catch (Throwable t) {
			String errorString = "Failed to add external module: ";
			errorString += "yy.biometric.TiBiometricBootstrap";
			Log.e(TAG, errorString);
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			Class moduleClass = Class.forName("yy.autofill.YyAutofillBootstrap");
			runtime.addExternalModule("yy.autofill", moduleClass);
		} catch (Throwable t) {
			String errorString = "Failed to add external module: ";
			errorString += "yy.autofill.YyAutofillBootstrap";
			Log.e(TAG, errorString);
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}
		try {
			// The bootstrap class name here differs from the module class name used for this
			// module's hook further down (TiDNSSRVModule), so the two names have to be kept in
			// step separately. It shares its simple name with the identity bootstrap, which is
			// harmless because both are loaded by fully qualified name.
			Class moduleClass = Class.forName("yy.dnssrv.TiModuleBootstrap");
			runtime.addExternalModule("yy.dnssrv", moduleClass);
		} catch (Throwable t) {
			String errorString = "Failed to add external module: ";
			errorString += "yy.dnssrv.TiModuleBootstrap";
			Log.e(TAG, errorString);
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}
		// Runs once, after every external module has been registered on the runtime.
		KrollRuntime.init(this, runtime);

		// Runs only after KrollRuntime.init, so the base class's post-creation work happens with
		// the runtime already initialised and all bootstrap classes registered.
		this.postOnCreate();

		// Each block below calls one module's public static onAppCreate(TiApplication) with this
		// application and then records that module's metadata. The blocks run in sequence, and the
		// first failure ends startup.
		try {
			String className = "appcelerator.https.HttpsModule";
			String methodName = "onAppCreate";
			// getMethod matches parameter types exactly, so this array must equal the hook's
			// declared signature. A hook declared with HipperApplication as its parameter would
			// not be found, and the resulting NoSuchMethodException would be wrapped and rethrown.
			Class[] classArgumentsArray = new Class[] { TiApplication.class };
			Object[] callMethodArgumentsArray = new Object[] { this };

			// This loads the module class itself, separate from the bootstrap class registered
			// earlier, so both classes must be present for startup to succeed.
			Class<?> moduleClass = Class.forName(className);
			// getMethod finds only public methods, inherited ones included.
			Method method = moduleClass.getMethod(methodName, classArgumentsArray);
			// The null receiver means the hook must be static. For an instance method, invoke
			// throws NullPointerException, which the catch below rethrows unchanged because it is
			// already a RuntimeException.
			method.invoke(null, callMethodArgumentsArray);
		} catch (Throwable t) {
			String errorString = "Error invoking: ";
			errorString += "appcelerator.https.HttpsModule";
			errorString += "." + "onAppCreate";
			errorString += "()";
			Log.e(TAG, errorString);
			// Exceptions thrown inside the hook arrive wrapped in InvocationTargetException. After
			// unwrapping, an IllegalStateException from the hook propagates unchanged, while a
			// checked IOException from it becomes a RuntimeException with that IOException as its
			// cause.
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}

		// The metadata record is added only after the hook has returned normally, so a failing
		// hook leaves its module without a record because startup has already been aborted.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("https", "appcelerator.https", "2163621d-1a78-4215-8244-bda08724ffed", "3.1.0", "Authenticate server in HTTPS connections made by TiHTTPClient", "Alex Morgan", "Appcelerator Commercial License", "Copyright (c) 2014-2017 by Appcelerator, Inc. All Rights Reserved."));
		try {
			String className = "bencoding.android.tools.AndroidtoolsModule";
			String methodName = "onAppCreate";
			Class[] classArgumentsArray = new Class[] { TiApplication.class };
			Object[] callMethodArgumentsArray = new Object[] { this };

			Class<?> moduleClass = Class.forName(className);
			Method method = moduleClass.getMethod(methodName, classArgumentsArray);
			method.invoke(null, callMethodArgumentsArray);
		} catch (Throwable t) {
			String errorString = "Error invoking: ";
			errorString += "bencoding.android.tools.AndroidtoolsModule";
			errorString += "." + "onAppCreate";
			errorString += "()";
			Log.e(TAG, errorString);
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("androidtools", "bencoding.android.tools", "c8a9f567-5923-4534-a567-cefcc17a0a7d", "1.0.0", "androidtools", "Jordan Ellis", "Apache 2 see attached licensing file", "Copyright (c) 2013 by Jordan Ellis"));
		try {
			String className = "bencoding.securely.SecurelyModule";
			String methodName = "onAppCreate";
			Class[] classArgumentsArray = new Class[] { TiApplication.class };
			Object[] callMethodArgumentsArray = new Object[] { this };

			Class<?> moduleClass = Class.forName(className);
			Method method = moduleClass.getMethod(methodName, classArgumentsArray);
			method.invoke(null, callMethodArgumentsArray);
		} catch (Throwable t) {
			String errorString = "Error invoking: ";
			errorString += "bencoding.securely.SecurelyModule";
			errorString += "." + "onAppCreate";
			errorString += "()";
			Log.e(TAG, errorString);
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Jordan Ellis (jellis)", "See included license agreement", "Copyright (c) 2014 by Jordan Ellis"));
		try {
			String className = "com.alcoapps.actionbarextras.ActionbarextrasModule";
			String methodName = "onAppCreate";
			Class[] classArgumentsArray = new Class[] { TiApplication.class };
			Object[] callMethodArgumentsArray = new Object[] { this };

			Class<?> moduleClass = Class.forName(className);
			Method method = moduleClass.getMethod(methodName, classArgumentsArray);
			method.invoke(null, callMethodArgumentsArray);
		} catch (Throwable t) {
			String errorString = "Error invoking: ";
			errorString += "com.alcoapps.actionbarextras.ActionbarextrasModule";
			errorString += "." + "onAppCreate";
			errorString += "()";
			Log.e(TAG, errorString);
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras", "com.alcoapps.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.0", "Allows to set extra properties on the ActionBar", "Sam Rivera", "MIT License - http://license.example", "2013"));
		// This module's record is added with no preceding onAppCreate call, making it the only
		// registered module whose hook is never invoked.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-identity", "ti.identity", "c3d987a8-8bd4-42cd-a3e4-2a75952d1ea0", "3.0.2", "titanium-identity", "Chris Baker", "Specify your license", "Copyright (c) 2017 by Your Company"));
		try {
			String className = "ti.terminate.TiTerminateModule";
			String methodName = "onAppCreate";
			Class[] classArgumentsArray = new Class[] { TiApplication.class };
			Object[] callMethodArgumentsArray = new Object[] { this };

			Class<?> moduleClass = Class.forName(className);
			Method method = moduleClass.getMethod(methodName, classArgumentsArray);
			method.invoke(null, callMethodArgumentsArray);
		} catch (Throwable t) {
			String errorString = "Error invoking: ";
			errorString += "ti.terminate.TiTerminateModule";
			errorString += "." + "onAppCreate";
			errorString += "()";
			Log.e(TAG, errorString);
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti.terminate", "ti.terminate", "c3d22e75-8753-473d-835a-ce71d1cdb121", "1.1.0", "ti.terminate", "Taylor Reed", "Specify your license", "Copyright (c) 2018 by Your Company"));
		try {
			String className = "yy.microphonemute.AndroidMicrophoneMuteModule";
			String methodName = "onAppCreate";
			Class[] classArgumentsArray = new Class[] { TiApplication.class };
			Object[] callMethodArgumentsArray = new Object[] { this };

			Class<?> moduleClass = Class.forName(className);
			Method method = moduleClass.getMethod(methodName, classArgumentsArray);
			method.invoke(null, callMethodArgumentsArray);
		} catch (Throwable t) {
			String errorString = "Error invoking: ";
			errorString += "yy.microphonemute.AndroidMicrophoneMuteModule";
			errorString += "." + "onAppCreate";
			errorString += "()";
			Log.e(TAG, errorString);
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("AndroidMicrophoneMute", "yy.microphonemute", "81b75f90-7bd3-455f-add9-37d3dbe7db40", "1.2.0", "AndroidMicrophoneMute", "Taylor Reed", "Specify your license", "Copyright (c) 2016 by Your Company"));
		try {
			String className = "yy.ulaw.AudioulawModule";
			String methodName = "onAppCreate";
			Class[] classArgumentsArray = new Class[] { TiApplication.class };
			Object[] callMethodArgumentsArray = new Object[] { this };

			Class<?> moduleClass = Class.forName(className);
			Method method = moduleClass.getMethod(methodName, classArgumentsArray);
			method.invoke(null, callMethodArgumentsArray);
		} catch (Throwable t) {
			String errorString = "Error invoking: ";
			errorString += "yy.ulaw.AudioulawModule";
			errorString += "." + "onAppCreate";
			errorString += "()";
			Log.e(TAG, errorString);
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("AudioUlaw", "yy.ulaw", "e437b797-fdd9-4baf-9ca0-82cd435cc0b4", "1.0", "My module", "Your Name", "Specify your license", "Copyright (c) 2017 by Your Company"));
		try {
			String className = "yy.biometric.TiBiometricModule";
			String methodName = "onAppCreate";
			Class[] classArgumentsArray = new Class[] { TiApplication.class };
			Object[] callMethodArgumentsArray = new Object[] { this };

			Class<?> moduleClass = Class.forName(className);
			Method method = moduleClass.getMethod(methodName, classArgumentsArray);
			method.invoke(null, callMethodArgumentsArray);
		} catch (Throwable t) {
			String errorString = "Error invoking: ";
			errorString += "yy.biometric.TiBiometricModule";
			errorString += "." + "onAppCreate";
			errorString += "()";
			Log.e(TAG, errorString);
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti.biometric", "yy.biometric", "2a0d6505-d3ed-48d8-8737-58f36383d329", "1.0.0", "ti.biometric", "Taylor Reed", "Specify your license", "Copyright (c) 2019 by Your Company"));
		try {
			String className = "yy.autofill.YyAutofillModule";
			String methodName = "onAppCreate";
			Class[] classArgumentsArray = new Class[] { TiApplication.class };
			Object[] callMethodArgumentsArray = new Object[] { this };

			Class<?> moduleClass = Class.forName(className);
			Method method = moduleClass.getMethod(methodName, classArgumentsArray);
			method.invoke(null, callMethodArgumentsArray);
		} catch (Throwable t) {
			String errorString = "Error invoking: ";
			errorString += "yy.autofill.YyAutofillModule";
			errorString += "." + "onAppCreate";
			errorString += "()";
			Log.e(TAG, errorString);
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("yy.autofill", "yy.autofill", "78327490-2a14-4547-b35d-759215b9b70b", "1.0.0", "yy.autofill", "Taylor Reed", "Specify your license", "Copyright (c) 2020 by Your Company"));
		try {
			String className = "yy.dnssrv.TiDNSSRVModule";
			String methodName = "onAppCreate";
			Class[] classArgumentsArray = new Class[] { TiApplication.class };
			Object[] callMethodArgumentsArray = new Object[] { this };

			Class<?> moduleClass = Class.forName(className);
			Method method = moduleClass.getMethod(methodName, classArgumentsArray);
			method.invoke(null, callMethodArgumentsArray);
		} catch (Throwable t) {
			String errorString = "Error invoking: ";
			errorString += "yy.dnssrv.TiDNSSRVModule";
			errorString += "." + "onAppCreate";
			errorString += "()";
			Log.e(TAG, errorString);
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
		}

		// Last step of startup. When onCreate returns, eleven bootstrap classes are registered,
		// ten hooks have run and eleven metadata records have been added.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("TiDNSSRV", "yy.dnssrv", "d5f77655-cd4d-4450-82f2-907f591f7bd6", "1.0.0", "TiDNSSRV", "Taylor Reed", "Specify your license", "Copyright (c) 2021 by Your Company"));
	}

	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
