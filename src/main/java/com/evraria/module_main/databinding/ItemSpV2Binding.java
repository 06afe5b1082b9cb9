/*
 * Typed access to the item_sp_v2 layout: a LinearLayout root holding the TextViews gk, hr and
 * tvtitle and an ImageView, image. bind resolves all four, so code reading a field never sees
 * null. A layout without one of them fails when the binding is made.
 */
package com.evraria.module_main.databinding;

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

import com.evraria.module_main.R;

public final class ItemSpV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gk;

  @NonNull
  public final TextView hr;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvtitle;

  private ItemSpV2Binding(@NonNull LinearLayout rootView, @NonNull TextView gk, @NonNull TextView hr, @NonNull ImageView image, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.gk = gk;
    this.hr = hr;
    this.image = image;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root drops the layout params its XML declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and a true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_sp_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpV2Binding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order gk, hr, image, tvtitle; when several are absent, the
    // message names the first of them, because id keeps the id whose lookup failed.
    missingId: {
      id = R.id.gk;
      TextView gk = ViewBindings.findChildViewById(rootView, id);
      if (gk == null) {
        break missingId;
      }

      id = R.id.hr;
      TextView hr = ViewBindings.findChildViewById(rootView, id);
      if (hr == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // The cast throws when the root is not a LinearLayout.
      return new ItemSpV2Binding((LinearLayout) rootView, gk, hr, image, tvtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
