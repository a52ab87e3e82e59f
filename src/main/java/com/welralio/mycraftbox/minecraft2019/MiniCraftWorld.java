/*
 * Hosts the Unity player and registers itself with Tomrun on create, so Tomrun's static calls from
 * game code arrive at this activity. Both ad networks are started on the UI thread, and showAds
 * picks between Unity Ads and StartApp. Exit, rate, ad and no-argument video requests act; the
 * other callbacks are left empty.
 */
package com.welralio.mycraftbox.minecraft2019;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.briravex.runsub.SDKCallback;
import com.briravex.runsub.Tomrun;
import com.unity3d.ads.UnityAds;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Random;

public class MiniCraftWorld extends UnityPlayerActivity implements SDKCallback{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration follows the Unity player setup in super.onCreate, and from here on Tomrun
		// calls reach this instance.
		Tomrun.init(this);
		init();
	}

	@Override
	protected void onDestroy() {
		// Drops the registration so that later Tomrun calls only log, unless a newer instance has
		// registered since.
		if (Tomrun.absSDK == this)
			Tomrun.release();
		super.onDestroy();
	}

	/**
	 * Init Ads
	 */
	private void init() {
		try {
			// The SDKs are started inside a posted Runnable, so anything thrown there runs later
			// and is not caught by the surrounding try.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					UnityAds.initialize(MiniCraftWorld.this, "YOUR_UNITY_GAME_ID", null);
					StartAppSDK.init(MiniCraftWorld.this, "YOUR_STARTAPP_APP_ID");

				}
			});
		} catch (Exception e) {
		}
	}

	/***
	 * Show ads
	 *
	 */
	private void showAds() {
		try {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {

					// Half the time Unity Ads is tried first and StartApp is the fallback when no
					// Unity ad is ready; otherwise StartApp is shown directly.
					if (new Random().nextBoolean()) {
						if (UnityAds.isReady())
							UnityAds.show(MiniCraftWorld.this);
						else
							StartAppAd.showAd(MiniCraftWorld.this);
					} else {
						StartAppAd.showAd(MiniCraftWorld.this);
					}
				}
			});
		} catch (Exception e) {
		}
	}

	@Override
	public void onExit() {
		// The dialog is built on the UI thread; an ad is requested in the same call, right after
		// the dialog is posted.
		runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(MiniCraftWorld.this)
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setTitle("Quit Game?")
						.setMessage("Are you sure you want to quit this game?")
						.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Only "Yes" ends the activity; "No" has a null listener and just
								// dismisses the dialog.
								MiniCraftWorld.this.finish();
							}

						})
						.setNegativeButton("No", null)
						.show();
			}
		});

		showAds();
	}

	@Override
	public void onRate() {
		Uri uri = Uri.parse("market://details?id=" + getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
				| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		try {
			startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ getPackageName())));
		}
	}

	@Override
	public void onShare() {

	}

	@Override
	public void onGameOver() {

	}

	@Override
	public void onGamePause() {

	}

	@Override
	public void onGameResume() {

	}

	@Override
	public void onGameNextLevel() {

	}

	@Override
	public void onShowInteristitial() {

	}

	@Override
	public void onShowBanner(int position) {

	}

	@Override
	public void onShowBanner() {

	}

	@Override
	public void onHideBanner() {

	}

	@Override
	public void onShowMore() {

	}

	@Override
	public void onShowAd(String position) {
		// "checknet" shows a toast only, "custom" does nothing, and any other position shows an
		// ad; position must be non-null since equals is called on it.
		if (position.equals("checknet")) {
			runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(MiniCraftWorld.this, "No Internet Connected!", Toast.LENGTH_LONG).show();
				}
			});
		} else if (!position.equals("custom"))
			showAds();
	}

	@Override
	public void onGameMenuHome() {

	}

	@Override
	public void onBuy(String product) {

	}

	@Override
	public void onBuy(int product) {

	}

	@Override
	public void onShowVideo(int product) {

	}

	@Override
	public void onShowVideo(String product) {

	}

	@Override
	public void onShowVideo() {
		// A plain video request shows the same randomly chosen ad as other ad requests.
		showAds();
	}

	@Override
	public void onShowPlay() {

	}
}
