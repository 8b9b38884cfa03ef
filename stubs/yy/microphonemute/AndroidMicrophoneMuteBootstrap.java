// Stand-in for the yy.microphonemute module's bootstrap (not served by any registry).
package yy.microphonemute;

import org.appcelerator.kroll.KrollExternalModule;

public class AndroidMicrophoneMuteBootstrap implements KrollExternalModule {
}
