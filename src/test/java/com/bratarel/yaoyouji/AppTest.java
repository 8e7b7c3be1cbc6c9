/*
 * Robolectric tests that walk the app's start-up chain. The launcher XQFirstActivity shows a
 * dialog. Agreeing starts XQInitActivity, which hands on to XQUpdateActivity, and declining ends
 * the process. Other tests check that only one permission request code moves on, and that the init
 * screen goes full screen and fills the shared AppManager singleton with the engine settings.
 */
package com.bratarel.yaoyouji;

import static android.view.View.*;
import static android.view.WindowManager.LayoutParams.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import hc.x.AppManager;
import java.security.Permission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Takes the next intent recorded by the activity's shadow, checks its target class by name and
     * that the activity finished itself, then returns the intent so the caller can build the next
     * screen from it. If nothing was started, the null intent makes the test fail.
     */
    private static Intent assertStarted(Class<?> type, Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return intent;
    }

    /**
     * Presses a button on the newest dialog, then idles the main looper so that work posted by the
     * click runs before the caller asserts.
     */
    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launch() {
        // Going through the package manager checks that the manifest makes XQFirstActivity the
        // entry point.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bratarel.yaoyouji");
        assertEquals(XQFirstActivity.class.getName(), launch.getComponent().getClassName());
        Activity first = Robolectric.buildActivity(XQFirstActivity.class, launch).setup().get();
        click(AlertDialog.BUTTON_POSITIVE);
        Intent intent = assertStarted(XQInitActivity.class, first);
        // create() is enough here because InitActivity's onCreate already calls initSetting and
        // then enterUpdateActivity.
        assertStarted(XQUpdateActivity.class, Robolectric.buildActivity(XQInitActivity.class, intent).create().get());
    }

    @Test
    public void declineExitsWithStatusZero() {
        Activity first = Robolectric.setupActivity(XQFirstActivity.class);
        // A real System.exit would stop the test JVM. This manager turns an exit into a
        // SecurityException that carries the status. Its empty checkPermission allows every other
        // check, including the reset in finally.
        System.setSecurityManager(new SecurityManager() {
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            public void checkPermission(Permission permission) {
            }
        });
        try {
            click(AlertDialog.BUTTON_NEGATIVE);
            // Reached only if the click did not try to exit. The AssertionError it throws is not
            // caught by the SecurityException handler.
            fail();
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // The manager is removed even on failure so that it cannot affect other tests.
            System.setSecurityManager(null);
        }
        assertTrue(first.isFinishing());
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void permissionResultMovesOnOnlyForItsRequestCode() {
        XQFirstActivity first = Robolectric.setupActivity(XQFirstActivity.class);
        // Request code 1 is ignored. Code 123 moves on even though the result is -1
        // (PERMISSION_DENIED).
        first.onRequestPermissionsResult(1, new String[] {"a"}, new int[] {-1});
        assertNull(shadowOf(first).getNextStartedActivity());
        first.onRequestPermissionsResult(123, new String[] {"a"}, new int[] {-1});
        assertStarted(XQInitActivity.class, first);
    }

    @Test
    public void initScreenIsFullScreenAndSetsUpTheEngine() {
        var window = Robolectric.setupActivity(XQInitActivity.class).getWindow();
        var lp = window.getAttributes();
        // Masking means other window flags may be set; only this bit must be on.
        assertEquals(FLAG_FULLSCREEN, lp.flags & FLAG_FULLSCREEN);
        assertEquals(LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, lp.layoutInDisplayCutoutMode);
        int ui = SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        assertEquals(ui, window.getDecorView().getSystemUiVisibility() & ui);

        // initSetting filled in this singleton while setupActivity ran the init screen.
        AppManager.SettingInfo info = AppManager.getAppManager().getSettingInfo();
        String server = "http://203.0.113.41:8080/";
        assertArrayEquals(new String[] {"b13zszj", "Resource", "libxf.so", "xf", "xf.log", server + "XQCenter/LogUpload"},
                new String[] {info.gameDocName, info.gameResDirName, info.soFileName, info.soLibName,
                        info.logFileName, info.upLoadFileUrl});
        String callback = server + "NYControl/servlet/DownloadFinish?type=t&mobile=m&platform=p&filename=&old_version=v&info=";
        // Both callback URLs are format strings whose four slots take type, mobile, platform and
        // old_version in that order. For example, "t", "m", "p" and "v" give the expected URL,
        // with filename and info left empty.
        assertEquals(callback, String.format(info.beginUnzipCBUrl, "t", "m", "p", "v"));
        assertEquals(callback, String.format(info.finishUnzipCBUrl, "t", "m", "p", "v"));
        // These values are set through the AppManager setters during initSetting.
        assertFalse(AppManager.getAppManager().multiTouch);
        assertTrue(AppManager.getAppManager().printLog);
    }
}
