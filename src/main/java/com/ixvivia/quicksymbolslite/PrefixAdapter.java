/*
 * Supplies grid cells for parallel arrays of names and bitmaps, one per position up to the count
 * passed in, which must not exceed either array's length. A name of the form digit, underscore,
 * text picks its cell layout by that digit and shows only the text after the first underscore. The
 * cell at the selected position always uses its own layout but is labelled the same way.
 */
package com.ixvivia.quicksymbolslite;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class PrefixAdapter extends BaseAdapter {
	private Context mContext;
	private String[] startName;
	private Bitmap[] startImage;
	private int imageCount, selectItem;

	public PrefixAdapter(Context c, String[] names, Bitmap[] images,
			int counter, int select) {
		startName = names;
		startImage = images;
		imageCount = counter;
		selectItem = select;
		mContext = c;
	}

	@Override
	public int getCount() {
		return imageCount;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Every row is inflated and filled anew: its layout and content depend on its position, so
		// a recycled convertView, made for another position, is not reused.
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View gridView = inflater.inflate(R.layout.prefrow3, null);
		// Example: "2_Hello" at an unselected position inflates prefrow2 and is labelled "Hello";
		// a name without "_" keeps prefrow3 and its whole text.
		String name = startName[position];
		int pos = name.indexOf("_");
		int last = name.length();
		if (selectItem == position) {
			gridView = inflater.inflate(R.layout.prefrow4,
					null);
		} else {
			if (pos != -1) {
				String number = startName[position].substring(0, 1);
				// When an underscore is present, a first character that is not a digit makes
				// parseInt throw NumberFormatException; digits other than 1 to 3 keep the prefrow3
				// cell already inflated.
				int value = Integer.parseInt(number);
				switch (value) {
				case 1:
					gridView = inflater.inflate(R.layout.prefrow1,
							null);
					break;
				case 2:
					gridView = inflater.inflate(R.layout.prefrow2,
							null);
					break;
				case 3:
					gridView = inflater.inflate(R.layout.prefrow3,
							null);
					break;
				default:
				}
			}
		}
		String build;
		if (pos != -1) {
			build = startName[position].substring((pos + 1), last);
		} else {
			build = startName[position];
		}
		TextView textView = gridView
				.findViewById(R.id.grid_item_label);
		textView.setText(build);
		ImageView imageView = gridView
				.findViewById(R.id.grid_item_image);
		imageView.setImageBitmap(startImage[position]);

		return gridView;
	}
}
