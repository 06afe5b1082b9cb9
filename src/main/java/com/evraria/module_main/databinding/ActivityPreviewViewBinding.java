/*
 * Binds the activity_preview_view layout to a PreviewView, three ImageViews and one Button.
 * inflate builds the tree from the layout and passes its root to bind. bind looks up first_Image,
 * first_QH, iv_DG, preview_view and take_picture_button in that order. It either returns a binding
 * with all five views or throws naming the first id that was not found, and it casts the root to
 * ConstraintLayout.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class ActivityPreviewViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView firstQH;

  @NonNull
  public final ImageView ivDG;

  /**
   * PreviewView comes from the CameraX view library. This binding only holds the reference and
   * sets up no camera use case.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final Button takePictureButton;

  private ActivityPreviewViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView firstQH, @NonNull ImageView ivDG,
      @NonNull PreviewView previewView, @NonNull Button takePictureButton) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.firstQH = firstQH;
    this.ivDG = ivDG;
    this.previewView = previewView;
    this.takePictureButton = takePictureButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent.addView places the root into parent, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_preview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids keep the layout's underscored names while fields are camel case, so first_Image is
      // stored as firstImage and iv_DG as ivDG.
      id = R.id.first_Image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.first_QH;
      ImageView firstQH = ViewBindings.findChildViewById(rootView, id);
      if (firstQH == null) {
        break missingId;
      }

      id = R.id.iv_DG;
      ImageView ivDG = ViewBindings.findChildViewById(rootView, id);
      if (ivDG == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.take_picture_button;
      Button takePictureButton = ViewBindings.findChildViewById(rootView, id);
      if (takePictureButton == null) {
        break missingId;
      }

      return new ActivityPreviewViewBinding((ConstraintLayout) rootView, firstImage, firstQH, ivDG,
          previewView, takePictureButton);
    }
    // id still holds the constant of the failed lookup, for example R.id.iv_DG when both earlier
    // views were found. getResourceName expands it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
