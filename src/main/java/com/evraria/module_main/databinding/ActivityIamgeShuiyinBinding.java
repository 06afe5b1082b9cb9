/*
 * Binds the views of the activity_iamge_shuiyin layout to typed fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up bc, image and rv by id and returns
 * a binding holding all three, or throws an exception that names the first id it could not find.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class ActivityIamgeShuiyinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView rv;

  private ActivityIamgeShuiyinBinding(@NonNull LinearLayout rootView, @NonNull Button bc,
      @NonNull ImageView image, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.bc = bc;
    this.image = image;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIamgeShuiyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIamgeShuiyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params from parent.
    // The root is added only when attachToParent is true, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_iamge_shuiyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIamgeShuiyinBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to that view's id, so only the first
    // missing id is reported. For example, if bc exists but image does not, rv is never searched.
    missingId: {
      id = R.id.bc;
      Button bc = ViewBindings.findChildViewById(rootView, id);
      if (bc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityIamgeShuiyinBinding((LinearLayout) rootView, bc, image, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
