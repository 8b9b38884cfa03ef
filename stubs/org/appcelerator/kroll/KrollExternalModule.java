// Stand-in for the JavaScript runtime's type of a module bootstrap (not served by any registry).
package org.appcelerator.kroll;

public interface KrollExternalModule {
}
