/*
 * Drives the Communicate activity, Symbols1, opened from a freshly launched home screen. It covers
 * the category, symbol and start-word grids, paging with Up and Down, and DrawSymbol, the strip
 * that collects touched labels and speaks them. communicate() clicks Start on home, launches the
 * Symbols1 that home started, and answers its own voice check. Tests add their extra files before
 * calling it. waitForSpeech links the speaking thread to the main looper by running the strip
 * updates that thread posts one at a time, so each highlight step can be sampled.
 */
package com.ixvivia.quicksymbolslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Communicate screen. */
@RunWith(RobolectricTestRunner.class)
public class Symbols1Test {

	private QuickSymbolsLite home;
	/**
	 * Set only once communicate(), or the no-voice-data test, has opened Communicate.
	 */
	private Symbols1 symbols;

	@Before
	public void openCommunicate() {
		Host.clearStorage();
		home = Host.launch();
	}

	private void communicate() {
		home.findViewById(R.id.start).performClick();
		symbols = Host.start(home, Symbols1.class);
		Host.answerVoiceCheck(symbols);
	}

	private GridView grid(int id) {
		return symbols.findViewById(id);
	}

	private String spoken() {
		return shadowOf(symbols.tts).getLastSpokenText();
	}

	/** Adds empty picture files to a folder of the installed symbol set. */
	private static void addFiles(String folder, String... names) throws Exception {
		for (String name : names) {
			// createNewFile must return true, so a name that is already present fails the test.
			assertTrue(new File(Host.SYMBOLS, folder + "/" + name + ".png").createNewFile());
		}
	}

	private static void addTwentyCategories() throws Exception {
		for (int i = 0; i < 20; i++) {
			// Twenty names, c00 to c19, added to the installed categories give 25 entries: one
			// full page of 20 and a second page of 5.
			addFiles("categories", String.format("c%02d", i));
		}
	}

	private void click(int id) {
		symbols.findViewById(id).performClick();
		Host.idle();
	}

	private int count(int id) {
		return grid(id).getAdapter().getCount();
	}

	private List<String> spokenList() {
		return shadowOf(symbols.tts).getSpokenTextList();
	}

	@Test
	public void categoriesPageByTwentyAndACategoryWithNoFolderShowsTheReducedMessage() throws Exception {
		addTwentyCategories();
		communicate();
		// At the default density a category page holds 20, and Down is shown because more entries
		// follow.
		assertEquals(20, count(R.id.subjects));
		assertEquals(View.VISIBLE, symbols.findViewById(R.id.down).getVisibility());

		click(R.id.down);
		assertEquals(5, count(R.id.subjects));
		// The installed category places is the fifth entry on the second page.
		assertEquals("places", Host.label(grid(R.id.subjects), 4));
		// Down on the last page does not move past it, so the count stays at 5.
		click(R.id.down);
		assertEquals(5, count(R.id.subjects));

		// places has no folder of symbols, so touching it shows and speaks the reduced-categories
		// message.
		Host.touch(grid(R.id.subjects), 4);
		assertEquals(View.VISIBLE, symbols.findViewById(R.id.optionbox).getVisibility());
		assertEquals(symbols.getString(R.string.reducedcats), spoken());
		click(R.id.cancel);

		click(R.id.up);
		assertEquals(20, count(R.id.subjects));
		assertEquals("animals", Host.label(grid(R.id.subjects), 0));
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void at320DpiPagesHoldSixteenCategoriesAndTwelveSymbols() throws Exception {
		addTwentyCategories();
		addFiles("animals", "a1", "a2", "a3", "a4", "a5", "a6", "a7", "a8", "a9");
		communicate();
		assertEquals(16, count(R.id.subjects));
		click(R.id.down);
		assertEquals(9, count(R.id.subjects));
		click(R.id.up);

		Host.touch(grid(R.id.subjects), 0);
		assertEquals(12, count(R.id.words));
		click(R.id.down);
		assertEquals(2, count(R.id.words));
	}

	@Test
	public void aCategoryShowsItsSymbolsPagedByFifteenAndNumbersTakeGridWordsLabels() throws Exception {
		addFiles("animals", "a1", "a2", "a3", "a4", "a5", "a6", "a7", "a8", "a9", "b1", "b2", "b3", "b4");
		communicate();
		Host.touch(grid(R.id.subjects), 0);
		assertEquals("animals", spoken());
		assertEquals(View.VISIBLE, grid(R.id.words).getVisibility());
		// At the default density a symbol page holds 15, so the animals split into 15 and 2.
		assertEquals(15, count(R.id.words));
		click(R.id.down);
		assertEquals(2, count(R.id.words));
		click(R.id.up);
		assertEquals(15, count(R.id.words));

		click(R.id.back);
		Host.touch(grid(R.id.subjects), 2);
		// Position 2 is numbers: its ten cells take GridWords.Number_Text labels with a newline
		// and a carriage return appended.
		assertEquals(10, count(R.id.words));
		assertEquals("zero\n\r", Host.label(grid(R.id.words), 0));
		GridView words = grid(R.id.words);
		// Position 9 is requested with cell 0 as the view to reuse, so its label must be replaced.
		assertEquals("nine\n\r", words.getAdapter().getView(9, words.getChildAt(0), words)
				.<TextView>findViewById(R.id.grid_item_label).getText().toString());
	}

	@Test
	public void touchingASymbolAddsItsLabelOnceAndSpeaksIt() throws Exception {
		addFiles("food", "ice cream_2");
		communicate();
		// Position 1 is food; the added ice cream_2 appears at cell 2, labelled without the
		// suffix.
		Host.touch(grid(R.id.subjects), 1);
		assertEquals("ice cream\n\r", Host.label(grid(R.id.words), 2));

		Host.touch(grid(R.id.words), 2);
		// Each chosen label is appended with a comma and a space. Touching the same symbol twice
		// in a row adds it once, but a different symbol is appended.
		assertEquals("ice cream, ", symbols.ds.getDisplayText());
		assertEquals("ice cream", spoken());
		Host.touch(grid(R.id.words), 2);
		assertEquals("ice cream, ", symbols.ds.getDisplayText());
		Host.touch(grid(R.id.words), 0);
		assertEquals("ice cream, apple, ", symbols.ds.getDisplayText());
		assertEquals("apple", spoken());
	}

	@Test
	public void startWordsAddTheWordsAfterTheUnderscore() throws Exception {
		addFiles("start word", "Hello");
		communicate();
		click(R.id.start);
		GridView start = grid(R.id.startwords);
		assertEquals(View.VISIBLE, start.getVisibility());
		assertEquals(View.GONE, grid(R.id.subjects).getVisibility());
		// Four built-in start words come first, and the added Hello file follows as cell 4.
		assertEquals("I like", Host.label(start, 0));
		assertEquals("Please", Host.label(start, 3));
		int[] colours = new int[4];
		for (int i = 0; i < 4; i++) {
			colours[i] = ((ColorDrawable) start.getChildAt(i).getBackground()).getColor();
		}
		// Cells 0 and 1 share a background colour, and cells 2 and 3 each differ from the cell
		// before.
		assertEquals(colours[0], colours[1]);
		assertNotEquals(colours[1], colours[2]);
		assertNotEquals(colours[2], colours[3]);
		// pAdapter is asked for position 1 with cell 3 as the view to reuse, so both the label and
		// the background colour must be reset.
		View recycled = symbols.pAdapter.getView(1, start.getChildAt(3), start);
		assertEquals("I want", recycled.<TextView>findViewById(R.id.grid_item_label).getText().toString());
		assertEquals(colours[0], ((ColorDrawable) recycled.getBackground()).getColor());

		// Choosing a start word adds it, speaks it, and returns to the category grid.
		Host.touch(start, 1);
		assertEquals("I want, ", symbols.ds.getDisplayText());
		assertEquals("I want", spoken());
		assertEquals(View.GONE, start.getVisibility());
		assertEquals(View.VISIBLE, grid(R.id.subjects).getVisibility());

		click(R.id.start);
		Host.touch(start, 4);
		assertEquals("I want, Hello, ", symbols.ds.getDisplayText());
		assertEquals("Hello", spoken());
	}

	/**
	 * Waits for the speaking thread to say the words, then runs the strip updates it posted one by
	 * one, noting the highlighted word and the words shown after each.
	 */
	private List<String> waitForSpeech(int said) throws InterruptedException {
		// Speech runs off the main looper, so this polls the shadow's spoken list for up to ten
		// seconds before running any posted task.
		long end = System.currentTimeMillis() + 10000;
		while (spokenList().size() < said && System.currentTimeMillis() < end) {
			Thread.sleep(10);
		}
		DrawSymbol strip = symbols.ds;
		List<String> steps = new ArrayList<>();
		// Main-looper tasks run one at a time, and a step is recorded only when bannerIndex has
		// changed: the highlighted word, then the window shown at that moment.
		for (int index = strip.bannerIndex; !shadowOf(Looper.getMainLooper()).isIdle(); ) {
			shadowOf(Looper.getMainLooper()).runOneTask();
			if (strip.bannerIndex != index) {
				index = strip.bannerIndex;
				steps.add(strip.dispTitle[strip.selectedWord] + " of " + strip.getWindowText());
			}
		}
		return steps;
	}

	@Test
	public void speakAndATouchOnTheStripSayEachWordWhileTheHighlightStepsAlong() throws Exception {
		communicate();
		Host.touch(grid(R.id.subjects), 0);
		for (int i = 0; i < 4; i++) {
			Host.touch(grid(R.id.words), i);
		}
		Host.touch(grid(R.id.words), 0);
		DrawSymbol strip = symbols.ds;
		// Five labels were touched, bird, cat, dog, fish and bird again (not consecutive, so
		// kept), but the window shows only the last three.
		assertEquals("dog fish bird ", strip.getWindowText());
		List<String> words = Arrays.asList("bird", "cat", "dog", "fish", "bird");

		int before = spokenList().size();
		// No idle here: the strip updates the speaking thread posts are run, and noted, one by one below.
		symbols.findViewById(R.id.speak).performClick();
		List<String> steps = waitForSpeech(before + 5);
		assertEquals(words, spokenList().subList(before, before + 5));
		// Speak starts from a window of the first three words and scrolls by one once the
		// highlight passes the third: fish brings cat dog fish, and the final bird brings dog fish
		// bird.
		assertEquals(Arrays.asList("bird of bird cat dog ", "cat of bird cat dog ", "dog of bird cat dog ",
				"fish of cat dog fish ", "bird of dog fish bird "), steps);
		// Drawing into a bitmap runs the strip's onDraw with the highlight at the end; nothing
		// about the pixels is asserted.
		Bitmap screen = Bitmap.createBitmap(strip.getWidth(), strip.getHeight(), Bitmap.Config.ARGB_8888);
		strip.draw(new Canvas(screen));

		before = spokenList().size();
		// A touch on the strip replays the sentence but builds the window up from one word: bird,
		// then bird cat, then bird cat dog, before it scrolls as Speak does.
		strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
		assertEquals(Arrays.asList("bird of bird ", "cat of bird cat ", "dog of bird cat dog ",
				"fish of cat dog fish ", "bird of dog fish bird "), waitForSpeech(before + 5));
		assertEquals(words, spokenList().subList(before, before + 5));
	}

	@Test
	public void deleteRemovesTheLastSymbolAndNewTextClearsThemOrSaysThereIsNoneAndSoDoesSpeak() {
		communicate();
		click(R.id.delete);
		// With nothing collected, Delete and New text only speak notices; the first one ends with
		// a space.
		assertEquals("nothing to delete ", spoken());
		click(R.id.txtnew);
		assertEquals("No text to delete", spoken());

		Host.touch(grid(R.id.subjects), 0);
		Host.touch(grid(R.id.words), 0);
		Host.touch(grid(R.id.words), 1);
		click(R.id.delete);
		// Delete removes only the last label and speaks its name.
		assertEquals("Delete cat", spoken());
		assertEquals("bird, ", symbols.ds.getDisplayText());
		click(R.id.txtnew);
		assertEquals("New text", spoken());
		assertEquals("", symbols.ds.getDisplayText());
		// After New text the window text is null rather than empty, and Speak then says No text.
		assertEquals(null, symbols.ds.getWindowText());
		click(R.id.speak);
		assertEquals("No text", spoken());
	}

	@Test
	public void backGoesFromSymbolsAndStartWordsToCategoriesAndFromThereHome() {
		communicate();
		Host.touch(grid(R.id.subjects), 0);
		// The back key on the symbol grid returns to the categories without finishing the
		// activity.
		symbols.onBackPressed();
		assertEquals(View.VISIBLE, grid(R.id.subjects).getVisibility());
		assertEquals(View.GONE, grid(R.id.words).getVisibility());

		click(R.id.start);
		click(R.id.back);
		assertEquals(View.VISIBLE, grid(R.id.subjects).getVisibility());
		assertEquals(View.GONE, grid(R.id.startwords).getVisibility());
		assertFalse(symbols.isFinishing());

		click(R.id.back);
		// Back on the categories sets RESULT_OK and shuts this activity's speech down.
		assertEquals(Activity.RESULT_OK, shadowOf(symbols).getResultCode());
		assertTrue(shadowOf(symbols.tts).isShutdown());
		// Home's first engine is kept because handing the result back must shut it down.
		// startSpeech then answers the check for the engine home uses now, and no unzip starts
		// because the data is current.
		TextToSpeech first = home.tts;
		Host.handBack(home, symbols);
		Host.startSpeech(home);
		assertTrue(shadowOf(first).isShutdown());
		assertEquals(View.VISIBLE, home.findViewById(R.id.start).getVisibility());
		assertNull(shadowOf(home).getNextStartedActivityForResult());
	}

	@Test
	@Config(qualifiers = "w2000dp")
	public void aWideStripShowsNoMoreThanTwentySymbols() {
		communicate();
		DrawSymbol strip = symbols.ds;
		for (int i = 0; i < 24; i++) {
			strip.setupArray(null, "w" + i);
		}
		strip.loadDisplay();
		assertEquals(20, strip.dispCount);
		assertEquals("w23", strip.dispTitle[19]);
		// After initiateOffset, each loadBanner2 or loadBanner call moves the selection one word
		// along all 24. After the loadBanner pass the display starts at w4, the first of the last
		// twenty.
		strip.initiateOffset();
		for (int i = 0; i < 24; i++) {
			strip.loadBanner2();
			assertEquals("w" + i, strip.dispTitle[strip.selectedWord]);
		}
		strip.initiateOffset();
		for (int i = 0; i < 24; i++) {
			strip.loadBanner();
			assertEquals("w" + i, strip.dispTitle[strip.selectedWord]);
		}
		assertEquals("w4", strip.dispTitle[0]);
	}

	@Test
	public void withNoVoiceDataTheInstallIsAskedForAndTheButtonsStillSpeak() {
		// The voice check is answered as cancelled here instead of going through communicate().
		home.findViewById(R.id.start).performClick();
		symbols = Host.start(home, Symbols1.class);
		shadowOf(symbols).receiveResult(shadowOf(symbols).getNextStartedActivityForResult().intent,
				Activity.RESULT_CANCELED, null);
		assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA,
				shadowOf(symbols).getNextStartedActivity().getAction());

		click(R.id.delete);
		assertEquals("nothing to delete ", spoken());
	}

	@Test
	public void aMissingSymbolFolderShowsNoCategoriesAndNoStartWords() {
		// With the symbol folder deleted after launch, both grids open empty instead of failing.
		assertTrue(QuickSymbolsLite.deleteSymbolsDir(Host.SYMBOLS));
		communicate();
		assertEquals(0, count(R.id.subjects));
		click(R.id.start);
		assertEquals(0, count(R.id.startwords));
	}
}
