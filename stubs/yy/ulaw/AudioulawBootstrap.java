// Stand-in for the yy.ulaw module's bootstrap (not served by any registry).
package yy.ulaw;

import org.appcelerator.kroll.KrollExternalModule;

public class AudioulawBootstrap implements KrollExternalModule {
}
