// Stand-in for the game engine's update screen: a plain Activity.
package hc.x.sdk.ui;

import android.app.Activity;

public class UpdateActivity extends Activity {
}
