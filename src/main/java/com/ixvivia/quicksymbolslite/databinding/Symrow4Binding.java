/*
 * Binds the symrow4 layout. inflate builds the views and delegates to bind, which finds an
 * ImageView with id grid_item_image and a TextView with id grid_item_label under a LinearLayout
 * root. The object then exposes both views and the root as final fields, so callers use them
 * without repeated lookups.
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

public final class Symrow4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridItemImage;

  @NonNull
  public final TextView gridItemLabel;

  private Symrow4Binding(@NonNull LinearLayout rootView, @NonNull ImageView gridItemImage,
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
  public static Symrow4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is neither attached nor given parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Symrow4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach off, the inflater returns the symrow4 root for bind to inspect. addView attaches
    // it only on request, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.symrow4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Symrow4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.grid_item_image;
      ImageView gridItemImage = ViewBindings.findChildViewById(rootView, id);
      if (gridItemImage == null) {
        break missingId;
      }

      // The label is searched only after the image was found, so id here becomes the reported
      // value only if this lookup fails.
      id = R.id.grid_item_label;
      TextView gridItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (gridItemLabel == null) {
        break missingId;
      }

      return new Symrow4Binding((LinearLayout) rootView, gridItemImage, gridItemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding always has both child views; the message carries the resource
    // name of the first one not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
