// Stand-in for the StartApp ad service, which is not rebuilt: no network; the call logs what was asked.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
	public static void showAd(Context context) {
		// Only logs and ignores the context, unlike StartApp's showAd, which displays an ad.
		Log.i("StartAppAd", "show ad");
	}
}
