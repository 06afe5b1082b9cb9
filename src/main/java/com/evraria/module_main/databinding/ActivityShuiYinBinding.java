/*
 * Binds the activity_shui_yin layout, whose root is a NestedScrollView, to thirteen views: et1 to
 * et8, image, the save, selectImage and start buttons, and tb. inflate creates the tree and calls
 * bind, which resolves every id in field order. It returns a binding only when all thirteen are
 * present. Otherwise it throws after the first missing id, so later ids are not checked and the
 * message names one view even if several are missing.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.evraria.module_main.R;

public final class ActivityShuiYinBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * et1, et2, et3 and et6 are typed TextView, while et4, et5, et7 and et8 are EditText. Code that
   * needs EditText methods, such as getText returning Editable, can reach them only through the
   * latter four.
   */
  @NonNull
  public final TextView et1;

  @NonNull
  public final TextView et2;

  @NonNull
  public final TextView et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final EditText et5;

  @NonNull
  public final TextView et6;

  @NonNull
  public final EditText et7;

  @NonNull
  public final EditText et8;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button save;

  @NonNull
  public final Button selectImage;

  @NonNull
  public final Button start;

  @NonNull
  public final TitleBar tb;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found and is non-null.
   */
  private ActivityShuiYinBinding(@NonNull NestedScrollView rootView, @NonNull TextView et1,
      @NonNull TextView et2, @NonNull TextView et3, @NonNull EditText et4, @NonNull EditText et5,
      @NonNull TextView et6, @NonNull EditText et7, @NonNull EditText et8,
      @NonNull ImageView image, @NonNull Button save, @NonNull Button selectImage,
      @NonNull Button start, @NonNull TitleBar tb) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.et7 = et7;
    this.et8 = et8;
    this.image = image;
    this.save = save;
    this.selectImage = selectImage;
    this.start = start;
    this.tb = tb;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShuiYinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is created without layout params from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShuiYinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so bind always receives the layout's own
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shui_yin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShuiYinBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id before its lookup, so a break leaves id pointing at the view that failed.
    // For example, if et1 to et7 are found but et8 is not, the message names R.id.et8.
    missingId: {
      id = R.id.et1;
      TextView et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      TextView et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et3;
      TextView et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et4;
      EditText et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.et5;
      EditText et5 = ViewBindings.findChildViewById(rootView, id);
      if (et5 == null) {
        break missingId;
      }

      id = R.id.et6;
      TextView et6 = ViewBindings.findChildViewById(rootView, id);
      if (et6 == null) {
        break missingId;
      }

      id = R.id.et7;
      EditText et7 = ViewBindings.findChildViewById(rootView, id);
      if (et7 == null) {
        break missingId;
      }

      id = R.id.et8;
      EditText et8 = ViewBindings.findChildViewById(rootView, id);
      if (et8 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.selectImage;
      Button selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if the layout's root is another
      // view type, and it does so only after all thirteen lookups have succeeded.
      return new ActivityShuiYinBinding((NestedScrollView) rootView, et1, et2, et3, et4, et5, et6,
          et7, et8, image, save, selectImage, start, tb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
