/*
 * Stand-in for AppEntry, the activity that the Adobe AIR runtime supplies in the app's own
 * package to run the game. That runtime is an engine and isn't rebuilt here: this bare Activity
 * only lets the app start it once the user agrees.
 */
package air.com.ponygames.PonyCakeCook;

import android.app.Activity;

public class AppEntry extends Activity {
}
