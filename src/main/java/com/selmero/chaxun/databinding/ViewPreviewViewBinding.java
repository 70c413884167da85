/*
 * Binds the view_preview_view layout, a ConstraintLayout wrapping a single CameraX PreviewView.
 * The inflate overloads delegate to bind, which requires the preview child and fails if it is
 * missing.
 */
package com.selmero.chaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmero.chaxun.R;

public final class ViewPreviewViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PreviewView pvPreview;

  public ViewPreviewViewBinding(@NonNull ConstraintLayout rootView, @NonNull PreviewView pvPreview) {
    this.rootView = rootView;
    this.pvPreview = pvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_preview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewViewBinding bind(@NonNull View rootView) {
    // With a single lookup, a break always means pv_preview is absent, and the code after the
    // block names it.
    int id;
    missingId: {
      id = R.id.pv_preview;
      PreviewView pvPreview = ViewBindings.findChildViewById(rootView, id);
      if (pvPreview == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ViewPreviewViewBinding((ConstraintLayout) rootView, pvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
