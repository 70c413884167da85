/*
 * Binds the dialog_permission_setting layout: three TextViews, tvAllowApp, tvAllowUserApp and
 * tvRefuse, under a LinearLayout root. inflate builds the tree, and bind resolves those ids. If
 * one is missing, bind throws a NullPointerException carrying the resource name of the first that
 * fails.
 */
package com.selmero.chaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmero.chaxun.R;

public final class DialogPermissionSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAllowApp;

  @NonNull
  public final TextView tvAllowUserApp;

  @NonNull
  public final TextView tvRefuse;

  public DialogPermissionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAllowApp, @NonNull TextView tvAllowUserApp, @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.tvAllowApp = tvAllowApp;
    this.tvAllowUserApp = tvAllowUserApp;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call, which runs only when attachToParent is
    // true; a null parent would throw there.
    View root = inflater.inflate(R.layout.dialog_permission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionSettingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id. For example, if
    // tv_allow_user_app is missing, tv_refuse is never searched and the message names
    // tv_allow_user_app.
    missingId: {
      id = R.id.tv_allow_app;
      TextView tvAllowApp = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowApp == null) {
        break missingId;
      }

      id = R.id.tv_allow_user_app;
      TextView tvAllowUserApp = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowUserApp == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      return new DialogPermissionSettingBinding((LinearLayout) rootView, tvAllowApp, tvAllowUserApp,
          tvRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
