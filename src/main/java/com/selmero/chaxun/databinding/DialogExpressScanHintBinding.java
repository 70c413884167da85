/*
 * Binds the dialog_express_scan_hint layout: a query button, a close image and a hint text under a
 * LinearLayout root. bind resolves them in that order. It throws a NullPointerException with the
 * resource name of the first id that is absent.
 */
package com.selmero.chaxun.databinding;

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

import com.qmuiteam.qmui.layout.QMUIButton;
import com.selmero.chaxun.R;

public final class DialogExpressScanHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIButton btnQuery;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHint;

  public DialogExpressScanHintBinding(@NonNull LinearLayout rootView, @NonNull QMUIButton btnQuery,
      @NonNull ImageView ivClose, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.ivClose = ivClose;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpressScanHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent without attaching, so no parent layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpressScanHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation only borrows parent's layout params. The explicit addView attaches the root when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_express_scan_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpressScanHintBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById looks beneath rootView, not at rootView itself. When tv_hint alone is
    // missing, the first two lookups pass and id ends as tv_hint, which the exception then names.
    missingId: {
      id = R.id.btn_query;
      QMUIButton btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new DialogExpressScanHintBinding((LinearLayout) rootView, btnQuery, ivClose, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
