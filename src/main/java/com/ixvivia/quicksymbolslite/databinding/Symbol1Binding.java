/*
 * Binds the symbol1 screen layout, a RelativeLayout root holding buttons, three GridViews, a
 * DrawSymbol view and an included options block. bind finds each child by id in a fixed order, and
 * the root is also exposed as mainSymbol1. The optionbox view is wrapped by OptionsBinding.bind,
 * so its contents are reached through a nested binding. Both inflate overloads create the tree and
 * end in bind, which returns a complete binding or throws naming the first id it could not find.
 */
package com.ixvivia.quicksymbolslite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivia.quicksymbolslite.DrawSymbol;
import com.ixvivia.quicksymbolslite.R;

public final class Symbol1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final Button category;

  @NonNull
  public final Button delete;

  @NonNull
  public final Button down;

  /**
   * Same object as rootView; it is available publicly under this id name, while getRoot returns
   * the private field.
   */
  @NonNull
  public final RelativeLayout mainSymbol1;

  /**
   * Holds a nested binding built from the view with id optionbox, not the raw view, so its inner
   * views are read through this object.
   */
  @NonNull
  public final OptionsBinding optionbox;

  @NonNull
  public final Button speak;

  @NonNull
  public final Button start;

  @NonNull
  public final GridView startwords;

  @NonNull
  public final GridView subjects;

  @NonNull
  public final DrawSymbol symview;

  @NonNull
  public final Button txtnew;

  @NonNull
  public final Button up;

  @NonNull
  public final GridView words;

  private Symbol1Binding(@NonNull RelativeLayout rootView, @NonNull Button back,
      @NonNull Button category, @NonNull Button delete, @NonNull Button down,
      @NonNull RelativeLayout mainSymbol1, @NonNull OptionsBinding optionbox,
      @NonNull Button speak, @NonNull Button start, @NonNull GridView startwords,
      @NonNull GridView subjects, @NonNull DrawSymbol symview, @NonNull Button txtnew,
      @NonNull Button up, @NonNull GridView words) {
    this.rootView = rootView;
    this.back = back;
    this.category = category;
    this.delete = delete;
    this.down = down;
    this.mainSymbol1 = mainSymbol1;
    this.optionbox = optionbox;
    this.speak = speak;
    this.start = start;
    this.startwords = startwords;
    this.subjects = subjects;
    this.symview = symview;
    this.txtnew = txtnew;
    this.up = up;
    this.words = words;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Symbol1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Symbol1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the layout's own RelativeLayout root,
    // which bind requires. addView then attaches it only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.symbol1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Symbol1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and id is overwritten before each, so a break leaves id naming the
    // first absent view. If back and category exist but delete does not, the exception reports
    // R.id.delete and nothing after it is searched.
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.category;
      Button category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.down;
      Button down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      // Assigned by cast rather than by lookup, since findChildViewById searches only beneath
      // rootView and would miss the root's own id.
      RelativeLayout mainSymbol1 = (RelativeLayout) rootView;

      id = R.id.optionbox;
      // Found as a plain View because it is only used as input to OptionsBinding.bind on the next
      // line; its presence is checked before that call.
      View optionbox = ViewBindings.findChildViewById(rootView, id);
      if (optionbox == null) {
        break missingId;
      }
      OptionsBinding binding_optionbox = OptionsBinding.bind(optionbox);

      id = R.id.speak;
      Button speak = ViewBindings.findChildViewById(rootView, id);
      if (speak == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.startwords;
      GridView startwords = ViewBindings.findChildViewById(rootView, id);
      if (startwords == null) {
        break missingId;
      }

      id = R.id.subjects;
      GridView subjects = ViewBindings.findChildViewById(rootView, id);
      if (subjects == null) {
        break missingId;
      }

      id = R.id.symview;
      // The result is cast to DrawSymbol at this assignment, so a view of another class under
      // symview throws ClassCastException.
      DrawSymbol symview = ViewBindings.findChildViewById(rootView, id);
      if (symview == null) {
        break missingId;
      }

      id = R.id.txtnew;
      Button txtnew = ViewBindings.findChildViewById(rootView, id);
      if (txtnew == null) {
        break missingId;
      }

      id = R.id.up;
      Button up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      id = R.id.words;
      GridView words = ViewBindings.findChildViewById(rootView, id);
      if (words == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; every field of the binding is then
      // non-null.
      return new Symbol1Binding((RelativeLayout) rootView, back, category, delete, down,
          mainSymbol1, binding_optionbox, speak, start, startwords, subjects, symview, txtnew, up,
          words);
    }
    // getResourceName converts the id left by the failed lookup into its resource name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
