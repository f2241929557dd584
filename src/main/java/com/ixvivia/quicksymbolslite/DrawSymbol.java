/*
 * Keeps an ordered list of symbols, each a bitmap with a title, and paints a horizontal strip that
 * shows a window of them with one highlighted. Callers build the list with InitiateArray and
 * setupArray. They then choose the window with loadBanner, loadBanner2 or loadDisplay, which copy
 * a run of the list into dispImage and dispTitle and set dispCount. Finally they call drawImage so
 * onDraw paints that window. The window walks and the painter give each symbol the same slot: its
 * title width at the 20-pixel paint, at least 70, plus a 10-pixel gap, starting from x 20. The
 * remaining methods read, join or pop titles from the list itself.
 */
package com.ixvivia.quicksymbolslite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;

public class DrawSymbol extends View {
	private float mTextSize = 20;
	private Paint mPaint;
	Bitmap btm = null;
	String iconText = "";
	/**
	 * startDS is the list index where a backward walk's window begins; endDS is set by willItFit
	 * to how many leading symbols fit.
	 */
	public int startDS = 0, endDS = 0;
	/**
	 * Both window arrays hold 20 slots and dispCount indexes them, so every fitting walk stops at
	 * 20 symbols, however wide the view.
	 */
	public Bitmap[] dispImage = new Bitmap[20];
	public String[] dispTitle = new String[20];
	/**
	 * selectedWord is a window slot, not a list index, and is painted highlighted; -1 highlights
	 * none.
	 */
	public int dispCount = 0, selectedWord = -1;
	public ArrayList<DispSymbols> dispSymbol;
	/**
	 * bannerIndex is a cursor for stepping through the list one symbol per call; loadBanner and
	 * loadBanner2 advance it and initiateOffset rewinds it.
	 */
	public int bannerIndex = 0;
	public int allDispCount, lastTxtStart = 0;

	public DrawSymbol(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DrawSymbol(Context context, AttributeSet attrs, int defaultStyle) {
		super(context, attrs, defaultStyle);
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setTextSize(mTextSize);
		mPaint.setTextAlign(Paint.Align.CENTER);
		mPaint.setAlpha(255);
	}

	public void InitiateArray() {
		// Replaces the list with a fresh empty one; setupArray needs this first, since the list
		// starts out null.
		dispSymbol = new ArrayList<DispSymbols>();
		dispSymbol.clear();
	}

	public void setupArray(Bitmap sym, String tit) {
		DispSymbols ds = new DispSymbols(sym, tit);
		dispSymbol.add(ds);
	}

	public void initiateOffset() {
		bannerIndex = 0;
	}

	/**
	 * Steps the cursor forward and shows the widest run that ends at the symbol just reached,
	 * highlighting it; bannerIndex must be below the list size beforehand or get throws
	 * IndexOutOfBoundsException.
	 */
	public void loadBanner() {
		int lastTxtEnd = 20, txtWidth, lastSel;
		dispCount = 0;
		startDS = 0;
		lastSel = bannerIndex;
		bannerIndex++;
		selectedWord = bannerIndex - 1;
		// Example: with getWidth() 400 the bound is 370 and short titles cost 80 each, so x
		// reaches 100, 180, 260, 340, and the fifth (420) stops the walk, leaving four symbols.
		for (int k = bannerIndex - 1; k > -1; k--) {
			String t2 = dispSymbol.get(k).title;
			float fw = mPaint.measureText(t2);
			if (fw < 70)
				fw = 70;
			txtWidth = (int) fw;
			if ((lastTxtEnd + txtWidth + 10) < (getWidth() - 30)
					&& bannerIndex - k <= dispImage.length) {
				lastTxtEnd = lastTxtEnd + txtWidth + 10;
			} else {
				startDS = k + 1;
				// Ends the loop once the start of the fitting run is recorded.
				k = -1;
			}
		}

		for (int j = startDS; j < lastSel + 1; j++) {
			DispSymbols ds = dispSymbol.get(j);
			dispImage[dispCount] = ds.symbol;
			dispTitle[dispCount] = ds.title;
			dispCount++;
		}
		selectedWord = dispCount - 1;
	}

	/**
	 * Measures forward from index 0 and returns 1 when every symbol fits, leaving endDS at the
	 * list size; otherwise it returns 0 with endDS set to the count of leading symbols that fit.
	 */
	public int willItFit(int startPos) {
		int lastTxtEnd = 20, txtWidth;
		endDS = dispSymbol.size();
		for (int i = 0; i < endDS; i++) {
			String t1 = dispSymbol.get(i).title;
			float fw = mPaint.measureText(t1);
			if (fw < 70)
				fw = 70;
			txtWidth = (int) fw;
			if ((lastTxtEnd + txtWidth + 10) < (getWidth() - 30) && i < dispImage.length) {
				lastTxtEnd = lastTxtEnd + txtWidth + 10;
			} else {
				endDS = i;
				return 0;
			}
		}
		return 1;
	}

	/**
	 * While the cursor lies inside the leading run that fits, the window stays on that run and
	 * only the highlight moves; once the cursor passes it, the run ending at the cursor is shown.
	 * The cursor then advances, so the highlight marks the symbol bannerIndex held before the
	 * call.
	 */
	public void loadBanner2() {
		int lastTxtEnd = 20, txtWidth;
		dispCount = 0;
		if (willItFit(bannerIndex) == 0) {
			if (bannerIndex < endDS) {
				for (int j = 0; j < endDS; j++) {
					DispSymbols ds = dispSymbol.get(j);
					dispImage[dispCount] = ds.symbol;
					dispTitle[dispCount] = ds.title;
					dispCount++;
				}
				selectedWord = bannerIndex;
			} else { // I need to load backwards
				for (int k = bannerIndex; k > -1; k--) {
					String t2 = dispSymbol.get(k).title;
					float fw = mPaint.measureText(t2);
					if (fw < 70)
						fw = 70;
					txtWidth = (int) fw;
					if ((lastTxtEnd + txtWidth + 10) < (getWidth() - 30)
							&& bannerIndex - k < dispImage.length) {
						lastTxtEnd = lastTxtEnd + txtWidth + 10;
					} else {
						startDS = k + 1;
						k = -1;
					}
				}
				for (int j = startDS; j < bannerIndex + 1; j++) {
					DispSymbols ds = dispSymbol.get(j);
					dispImage[dispCount] = ds.symbol;
					dispTitle[dispCount] = ds.title;
					selectedWord = dispCount;
					dispCount++;
				}
			}
		} else { // everything should fit
			for (int j = 0; j < endDS; j++) {
				DispSymbols ds = dispSymbol.get(j);
				dispImage[dispCount] = ds.symbol;
				dispTitle[dispCount] = ds.title;
				dispCount++;
			}
			selectedWord = bannerIndex;
		}
		bannerIndex++;
	}

	/**
	 * Shows the run ending at the last symbol, or the whole list when it fits; selectedWord is
	 * left unchanged.
	 */
	public void loadDisplay() {
		int lastTxtEnd = 20, txtWidth;
		dispCount = 0;
		allDispCount = dispSymbol.size();
		startDS = 0;
		for (int k = allDispCount - 1; k > -1; k--) {
			String t2 = dispSymbol.get(k).title;
			float fw = mPaint.measureText(t2);
			if (fw < 70)
				fw = 70;
			txtWidth = (int) fw;
			if ((lastTxtEnd + txtWidth + 10) < (getWidth() - 30)
					&& allDispCount - k <= dispImage.length) {
				lastTxtEnd = lastTxtEnd + txtWidth + 10;
			} else {
				startDS = k + 1;
				k = -1;
			}
		}

		for (int j = startDS; j < allDispCount; j++) {
			DispSymbols ds = dispSymbol.get(j);
			dispImage[dispCount] = ds.symbol;
			dispTitle[dispCount] = ds.title;
			dispCount++;
		}
	}

	/**
	 * Each title is followed by ", ", the last one included; an empty list gives "".
	 */
	public String getDisplayText() {
		allDispCount = dispSymbol.size();
		String text = "";
		for (int i = 0; i < allDispCount; i++) {
			DispSymbols ds = dispSymbol.get(i);
			text += ds.title + ", ";
		}
		return text;
	}

	public int getNumberOfWords() {
		return allDispCount = dispSymbol.size();
	}

	public String getDisplayWord(int word) {
		DispSymbols ds = dispSymbol.get(word);
		return ds.title;
	}

	public void setHighlight(int num) {
		selectedWord = num;
	}

	/**
	 * Pops the last symbol and returns its title, or null when the list is empty; the window
	 * arrays keep their entries until a load method runs again.
	 */
	public String removeLast() {
		String out;
		allDispCount = dispSymbol.size();
		if (allDispCount == 0) {
			return null;
		}
		DispSymbols ds = dispSymbol.get(allDispCount - 1);
		out = ds.title;
		dispSymbol.remove(allDispCount - 1);
		return out;
	}

	public String getPrevious() {
		String out;
		allDispCount = dispSymbol.size();
		if (allDispCount == 0) {
			return null;
		}
		DispSymbols ds = dispSymbol.get(allDispCount - 1);
		out = ds.title;
		return out;
	}

	/**
	 * Titles are joined with a trailing space after each; an empty window gives null rather than
	 * "".
	 */
	public String getWindowText() {
		String out = "";
		if (dispCount == 0) {
			return null;
		}
		for (int i = 0; i < dispCount; i++) {
			out += dispTitle[i] + " ";
		}
		return out;
	}

	public void drawImage() {
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawOutline(canvas);
	}

	public void drawOutline(Canvas canvas) {
		mPaint.setColor(Color.WHITE);
		canvas.drawRect(15, 15, getWidth() - 15, 130, mPaint);
		DisplayMetrics metrics = this.getResources().getDisplayMetrics();
		// Icon size and text row follow the screen's pixel height, not the view's: below 700 icons
		// are 60x60 with titles at y 80, otherwise 80x80 with titles at y 100.
		int height = metrics.heightPixels;
		int lastTxtEnd = 20;
		int txtWidth;
		// Load image selected
		if (dispCount != 0) {
			for (int i = 0; i < dispCount; i++) {
				String t2 = dispTitle[i];
				float fw = mPaint.measureText(t2);
				txtWidth = (int) fw;
				// hl centres a 60-pixel icon over the title column: a title 100 wide at lastTxtEnd
				// 20 puts the icon at x 40. The same offset is used for 80-pixel icons.
				int hl = 0;
				if (txtWidth < 60) {
					hl = lastTxtEnd;
				} else {
					hl = ((txtWidth - 60) / 2) + lastTxtEnd;
				}
				btm = dispImage[i];
				if (txtWidth < 70)
					txtWidth = 70;
				if (height < 700) {
					btm = scaleBitmap(btm, 60, 60, false);
					if (selectedWord == i) {
						// The marker is drawn before the icon so the icon paints over it.
						canvas.drawBitmap(BitmapFactory.decodeResource(
								getResources(), R.drawable.blue), hl, 20, mPaint);
					}
					canvas.drawBitmap(btm, hl, 20, mPaint);
				} else {
					btm = scaleBitmap(btm, 80, 80, false);
					if (selectedWord == i) {
						canvas.drawBitmap(BitmapFactory.decodeResource(
								getResources(), R.drawable.blue), hl, 20, mPaint);
					}
					canvas.drawBitmap(btm, hl, 20, mPaint);
				}
				if (height < 700) {
					if (selectedWord == i) {
						drawWrappedText(canvas, 1, lastTxtEnd, 80, 20,
								txtWidth, dispTitle[i]);
					} else {
						drawWrappedText(canvas, 0, lastTxtEnd, 80, 20,
								txtWidth, dispTitle[i]);
					}
				} else {
					if (selectedWord == i) {
						drawWrappedText(canvas, 1, lastTxtEnd, 100, 20,
								txtWidth, dispTitle[i]);
					} else {
						drawWrappedText(canvas, 0, lastTxtEnd, 100, 20,
								txtWidth, dispTitle[i]);
					}
				}

				lastTxtEnd = lastTxtEnd + txtWidth + 10;
			}
		}
	}
    
	/**
	 * Wraps text to width with StaticLayout, centred, in a highlight colour for mode 1 and black
	 * otherwise, and returns the laid-out height.
	 */
	private int drawWrappedText(final Canvas canvas, int mode, int x, int y,
			int fontsize, int width, String text) {

		// Create a TextPaint object for measuring and rendering the text.
		TextPaint textPaint = new TextPaint();
		textPaint.setTextSize(fontsize);
		textPaint.setAntiAlias(true);
		if (mode == 1) {
			textPaint.setColor(Color.argb(255, 51, 24, 255));
		} else {
			textPaint.setColor(Color.BLACK);
		}
		StaticLayout textLayout = new StaticLayout(text, textPaint, width,
				Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, true);
		// Render the text.
		canvas.translate(x, y);
		textLayout.draw(canvas);
		canvas.translate(-x, -y);

		return textLayout.getHeight();
	}

	/**
	 * With matchAspectRatio false the bitmap is stretched to exactly the wanted size; with true
	 * the larger ratio scales both sides, e.g. 120x60 towards 60x60 gives max(0.5, 1) = 1 and
	 * stays 120x60.
	 */
	private Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth,
			int wantedHeight, boolean matchAspectRatio) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		float scaleX = wantedWidth / (float) width;
		float scaleY = wantedHeight / (float) height;
		float scale;
		Matrix matrix = new Matrix();
		if (matchAspectRatio) {
			scale = Math.max(scaleX, scaleY);
			matrix.postScale(scale, scale);
		} else {
			matrix.postScale(scaleX, scaleY);
		}

		return Bitmap.createBitmap(bitmap, 0, 0, width, height,
				matrix, true);
	}

	/**
	 * Its constructor is private, so entries are made only through setupArray.
	 */
	public static class DispSymbols implements Serializable {
		private static final long serialVersionUID = 1L;
		public Bitmap symbol;
		public String title;

		private DispSymbols(Bitmap symbol, String title) {
			this.symbol = symbol;
			this.title = title;
		}
	}

}
