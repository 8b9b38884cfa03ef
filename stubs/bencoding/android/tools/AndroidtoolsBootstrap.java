// Stand-in for the bencoding.android.tools module's bootstrap (not served by any registry).
package bencoding.android.tools;

import org.appcelerator.kroll.KrollExternalModule;

public class AndroidtoolsBootstrap implements KrollExternalModule {
}
