/*
 * The app's update screen; all its behaviour comes from the engine's UpdateActivity.
 */
package com.bratarel.yaoyouji;

import hc.x.sdk.ui.UpdateActivity;

public class XQUpdateActivity extends UpdateActivity {
}
