/*
 * Each test launches the launcher activity afresh through GameHost.launch, calls Tomrun's static
 * methods directly, and checks what Robolectric captured: log lines from the ad stubs, toasts,
 * alert dialogs and started intents.
 */
package com.welralio.mycraftbox.minecraft2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.briravex.runsub.Tomrun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The launcher activity, driven through Tomrun as the game drives it. */
@RunWith(RobolectricTestRunner.class)
public class MiniCraftWorldTest {
	private Activity game;

	@Before
	public void launch() throws Exception {
		game = GameHost.launch();
	}

	private static int adsShown() {
		// Counts "show ad" entries from both the UnityAds and StartAppAd stubs, which log the same
		// message, over everything logged so far in the test.
		return (int) ShadowLog.getLogs().stream().filter(item -> item.msg.equals("show ad")).count();
	}

	private static void press(int button) {
		// Clicks a button of the newest dialog, then idles the main looper so its click handler
		// has run before the test asserts.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startOpensTheGameAndItsAdServices() {
		assertEquals("Mini Craft World", game.getTitle().toString());
		assertEquals(R.style.AppTheme, game.getThemeResId());
		assertSame(game, Tomrun.absSDK);
		// The stubs log the id they were given, so these lines check which ids the activity passed
		// at start.
		assertEquals("initialize YOUR_UNITY_GAME_ID", ShadowLog.getLogsForTag("UnityAds").get(0).msg);
		assertEquals("init YOUR_STARTAPP_APP_ID", ShadowLog.getLogsForTag("StartAppSDK").get(0).msg);
	}

	@Test
	public void releasedBridgeOnlyLogs() {
		// After release a call is still logged under SDK_TEST, but the test requires that no ad
		// follows.
		Tomrun.release();
		Tomrun.onShowVideo();
		assertEquals("onShowVideo...+", ShadowLog.getLogsForTag("SDK_TEST").get(0).msg);
		assertEquals(0, adsShown());
	}

	@Test
	public void exitAsksBeforeQuitting() {
		Tomrun.onExit();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Quit Game?", shadowOf(dialog).getTitle().toString());
		// The negative button leaves the game running; the second exit's positive button finishes
		// it.
		press(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(game.isFinishing());
		Tomrun.onExit();
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());
		// Counted over both exit calls and their dialogs together.
		assertEquals(2, adsShown());
	}

	@Test
	public void rateOpensTheStoreOrElseItsWebPage() {
		Tomrun.onRate();
		Intent market = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.welralio.mycraftbox.minecraft2019", market.getDataString());
		Intent web = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://play.google.com/store/apps/details?id=com.welralio.mycraftbox.minecraft2019"));
		// With checkActivities on, starting an intent that nothing resolves throws. Only the web
		// intent is registered, so the market intent fails and onRate must fall back to the web
		// page.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		shadowOf(game.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
		Tomrun.onRate();
		assertEquals(web.getData(), shadowOf(game).getNextStartedActivity().getData());
	}

	@Test
	public void showAdDependsOnPosition() {
		// Each position gives a different result: "checknet" a toast, "custom" no ad and "level2"
		// one ad. The counts are cumulative.
		Tomrun.onShowAd("checknet");
		assertEquals("No Internet Connected!", ShadowToast.getTextOfLatestToast());
		Tomrun.onShowAd("custom");
		assertEquals(0, adsShown());
		Tomrun.onShowAd("level2");
		assertEquals(1, adsShown());
	}

	@Test
	public void videoShowsOneAd() {
		Tomrun.onShowVideo();
		assertEquals(1, adsShown());
	}
}
