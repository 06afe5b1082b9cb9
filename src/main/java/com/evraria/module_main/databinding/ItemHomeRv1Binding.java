/*
 * Binds the item_home_rv1 layout, whose root must be a ConstraintLayout, to the single sivImage
 * view. inflate builds the tree and passes its root to bind. bind looks up the id and returns the
 * binding, or throws an exception naming the id.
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

public final class ItemHomeRv1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView sivImage;

  private ItemHomeRv1Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemHomeRv1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_rv1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRv1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup's result type comes from the assignment, so a view of another class under this
      // id would fail the cast here.
      id = R.id.sivImage;
      ShapeableImageView sivImage = ViewBindings.findChildViewById(rootView, id);
      if (sivImage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws if the inflated root is a different view type.
      return new ItemHomeRv1Binding((ConstraintLayout) rootView, sivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
