// Stand-in for the Unity Ads service, which is not rebuilt: no network; each call logs what was asked.
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public class UnityAds {
	private static final String TAG = "UnityAds";
	private static boolean initialized;

	public static void initialize(Activity activity, String gameId, Object listener) {
		Log.i(TAG, "initialize " + gameId);
		// Ready at once, and the listener is ignored, unlike Unity Ads, where readiness waits for
		// a network ad load.
		initialized = true;
	}

	public static boolean isReady() {
		Log.i(TAG, "isReady " + initialized);
		return initialized;
	}

	public static void show(Activity activity) {
		// Only logs; nothing is displayed.
		Log.i(TAG, "show ad");
	}
}
