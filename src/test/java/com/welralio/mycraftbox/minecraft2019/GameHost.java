/*
 * Runs an interactive session: main runs the single test through JUnitCore, and the test launches
 * the manifest's launcher activity, then alternates between reporting and reading one input line.
 * Each line becomes a reflective static call on Tomrun, or a click on the dialog remembered in
 * shown. After each line the main looper is idled, and report drains the captured logs, the latest
 * toast, any new dialog and the started activities.
 */
package com.welralio.mycraftbox.minecraft2019;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.briravex.runsub.Tomrun;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

/**
 * The app's start: Robolectric hosts the launcher activity as Android would, and each line of
 * standard input is one call of the game to Tomrun ("onShowAd checknet", "onBuy 5", "onExit"), or
 * "yes" / "no" for the dialog that is showing. After each line it prints what the app did.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHost {
	/**
	 * Only log entries under these tags are printed; framework logs and other app logs are
	 * dropped.
	 */
	private static final List<String> TAGS = Arrays.asList("SDK_TEST", "UnityAds", "StartAppSDK", "StartAppAd");
	/**
	 * Dialog seen at the last report: a dialog is printed only when it differs from this one, and
	 * yes or no clicks this one's buttons.
	 */
	private AlertDialog shown;

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(GameHost.class);
		// Each failure's stack trace is printed before exiting with status 1.
		for (Failure failure : result.getFailures())
			System.out.println(failure.getTrace());
		// Robolectric leaves threads running that would keep Maven's JVM waiting.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/** Launches the activity that the manifest names the launcher. */
	static Activity launch() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		// This is null when the manifest declares no launcher activity, and the next line then
		// throws a NullPointerException.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() takes the activity through create, start and resume, so whatever it logs at
		// startup is printed by the first report.
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	@Test
	public void run() throws Exception {
		Activity game = launch();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// report runs before every read, so startup output appears before the first line is read;
		// the loop ends at end of input or once the activity is finishing.
		for (String line; report(game) && (line = in.readLine()) != null; ) {
			// Limit 2 keeps the rest as one argument, so "onShowAd level 2" passes "level 2". An
			// empty line gives the name "" and is reported as having no method.
			String[] call = line.trim().split("\\s+", 2);
			if (call[0].equals("yes") || call[0].equals("no")) {
				if (shown != null && shown.isShowing())
					shown.getButton(call[0].equals("yes") ? DialogInterface.BUTTON_POSITIVE
							: DialogInterface.BUTTON_NEGATIVE).performClick();
				else
					System.out.println("error: no dialog is showing");
			} else try {
				// The argument's form picks the overload: no argument gives the no-arg method,
				// "-?\d+" gives the int one ("onBuy 5"), and anything else the String one ("onBuy
				// gold"). A number beyond int range makes parseInt throw, and exceptions from
				// Tomrun are not caught, so either ends the test as a failure.
				if (call.length == 1)
					Tomrun.class.getMethod(call[0]).invoke(null);
				else if (call[1].matches("-?\\d+"))
					Tomrun.class.getMethod(call[0], int.class).invoke(null, Integer.parseInt(call[1]));
				else
					Tomrun.class.getMethod(call[0], String.class).invoke(null, call[1]);
			} catch (NoSuchMethodException e) {
				System.out.println("error: Tomrun has no method for: " + line.trim());
			}
			// Runs the work the call posted to the main thread, such as dialog button handlers,
			// before report looks at the result.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Prints what the app did since the last report; false once the game has finished. */
	private boolean report(Activity game) {
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			if (TAGS.contains(item.tag))
				System.out.println(item.tag + ": " + item.msg);
		// The log buffer is reset after each report so every entry prints once; the toast is reset
		// the same way below.
		ShadowLog.reset();
		if (ShadowToast.getTextOfLatestToast() != null)
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != shown && dialog != null && dialog.isShowing())
			System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
		// shown is replaced even by null or an unchanged dialog, so a dialog is announced once and
		// yes or no always refer to the latest one.
		shown = dialog;
		for (Intent started; (started = shadowOf(game).getNextStartedActivity()) != null; )
			System.out.println("started: " + started.getAction() + " " + started.getDataString());
		if (game.isFinishing())
			System.out.println("the game has finished");
		return !game.isFinishing();
	}
}
