// Stand-in for the JavaScript runtime's app info type (not served by any registry).
package org.appcelerator.titanium;

public interface ITiAppInfo {
	String getId();
}
