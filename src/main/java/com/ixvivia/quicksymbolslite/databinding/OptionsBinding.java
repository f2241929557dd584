/*
 * Binds the options panel, a RelativeLayout holding a cancel Button and an optiontext TextView.
 * Besides inflating it directly, MainBinding.bind also calls bind here on its optionbox child, so
 * the same panel is reachable from the main screen's binding. A missing child raises a
 * NullPointerException naming that id.
 */
package com.ixvivia.quicksymbolslite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivia.quicksymbolslite.R;

public final class OptionsBinding implements ViewBinding {
    public final Button cancel;
    public final TextView optiontext;
    private final RelativeLayout rootView;

    /**
     * attachToParent true needs a non-null parent, since the view is added only after it is
     * inflated detached.
     */
    public static OptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private OptionsBinding(RelativeLayout rootView, Button cancel, TextView optiontext) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.optiontext = optiontext;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static OptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Looks up cancel before optiontext, so when both are absent the message names cancel; the
     * root is cast only after both are found.
     */
    public static OptionsBinding bind(View rootView) {
        int id = R.id.cancel;
        Button cancel = ViewBindings.findChildViewById(rootView, id);
        if (cancel == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        int id2 = R.id.optiontext;
        TextView optiontext = ViewBindings.findChildViewById(rootView, id2);
        if (optiontext == null) {
            String resourceName2 = rootView.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
        return new OptionsBinding((RelativeLayout) rootView, cancel, optiontext);
    }
}
