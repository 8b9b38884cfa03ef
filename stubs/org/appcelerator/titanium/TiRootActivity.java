// Stand-in for the JavaScript runtime's root activity (not served by any registry).
package org.appcelerator.titanium;

import android.app.Activity;

public class TiRootActivity extends Activity {
}
