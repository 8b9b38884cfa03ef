// Stand-in for the JavaScript runtime's module info (not served by any registry): it keeps the id that is logged.
package org.appcelerator.kroll;

public final class KrollModuleInfo {
	private final String id;

	public KrollModuleInfo(String name, String id, String guid, String version, String description, String author,
			String license, String copyright) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
