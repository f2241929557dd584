/*
 * Drives the launcher's menu and settings grids through simulated finger touches and button
 * clicks. It checks which views are shown, which option box appears and what text-to-speech said
 * last. Each test starts from emptied storage and a home activity fully launched by Host, so
 * speech is initialised before the first click. Grid cells are touched with real down and up
 * events rather than item-click calls.
 */
package com.ixvivia.quicksymbolslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu and settings pages, the instructions, and exit. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Launched fresh for each test; its tts field is read through the Robolectric shadow.
	 */
	private QuickSymbolsLite home;

	@Before
	public void launch() {
		// Storage is emptied first so no test sees symbol data left by an earlier one.
		Host.clearStorage();
		home = Host.launch();
	}

	private GridView grid(int id) {
		return home.findViewById(id);
	}

	private int shown(int id) {
		return home.findViewById(id).getVisibility();
	}

	private String spoken() {
		return shadowOf(home.tts).getLastSpokenText();
	}

	/**
	 * The option box must show and speak the same string resource, and Cancel must hide it so the
	 * next touch reaches the grid.
	 */
	private void assertOptionBox(int message) {
		assertEquals(View.VISIBLE, shown(R.id.optionbox));
		assertEquals(home.getString(message), ((TextView) home.findViewById(R.id.optiontext)).getText().toString());
		assertEquals(home.getString(message), spoken());
		home.findViewById(R.id.cancel).performClick();
		assertEquals(View.GONE, shown(R.id.optionbox));
	}

	@Test
	public void menuAndSettingsPagesOpenTheirItems() {
		home.findViewById(R.id.menu).performClick();
		Host.idle();
		GridView menu = grid(R.id.words1);
		assertEquals(View.VISIBLE, menu.getVisibility());
		for (int i = 0; i < GridWords.Menu1.length; i++) {
			assertEquals(GridWords.Menu1[i], Host.label(menu, i));
		}
		// Position 0 is requested with cell 1 passed as the view to reuse, so the adapter must
		// rewrite the label instead of keeping the reused cell's text.
		assertEquals(GridWords.Menu1[0], menu.getAdapter().getView(0, menu.getChildAt(1), menu)
				.<TextView>findViewById(R.id.grid_item_label).getText().toString());

		Host.touch(menu, 1);
		assertOptionBox(R.string.editspeech);

		Host.touch(menu, 0);
		GridView settings = grid(R.id.words);
		assertEquals(View.VISIBLE, settings.getVisibility());
		assertEquals(View.GONE, menu.getVisibility());
		// Messages for the first four settings cells, in Menu2 order; the fifth cell, Back, is
		// touched separately below.
		int[] messages = {R.string.editstart, R.string.editsymbols, R.string.editphotos, R.string.editcats};
		for (int i = 0; i < messages.length; i++) {
			assertEquals(GridWords.Menu2[i], Host.label(settings, i));
			Host.touch(settings, i);
			assertOptionBox(messages[i]);
		}

		Host.touch(settings, 4);
		assertEquals(View.VISIBLE, menu.getVisibility());
		assertEquals(View.GONE, settings.getVisibility());

		// Menu position 3 is Back: it hides the grid and brings the home buttons back.
		Host.touch(menu, 3);
		assertEquals(View.GONE, menu.getVisibility());
		assertEquals(View.VISIBLE, shown(R.id.menu));
		assertEquals(View.VISIBLE, shown(R.id.exit));
		assertEquals(View.VISIBLE, shown(R.id.start));
	}

	@Test
	public void instructionsShowTheTextAndBackReturnsToTheMenu() {
		home.findViewById(R.id.menu).performClick();
		Host.idle();
		Host.touch(grid(R.id.words1), 2);
		assertEquals(View.VISIBLE, shown(R.id.instructions));
		assertEquals(home.getString(R.string.instruct),
				((TextView) home.findViewById(R.id.instructions)).getText().toString());
		// What is spoken is the menu word itself, not the instruction text shown on screen.
		assertEquals("Instructions", spoken());

		home.findViewById(R.id.back).performClick();
		assertEquals(View.GONE, shown(R.id.instructions));
		assertEquals(View.VISIBLE, shown(R.id.words1));
	}

	@Test
	public void backKeyOnTheMenuOpensTheSettingsGrid() {
		home.findViewById(R.id.menu).performClick();
		// Back while the menu grid is open switches to the settings grid instead of leaving the
		// menu.
		home.onBackPressed();
		assertEquals(View.VISIBLE, shown(R.id.words));
		assertEquals(View.GONE, shown(R.id.words1));
	}

	@Test
	public void exitOnTheHomePageShutsSpeechDownAndFinishes() {
		home.findViewById(R.id.exit).performClick();
		assertTrue(shadowOf(home.tts).isShutdown());
		assertTrue(home.isFinishing());
	}

	@Test
	public void backKeyOnTheHomePageExits() {
		// With no grid open, the back key behaves like Exit.
		home.onBackPressed();
		assertTrue(shadowOf(home.tts).isShutdown());
		assertTrue(home.isFinishing());
	}
}
