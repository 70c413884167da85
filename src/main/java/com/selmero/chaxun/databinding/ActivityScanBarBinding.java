/*
 * Binds the activity_scan_bar layout: a FrameLayout root holding a CameraX PreviewView, a
 * ViewfinderView, three images and a tool bar. inflate creates the tree and delegates to bind.
 * bind resolves the six children by id in a fixed order and builds the binding only when each is
 * found; otherwise it throws naming the first missing id.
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
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.view.viewfinderview.ViewfinderView;
import com.selmero.chaxun.R;

public final class ActivityScanBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Typed as the CameraX PreviewView, whereas ActivityScanBarCodeBinding types its view under the
   * same id as CameraPreviewView.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final ViewfinderView viewfinderView;

  public ActivityScanBarBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivFlashlight, @NonNull ImageView ivPhoto,
      @NonNull PreviewView previewView, @NonNull RelativeLayout rlToolBar,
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
  public static ActivityScanBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater only uses the parent for layout params;
    // attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_scan_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBarBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here to the throw; with ivFlashlight and previewView both absent,
    // the message names ivFlashlight because it is checked first.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Ids are matched by exact name. ivFlashlight, previewView and viewfinderView are in camel
      // case while the rest use underscores, so the layout must keep these spellings.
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
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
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

      return new ActivityScanBarBinding((FrameLayout) rootView, ivBack, ivFlashlight, ivPhoto,
          previewView, rlToolBar, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
