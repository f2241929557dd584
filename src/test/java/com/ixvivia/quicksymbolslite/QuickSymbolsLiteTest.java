/*
 * Covers the launcher activity's start-up. It installs the bundled symbol set into external
 * storage and records the data version in shared preferences. It reinstalls when that version is
 * older or the folder is empty, and it handles a failed copy, a granted or refused storage
 * permission, and missing voice data. Storage is emptied before every test. Most tests launch
 * through Host, so the voice check, onInit and any unzip activity are answered before the
 * assertions run.
 */
package com.ixvivia.quicksymbolslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.speech.tts.TextToSpeech;
import android.view.View;

import java.io.File;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The symbol set is installed on first launch, on a data upgrade and after an
 * install that could not finish; storage permission; speech starts with or without voice data.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickSymbolsLiteTest {

	@Before
	public void emptyStorage() {
		Host.clearStorage();
	}

	/**
	 * Returns null when no version was ever written; the preference file and key are the
	 * activity's own constants.
	 */
	private static String dataVersion(Context context) {
		return context.getSharedPreferences(QuickSymbolsLite.UPDATES, Context.MODE_PRIVATE)
				.getString(QuickSymbolsLite.DATA_VERS, null);
	}

	@Test
	public void firstLaunchInstallsTheSymbolSetAndShowsCommunicate() {
		QuickSymbolsLite home = Host.launch();

		assertEquals(View.VISIBLE, home.findViewById(R.id.start).getVisibility());
		// The install is checked by the entry counts of two folders and one named start-word
		// picture; the downloaded archive must be gone once unpacked.
		assertEquals(5, new File(Host.SYMBOLS, "categories").list().length);
		assertEquals(10, new File(Host.SYMBOLS, "numbers").list().length);
		assertTrue(new File(Host.SYMBOLS, "start word/1_I want.png").isFile());
		assertFalse(new File(Host.STORAGE, "Download/symbolgrouplite.zip").exists());
		assertEquals("1.0", dataVersion(home));
	}

	@Test
	public void laterLaunchKeepsTheDataUntilTheStoredVersionIsOlder() throws Exception {
		Host.launch();
		File mark = new File(Host.SYMBOLS, "animals/mark.png");
		// A file the install never creates, used to tell whether later launches replaced the
		// folder.
		assertTrue(mark.createNewFile());

		QuickSymbolsLite same = Host.launch();
		assertTrue(mark.exists());
		assertEquals(View.VISIBLE, same.findViewById(R.id.start).getVisibility());

		// Storing an older version makes the next launch reinstall, which removes the marker file
		// and writes 1.0 back.
		same.getSharedPreferences(QuickSymbolsLite.UPDATES, Context.MODE_PRIVATE).edit()
				.putString(QuickSymbolsLite.DATA_VERS, "0").commit();
		QuickSymbolsLite upgraded = Host.launch();
		assertFalse(mark.exists());
		assertTrue(new File(Host.SYMBOLS, "animals/cat.png").isFile());
		assertEquals(View.VISIBLE, upgraded.findViewById(R.id.start).getVisibility());
		assertEquals("1.0", dataVersion(upgraded));
	}

	@Test
	public void anEmptySymbolFolderIsInstalledAgain() {
		// The folder exists and the stored version is current, but because the folder is empty the
		// launch still installs.
		assertTrue(Host.SYMBOLS.mkdirs());
		RuntimeEnvironment.getApplication().getSharedPreferences(QuickSymbolsLite.UPDATES, Context.MODE_PRIVATE)
				.edit().putString(QuickSymbolsLite.DATA_VERS, "1.0").commit();

		QuickSymbolsLite home = Host.launch();
		assertTrue(new File(Host.SYMBOLS, "animals/cat.png").isFile());
		assertEquals(View.VISIBLE, home.findViewById(R.id.start).getVisibility());
	}

	@Test
	public void aFailedCopyRecordsNoDataVersionAndStartsNoUnzip() throws Exception {
		// A plain file where the Download folder belongs makes the copy fail, so the launch
		// records version 0, starts no unzip activity and leaves the Communicate button hidden.
		assertTrue(new File(Host.STORAGE, "Download").createNewFile());

		QuickSymbolsLite home = Host.launch();
		assertEquals("0", dataVersion(home));
		assertNull(shadowOf(home).getNextStartedActivityForResult());
		assertEquals(View.GONE, home.findViewById(R.id.start).getVisibility());
	}

	@Test
	public void aNewerAppVersionAsksForAnUpgradeInAnyLocale() {
		// Only onCreate runs, so checkVersions is called without the start-up speech and install
		// steps.
		QuickSymbolsLite home = Robolectric.buildActivity(QuickSymbolsLite.class).create().get();
		// Going by these cases, the result is 1 when the second version is newer and 0 otherwise,
		// and a stored value that is not a number, such as none, counts as older.
		assertEquals(1, home.checkVersions("0", "1.0"));
		assertEquals(0, home.checkVersions("1.0", "1.0"));
		assertEquals(1, home.checkVersions("2.5", "2.9"));
		assertEquals(0, home.checkVersions("3", "2"));
		assertEquals(1, home.checkVersions("none", "1"));
		Locale before = Locale.getDefault();
		// The result must not depend on the default locale: under the German locale, 1.9 against 2
		// must still give 1.
		Locale.setDefault(Locale.GERMANY);
		try {
			assertEquals(1, home.checkVersions("1.9", "2"));
		} finally {
			Locale.setDefault(before);
		}
	}

	@Test
	public void withNoVoiceDataTheInstallIsAskedForAndTheButtonsStillSpeak() {
		QuickSymbolsLite home = Robolectric.buildActivity(QuickSymbolsLite.class).setup().get();
		// The voice check is answered as cancelled, which must make the activity start the system
		// voice-data install.
		shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent,
				Activity.RESULT_CANCELED, null);
		assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA,
				shadowOf(home).getNextStartedActivity().getAction());

		home.findViewById(R.id.menu).performClick();
		// The buttons still speak even though voice data was reported missing.
		assertEquals("Menu", shadowOf(home.tts).getLastSpokenText());
	}

	@Test
	public void deleteSymbolsDirRemovesTheWholeTree() throws Exception {
		File nested = new File(Host.SYMBOLS, "food/sub");
		assertTrue(nested.mkdirs());
		assertTrue(new File(nested, "a.png").createNewFile());

		// The call must return true once it has removed the nested folders, the file and the root
		// folder itself.
		assertTrue(QuickSymbolsLite.deleteSymbolsDir(Host.SYMBOLS));
		assertFalse(Host.SYMBOLS.exists());
	}

	@Test
	public void storagePermissionGrantedChecksTheFilesAndRefusedExits() {
		QuickSymbolsLite granted = Robolectric.buildActivity(QuickSymbolsLite.class).setup().get();
		Host.answerVoiceCheck(granted);
		// Request code 1 with a granted result leads to the unzip activity, which is launched and
		// handed back before the Communicate button is checked.
		granted.onRequestPermissionsResult(1, new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"},
				new int[] {PackageManager.PERMISSION_GRANTED});
		Host.handBack(granted, Host.start(granted, UpdateNotice.class));
		assertEquals(View.VISIBLE, granted.findViewById(R.id.start).getVisibility());

		QuickSymbolsLite refused = Robolectric.buildActivity(QuickSymbolsLite.class).setup().get();
		Host.answerVoiceCheck(refused);
		// A refusal finishes the activity, shuts speech down and starts nothing for a result.
		refused.onRequestPermissionsResult(1, new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"},
				new int[] {PackageManager.PERMISSION_DENIED});
		assertTrue(refused.isFinishing());
		assertTrue(shadowOf(refused.tts).isShutdown());
		assertNull(shadowOf(refused).getNextStartedActivityForResult());
	}
}
