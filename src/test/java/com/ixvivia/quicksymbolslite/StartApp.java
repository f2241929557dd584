package com.ixvivia.quicksymbolslite;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher run of the README (not part of the test suite): starts the launcher activity in its
 * host, Robolectric, and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		QuickSymbolsLite home = Host.launch();
		StringBuilder shown = new StringBuilder("Home screen: "
				+ ((TextView) home.findViewById(R.id.caption)).getText());
		for (int id : new int[] {R.id.start, R.id.menu, R.id.exit, R.id.back}) {
			Button button = home.findViewById(id);
			if (button.getVisibility() == View.VISIBLE) {
				shown.append(" [").append(button.getText()).append("]");
			}
		}
		System.out.println(shown);
	}
}
