/*
 * Binds the result layout, whose root is a RelativeLayout. bind looks up five descendants by id in
 * a fixed order: a TextView caption, a LinearLayout name, a TextView progress, a ProgressBar
 * progressBar1 and a TextView updating. The root itself is also exposed as mainUpdate. Both
 * inflate overloads end in bind, which either returns a complete binding or throws on the first id
 * it cannot find.
 */
package com.ixvivia.quicksymbolslite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivia.quicksymbolslite.R;

public final class ResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView caption;

  /**
   * Refers to the same object as rootView, exposed publicly under its own id name, whereas getRoot
   * returns the private field.
   */
  @NonNull
  public final RelativeLayout mainUpdate;

  @NonNull
  public final LinearLayout name;

  @NonNull
  public final TextView progress;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView updating;

  private ResultBinding(@NonNull RelativeLayout rootView, @NonNull TextView caption,
      @NonNull RelativeLayout mainUpdate, @NonNull LinearLayout name,
      @NonNull TextView progress, @NonNull ProgressBar progressBar1,
      @NonNull TextView updating) {
    this.rootView = rootView;
    this.caption = caption;
    this.mainUpdate = mainUpdate;
    this.name = name;
    this.progress = progress;
    this.progressBar1 = progressBar1;
    this.updating = updating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false returns the RelativeLayout root itself; the attach, when
    // requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so breaking out leaves id set to the one that was
    // not found. For example, if caption and name exist but progress does not, the message reports
    // R.id.progress and no later lookup runs.
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // beneath rootView and would not find the root by its own id.
      RelativeLayout mainUpdate = (RelativeLayout) rootView;

      id = R.id.name;
      LinearLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      // The assignment casts whatever view carries this id to ProgressBar, so a different widget
      // type there throws ClassCastException rather than returning null.
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.updating;
      TextView updating = ViewBindings.findChildViewById(rootView, id);
      if (updating == null) {
        break missingId;
      }

      return new ResultBinding((RelativeLayout) rootView, caption, mainUpdate, name, progress,
          progressBar1, updating);
    }
    // getResourceName maps the leftover integer id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
