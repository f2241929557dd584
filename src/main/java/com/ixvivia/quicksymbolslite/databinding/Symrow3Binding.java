/*
 * Ties the symrow3 layout to a binding object with an ImageView (grid_item_image), a TextView
 * (grid_item_label) and a LinearLayout root. inflate creates the views and calls bind, and bind
 * fails fast when either child is absent. getRoot returns the top view for adding to a parent or
 * list.
 */
package com.ixvivia.quicksymbolslite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivia.quicksymbolslite.R;

public final class Symrow3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridItemImage;

  @NonNull
  public final TextView gridItemLabel;

  private Symrow3Binding(@NonNull LinearLayout rootView, @NonNull ImageView gridItemImage,
      @NonNull TextView gridItemLabel) {
    this.rootView = rootView;
    this.gridItemImage = gridItemImage;
    this.gridItemLabel = gridItemLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Symrow3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Symrow3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate is called with attach off so the layout root, not the parent, comes back; the
    // following addView is the only attach, and a null parent with attachToParent true would fail
    // there.
    View root = inflater.inflate(R.layout.symrow3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Symrow3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first sets id, so leaving the block early keeps the id that was not found. For
    // example, an image-less tree reports R.id.grid_item_image and never reaches the label lookup.
    missingId: {
      id = R.id.grid_item_image;
      ImageView gridItemImage = ViewBindings.findChildViewById(rootView, id);
      if (gridItemImage == null) {
        break missingId;
      }

      id = R.id.grid_item_label;
      TextView gridItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (gridItemLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new Symrow3Binding((LinearLayout) rootView, gridItemImage, gridItemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
