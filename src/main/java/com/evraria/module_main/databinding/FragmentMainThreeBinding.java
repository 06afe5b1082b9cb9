/*
 * Typed access to the fragment_main_three layout: a NestedScrollView root holding two
 * RecyclerViews. inflate builds the tree, and bind looks up each child by id so callers need no
 * findViewById or casts.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class FragmentMainThreeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rv1;

  private FragmentMainThreeBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rv, @NonNull RecyclerView rv1) {
    this.rootView = rootView;
    this.rv = rv;
    this.rv1 = rv1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so the parent only supplies layout params; the addView below attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainThreeBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: a missing view breaks out with id still holding its id, so the message
    // below names it; rv is checked before rv1.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentMainThreeBinding((NestedScrollView) rootView, rv, rv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
