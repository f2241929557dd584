/*
 * Binds the prefix1 grid cell, an image with a label under a LinearLayout root. bind finds
 * grid_item_image and then grid_item_label, and throws a NullPointerException naming the first id
 * it cannot find. Unlike the row bindings in this package, the root here is a LinearLayout.
 */
package com.ixvivia.quicksymbolslite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivia.quicksymbolslite.R;

public final class Prefix1Binding implements ViewBinding {
    public final ImageView gridItemImage;
    public final TextView gridItemLabel;
    private final LinearLayout rootView;

    /**
     * Inflated detached so layout params come from parent, then added to parent only when
     * attachToParent is true, which requires parent to be non-null.
     */
    public static Prefix1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.prefix1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private Prefix1Binding(LinearLayout rootView, ImageView gridItemImage, TextView gridItemLabel) {
        this.rootView = rootView;
        this.gridItemImage = gridItemImage;
        this.gridItemLabel = gridItemLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static Prefix1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The image is checked first, so when both views are absent the error names grid_item_image.
     */
    public static Prefix1Binding bind(View rootView) {
        String resourceName;
        int id = R.id.grid_item_image;
        ImageView gridItemImage = ViewBindings.findChildViewById(rootView, id);
        if (gridItemImage == null) {
            resourceName = rootView.getResources().getResourceName(id);
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
            throw nullPointerException;
        }
        int id2 = R.id.grid_item_label;
        TextView gridItemLabel = ViewBindings.findChildViewById(rootView, id2);
        if (gridItemLabel == null) {
            resourceName = rootView.getResources().getResourceName(id2);
            NullPointerException nullPointerException2 = new NullPointerException("Missing required view with ID: ".concat(resourceName));
            throw nullPointerException2;
        }
        // The LinearLayout cast runs last, so a root of another type throws ClassCastException
        // only after both children are found.
        return new Prefix1Binding((LinearLayout) rootView, gridItemImage, gridItemLabel);
    }
}
