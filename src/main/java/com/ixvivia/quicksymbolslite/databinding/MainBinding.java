/*
 * Binds the views of the main layout. bind looks up each required child by id and throws a
 * NullPointerException naming the first missing resource, and the inflate overloads inflate the
 * layout and then bind it. The root must be a RelativeLayout and is also exposed as mainLayout.
 * The optionbox child is bound in turn through OptionsBinding, which makes its cancel button and
 * text reachable from this binding.
 */
package com.ixvivia.quicksymbolslite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivia.quicksymbolslite.R;

public final class MainBinding implements ViewBinding {
    public final Button back;
    public final TextView caption;
    public final Button exit;
    public final TextView instructions;
    public final RelativeLayout mainLayout;
    public final Button menu;
    public final LinearLayout name;
    public final OptionsBinding optionbox;
    private final RelativeLayout rootView;
    public final Button start;
    public final GridView words;
    public final GridView words1;

    /**
     * The layout is inflated detached, taking layout params from parent when one is given, and is
     * added to parent only when attachToParent is true, which then requires a non-null parent.
     */
    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private MainBinding(RelativeLayout rootView, Button back, TextView caption, Button exit, TextView instructions, RelativeLayout mainLayout, Button menu, LinearLayout name, OptionsBinding optionbox, Button start, GridView words, GridView words1) {
        this.rootView = rootView;
        this.back = back;
        this.caption = caption;
        this.exit = exit;
        this.instructions = instructions;
        this.mainLayout = mainLayout;
        this.menu = menu;
        this.name = name;
        this.optionbox = optionbox;
        this.start = start;
        this.words = words;
        this.words1 = words1;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not applied until it is added to a
     * container.
     */
    public static MainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Children are checked in a fixed order and the first missing one throws, with a message such
     * as "Missing required view with ID: com.ixvivia.quicksymbolslite:id/back".
     */
    public static MainBinding bind(View rootView) {
        int id = R.id.back;
        Button back = ViewBindings.findChildViewById(rootView, id);
        if (back == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        int id2 = R.id.caption;
        TextView caption = ViewBindings.findChildViewById(rootView, id2);
        if (caption == null) {
            String resourceName2 = rootView.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
        int id3 = R.id.exit;
        Button exit = ViewBindings.findChildViewById(rootView, id3);
        if (exit == null) {
            String resourceName3 = rootView.getResources().getResourceName(id3);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
        }
        int id4 = R.id.instructions;
        TextView instructions = ViewBindings.findChildViewById(rootView, id4);
        if (instructions == null) {
            String resourceName4 = rootView.getResources().getResourceName(id4);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
        }
        // There is no lookup for main_layout because the root itself is cast, so a root of any
        // other type throws ClassCastException here.
        RelativeLayout mainLayout = (RelativeLayout) rootView;
        int id5 = R.id.menu;
        Button menu = ViewBindings.findChildViewById(rootView, id5);
        if (menu == null) {
            String resourceName5 = rootView.getResources().getResourceName(id5);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName5));
        }
        int id6 = R.id.name;
        LinearLayout name = ViewBindings.findChildViewById(rootView, id6);
        if (name == null) {
            String resourceName6 = rootView.getResources().getResourceName(id6);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName6));
        }
        int id7 = R.id.optionbox;
        // Found as a plain View because OptionsBinding.bind does its own casting and lookups; that
        // requires a RelativeLayout holding cancel and optiontext.
        View optionbox = ViewBindings.findChildViewById(rootView, id7);
        if (optionbox == null) {
            String resourceName7 = rootView.getResources().getResourceName(id7);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName7));
        }
        OptionsBinding binding_optionbox = OptionsBinding.bind(optionbox);
        int id8 = R.id.start;
        Button start = ViewBindings.findChildViewById(rootView, id8);
        if (start == null) {
            String resourceName8 = rootView.getResources().getResourceName(id8);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName8));
        }
        int id9 = R.id.words;
        GridView words = ViewBindings.findChildViewById(rootView, id9);
        if (words == null) {
            String resourceName9 = rootView.getResources().getResourceName(id9);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName9));
        }
        int id10 = R.id.words1;
        GridView words1 = ViewBindings.findChildViewById(rootView, id10);
        if (words1 == null) {
            String resourceName10 = rootView.getResources().getResourceName(id10);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName10));
        }
        // The root is passed twice, once as the private rootView and once as the public
        // mainLayout.
        return new MainBinding((RelativeLayout) rootView, back, caption, exit, instructions, mainLayout, menu, name, binding_optionbox, start, words, words1);
    }
}
