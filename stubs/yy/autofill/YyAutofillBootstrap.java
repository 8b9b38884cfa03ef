// Stand-in for the yy.autofill module's bootstrap (not served by any registry).
package yy.autofill;

import org.appcelerator.kroll.KrollExternalModule;

public class YyAutofillBootstrap implements KrollExternalModule {
}
