// Stand-in for the bencoding.securely module's bootstrap (not served by any registry).
package bencoding.securely;

import org.appcelerator.kroll.KrollExternalModule;

public class SecurelyBootstrap implements KrollExternalModule {
}
