/*
 * Gates app start on the SDK privacy prompt: acceptance leads through requestPermissionAndInitSdk
 * to enterInitActivity, which opens XQInitActivity and closes this screen, while refusal ends the
 * process.
 */
package com.bratarel.yaoyouji;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.quicksdk.BaseCallBack;
import com.quicksdk.Sdk;

import java.io.FileOutputStream;

public class XQFirstActivity extends Activity {
    protected void onCreate(Bundle savedInstanceState) {
        Log.e("kai","99999999999 ");
        super.onCreate(savedInstanceState);
        Sdk.getInstance().showPrivace(this, new BaseCallBack() {
            @Override
            public void onSuccess(Object... objects) {
                Log.e("kai","8888888888 ");
                requestPermissionAndInitSdk();
            }

            @Override
            public void onFailed(Object... objects) {
                finish();
                // finish alone would only close this activity; exit ends the whole process after
                // refusal.
                System.exit(0);
            }
        });
    }

    private void savePermissionTime() {
        try
        {
            FileOutputStream fut = openFileOutput("userinfo.txt", MODE_PRIVATE);
            // Stored as decimal text of whole seconds; MODE_PRIVATE replaces any earlier file
            // contents.
            long curTime = System.currentTimeMillis() / 1000;
            fut.write(String.valueOf(curTime).getBytes());
            fut.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void requestPermissionAndInitSdk() {
        enterInitActivity();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For code 123 the flow continues whatever grantResults holds; other codes get the default
        // handling.
        if (requestCode == 123)
        {
            enterInitActivity();
        }
        else
        {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    public void enterInitActivity()
    {
        Intent intent = new Intent();
        intent.setClass(this, XQInitActivity.class);
        startActivity(intent);
        // Finishing keeps back from returning to the privacy prompt.
        finish();
    }
}
