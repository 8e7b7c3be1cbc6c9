package com.bratarel.yaoyouji;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static Intent assertStarted(Class<?> type, Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return intent;
    }

    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bratarel.yaoyouji");
        assertEquals(XQFirstActivity.class.getName(), launch.getComponent().getClassName());
        Activity first = Robolectric.buildActivity(XQFirstActivity.class, launch).setup().get();
        click(AlertDialog.BUTTON_POSITIVE);
        Intent intent = assertStarted(XQInitActivity.class, first);
        assertStarted(XQUpdateActivity.class, Robolectric.buildActivity(XQInitActivity.class, intent).create().get());
    }
}
