// Stand-in for the com.alcoapps.actionbarextras module's bootstrap (not served by any registry).
package com.alcoapps.actionbarextras;

import org.appcelerator.kroll.KrollExternalModule;

public class ActionbarextrasBootstrap implements KrollExternalModule {
}
