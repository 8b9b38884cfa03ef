// Stand-in for the yy.biometric module's bootstrap (not served by any registry).
package yy.biometric;

import org.appcelerator.kroll.KrollExternalModule;

public class TiBiometricBootstrap implements KrollExternalModule {
}
