package com.ixvivia.quicksymbolslite;

/**
 * Fixed words of the menu grids and of the numbers category.
 */
public class GridWords {

	/**
	 * Menu grid, in the order of QuickSymbolsLite's menu touch switch.
	 */
	public static String[] Menu1 = {"Symbols", "Speech", "Instructions", "Back"};

	/**
	 * Settings grid, in the order of QuickSymbolsLite's settings touch switch, Back last.
	 */
	public static String[] Menu2 = {"Start words", "Symbol icons", "Symbol pictures", "Categories", "Back"};

	/**
	 * Labels and pictures of the numbers category, by position.
	 */
	public static String[] Number_Text = {"zero", "one", "two", "three", "four",
			"five", "six", "seven", "eight", "nine"};

	public static int[] Number_Symbol = {R.raw.zero, R.raw.one, R.raw.two, R.raw.three, R.raw.four,
			R.raw.five, R.raw.six, R.raw.seven, R.raw.eight, R.raw.nine};
}
