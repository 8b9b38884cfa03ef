// Stand-in for the ti.terminate module's bootstrap (not served by any registry).
package ti.terminate;

import org.appcelerator.kroll.KrollExternalModule;

public class TiTerminateBootstrap implements KrollExternalModule {
}
