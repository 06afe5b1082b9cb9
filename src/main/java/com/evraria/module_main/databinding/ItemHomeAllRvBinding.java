/*
 * Binds the item_home_all_rv layout, rooted in a ConstraintLayout, to its one ShapeableImageView,
 * sivImage. inflate creates the tree and passes its root to bind. bind returns the binding, or
 * throws if sivImage is absent.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evraria.module_main.R;

public final class ItemHomeAllRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ShapeableImageView is the Material Components image view. It is held here as a plain
   * reference, with no styling applied by this class.
   */
  @NonNull
  public final ShapeableImageView sivImage;

  private ItemHomeAllRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView sivImage) {
    this.rootView = rootView;
    this.sivImage = sivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAllRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAllRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_all_rv, parent, false);
    // Adding the root here, and only when asked, has the same effect as letting the inflater
    // attach while still giving bind the layout root. parent must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAllRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sivImage;
      ShapeableImageView sivImage = ViewBindings.findChildViewById(rootView, id);
      if (sivImage == null) {
        break missingId;
      }

      return new ItemHomeAllRvBinding((ConstraintLayout) rootView, sivImage);
    }
    // Only sivImage can be missing at this point, so the message always names R.id.sivImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
