/*
 * Binds the mainrow1 grid cell: inflate builds the layout and bind fetches its one grid_item_label
 * TextView, throwing a NullPointerException with the resource name when it is absent. The root
 * must be a RelativeLayout.
 */
package com.ixvivia.quicksymbolslite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivia.quicksymbolslite.R;

public final class Mainrow1Binding implements ViewBinding {
    public final TextView gridItemLabel;
    private final RelativeLayout rootView;

    /**
     * The row is inflated detached and added only when attachToParent is true, so parent may be
     * null only when attachToParent is false.
     */
    public static Mainrow1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mainrow1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private Mainrow1Binding(RelativeLayout rootView, TextView gridItemLabel) {
        this.rootView = rootView;
        this.gridItemLabel = gridItemLabel;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static Mainrow1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast to RelativeLayout runs only after the label lookup succeeds, so a missing label is
     * reported before a wrong root type.
     */
    public static Mainrow1Binding bind(View rootView) {
        int id = R.id.grid_item_label;
        TextView gridItemLabel = ViewBindings.findChildViewById(rootView, id);
        if (gridItemLabel == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new Mainrow1Binding((RelativeLayout) rootView, gridItemLabel);
    }
}
