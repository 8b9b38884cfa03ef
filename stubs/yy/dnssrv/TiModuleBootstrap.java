// Stand-in for the yy.dnssrv module's bootstrap (not served by any registry).
package yy.dnssrv;

import org.appcelerator.kroll.KrollExternalModule;

public class TiModuleBootstrap implements KrollExternalModule {
}
