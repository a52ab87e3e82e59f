// Stand-in for the StartApp ad service, which is not rebuilt: no network; the call logs what was asked.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.util.Log;

public class StartAppSDK {
	public static void init(Activity activity, String appId) {
		// Only logs the id and ignores the activity, unlike StartApp's init, which starts the SDK.
		Log.i("StartAppSDK", "init " + appId);
	}
}
