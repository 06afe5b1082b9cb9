/*
 * Binds the activity_look_jtbz1 layout, rooted in a ConstraintLayout, to five views: lllllll,
 * sivImage, tb, tvDown and tvLook. inflate builds the tree and calls bind. bind resolves the ids
 * one by one in that order and stops at the first one not found, throwing an exception that
 * carries its resource name. All five fields are final and set once, so they stay tied to the tree
 * that was passed to bind.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;
import com.evraria.module_main.R;

public final class ActivityLookJtbz1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lllllll;

  @NonNull
  public final ShapeableImageView sivImage;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvLook;

  private ActivityLookJtbz1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lllllll, @NonNull ShapeableImageView sivImage, @NonNull TitleBar tb,
      @NonNull TextView tvDown, @NonNull TextView tvLook) {
    this.rootView = rootView;
    this.lllllll = lllllll;
    this.sivImage = sivImage;
    this.tb = tb;
    this.tvDown = tvDown;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, typed as ConstraintLayout rather than View
    // through a covariant override of getRoot.
    return rootView;
  }

  @NonNull
  public static ActivityLookJtbz1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookJtbz1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, and attaching is done separately below. This
    // way bind always receives the inflated layout root and never parent.
    View root = inflater.inflate(R.layout.activity_look_jtbz1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookJtbz1Binding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported. If both tvDown and tvLook are missing, the break
    // after tvDown leaves id equal to R.id.tvDown, and tvLook is not checked.
    missingId: {
      id = R.id.lllllll;
      LinearLayout lllllll = ViewBindings.findChildViewById(rootView, id);
      if (lllllll == null) {
        break missingId;
      }

      id = R.id.sivImage;
      ShapeableImageView sivImage = ViewBindings.findChildViewById(rootView, id);
      if (sivImage == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tvDown;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // five children were found.
      return new ActivityLookJtbz1Binding((ConstraintLayout) rootView, lllllll, sivImage, tb,
          tvDown, tvLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
