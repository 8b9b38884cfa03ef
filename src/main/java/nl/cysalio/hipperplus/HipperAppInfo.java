package nl.cysalio.hipperplus;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * The app info that the runtime reads at startup. Its id is the package name of the app it is
 * built with.
 */
public final class HipperAppInfo implements ITiAppInfo {
	private final String id;

	public HipperAppInfo(TiApplication app) {
		id = app.getPackageName();
	}

	public String getId() {
		return id;
	}
}
