/*
 * Prepares a full-screen window before the library's InitActivity starts, supplies the library's
 * directory, native library, log and server settings through initSetting, and moves on to
 * XQUpdateActivity when the base class calls enterUpdateActivity.
 */
package com.bratarel.yaoyouji;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import hc.x.AppManager;
import hc.x.sdk.ui.InitActivity;

public class XQInitActivity extends InitActivity {

private static final String VERSION_FLAG = "b13zszj";
private static final String SERVER_IP = "203.0.113.41";

@Override
protected void onCreate(Bundle savedInstanceState) {
	// This whole block runs only on API 28 and later, where the cutout mode field exists; older
	// devices get only the system UI flags below.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
		getWindow().setAttributes(lp);
	}


	View decorView = getWindow().getDecorView();
	// ORing onto the current visibility keeps flags already set while adding fullscreen and hidden
	// navigation.
	int uiOptions = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			| View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
	decorView.setSystemUiVisibility(uiOptions);
	Log.e("kai","XQInitActivity1 ");

	// Placed after the window setup so features are requested before the base class can add
	// content.
	super.onCreate(savedInstanceState);

}

public void initSetting(boolean isDebug) {

	AppManager.getAppManager().getSettingInfo().setGameDocName(VERSION_FLAG);//游戏根目录父目录,只允许全英文或英文加数字,建议定义
	AppManager.getAppManager().getSettingInfo().setGameResDirName("Resource");//游戏资源目录名字

	AppManager.getAppManager().getSettingInfo().setSoFileName("libxf.so");

	AppManager.getAppManager().getSettingInfo().setSoLibName("xf");//本地so文件libxf.so

	AppManager.getAppManager().getSettingInfo().setLogFileName("xf.log");

	//日志上传地址
	AppManager.getAppManager().getSettingInfo().setUpLoadFileUrl(
			 String.format("http://%1$s:8080/XQCenter/LogUpload",SERVER_IP)
	);

	// %1$s takes the server address, while each %%n$s becomes a literal %n$s, so the stored URL
	// keeps four placeholders (type, mobile, platform, old_version) for later formatting.
	AppManager.getAppManager().getSettingInfo().setBeginUnzipCBUrl(
			String.format("http://%1$s:8080/NYControl/servlet/DownloadFinish?type=%%1$s&mobile=%%2$s&platform=%%3$s&filename=&old_version=%%4$s&info=",SERVER_IP));
	AppManager.getAppManager().getSettingInfo().setFinishUnzipCBUrl(
			String.format("http://%1$s:8080/NYControl/servlet/DownloadFinish?type=%%1$s&mobile=%%2$s&platform=%%3$s&filename=&old_version=%%4$s&info=",SERVER_IP));

	//设置是否多点触摸
	AppManager.getAppManager().setMultiTouch(false);

	//是否开启日志输出
	AppManager.getAppManager().setPrintLog(true);
}

@Override
public void enterUpdateActivity() {
     // Base behaviour runs first; finishing afterwards keeps back from returning here.
     super.enterUpdateActivity();
     Intent intent = new Intent();
     intent.setClass(this,XQUpdateActivity.class);
	Log.e("kai","XQInitActivity2 ");
	startActivity(intent);
	finish();
}


}
