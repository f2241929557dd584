package com.ixvivia.quicksymbolslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * The host's part of the phone, played for the launcher run and the tests: it answers the
 * voice-data check, delivers onInit to the listener the app gave TextToSpeech, and launches the
 * activities the app starts for a result, handing their results back.
 */
public final class Host {

	public static final File STORAGE = new File(System.getenv("EXTERNAL_STORAGE"));
	public static final File SYMBOLS = new File(STORAGE, "Download/Portset/Symbol_Group_Lite");

	private Host() {
	}

	/** Starts the launcher activity as the phone does, through speech start-up and any install. */
	public static QuickSymbolsLite launch() {
		QuickSymbolsLite home = Robolectric.buildActivity(QuickSymbolsLite.class).setup().get();
		startSpeech(home);
		return home;
	}

	/** Answers the voice-data check that onStart asked for, then delivers onInit(SUCCESS). */
	public static void startSpeech(QuickSymbolsLite home) {
		answerVoiceCheck(home);
		shadowOf(home.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		idle();
		ShadowActivity.IntentForResult next = shadowOf(home).peekNextStartedActivityForResult();
		if (next != null && next.intent.getComponent().getClassName().equals(UpdateNotice.class.getName())) {
			handBack(home, start(home, UpdateNotice.class));
		}
	}

	public static void answerVoiceCheck(Activity activity) {
		ShadowActivity.IntentForResult check = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.intent.getAction());
		Intent voices = new Intent().putStringArrayListExtra(TextToSpeech.Engine.EXTRA_AVAILABLE_VOICES,
				new ArrayList<>(Arrays.asList("eng-GBR")));
		shadowOf(activity).receiveResult(check.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, voices);
		idle();
	}

	/** Launches the activity that caller started for a result last, as the phone does. */
	public static <T extends Activity> T start(Activity caller, Class<T> type) {
		ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
		assertEquals(type.getName(), started.intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, started.intent).setup().get();
	}

	/** Waits for a started activity to finish and hands its result back to caller. */
	public static void handBack(Activity caller, Activity finished) {
		waitForFinish(finished);
		shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
				shadowOf(finished).getResultIntent());
		idle();
	}

	/** Waits for an activity whose work runs on another thread to finish. */
	public static void waitForFinish(Activity activity) {
		long end = System.currentTimeMillis() + 20000;
		while (!activity.isFinishing() && System.currentTimeMillis() < end) {
			idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		idle();
		assertTrue(activity.getClass().getSimpleName() + " did not finish", activity.isFinishing());
	}

	/** Touches a grid cell as a finger does: down, then up, with the screen laid out between. */
	public static void touch(GridView grid, int position) {
		View cell = grid.getChildAt(position - grid.getFirstVisiblePosition());
		float x = cell.getLeft() + cell.getWidth() / 2f;
		float y = cell.getTop() + cell.getHeight() / 2f;
		grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		idle();
		grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}

	/** The label that a grid cell shows. */
	public static String label(GridView grid, int position) {
		return ((TextView) grid.getChildAt(position).findViewById(R.id.grid_item_label)).getText().toString();
	}

	/** Empties the phone's external storage. */
	public static void clearStorage() {
		QuickSymbolsLite.deleteSymbolsDir(STORAGE);
		STORAGE.mkdirs();
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
