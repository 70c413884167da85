/*
 * Binds the activity_scan_bar_code layout to a FrameLayout root and six children: a back image, a
 * flashlight image, a photo image, a CameraPreviewView, a tool bar and a ViewfinderView. inflate
 * builds the tree and passes it to bind, which checks each child by id in order and throws naming
 * the first one it cannot find. The ids match those of ActivityScanBarBinding, but the preview is
 * typed as CameraPreviewView.
 */
package com.selmero.chaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.view.viewfinderview.ViewfinderView;
import com.selmero.chaxun.R;
import com.selmero.chaxun.widget.CameraPreviewView;

public final class ActivityScanBarCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final CameraPreviewView previewView;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final ViewfinderView viewfinderView;

  public ActivityScanBarCodeBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivFlashlight, @NonNull ImageView ivPhoto,
      @NonNull CameraPreviewView previewView, @NonNull RelativeLayout rlToolBar,
      @NonNull ViewfinderView viewfinderView) {
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivFlashlight = ivFlashlight;
    this.ivPhoto = ivPhoto;
    this.previewView = previewView;
    this.rlToolBar = rlToolBar;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityScanBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach to the parent; the parent only supplies layout params. The real
    // attach follows, and it needs a parent whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_scan_bar_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBarCodeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means some lookup returned null, and id still holds that
    // lookup's value for the message below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFlashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.previewView;
      // The found view is implicitly cast to CameraPreviewView on assignment, so a view of another
      // type under previewView throws ClassCastException rather than breaking out.
      CameraPreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rl_tool_bar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView must be a FrameLayout or the cast
      // throws.
      return new ActivityScanBarCodeBinding((FrameLayout) rootView, ivBack, ivFlashlight, ivPhoto,
          previewView, rlToolBar, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
