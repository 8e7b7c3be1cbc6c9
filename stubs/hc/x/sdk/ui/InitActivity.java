// Stand-in for the game engine's loading screen: it only hands on.
package hc.x.sdk.ui;

import android.app.Activity;
import android.os.Bundle;

public abstract class InitActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSetting(false);
        enterUpdateActivity();
    }

    public abstract void initSetting(boolean isDebug);

    public void enterUpdateActivity() {
    }
}
