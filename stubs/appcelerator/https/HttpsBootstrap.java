// Stand-in for the appcelerator.https module's bootstrap (not served by any registry).
package appcelerator.https;

import org.appcelerator.kroll.KrollExternalModule;

public class HttpsBootstrap implements KrollExternalModule {
}
