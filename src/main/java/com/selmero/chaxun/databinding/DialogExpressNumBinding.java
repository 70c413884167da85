/*
 * Binds the dialog_express_num layout, with typed fields for the query and update buttons, the
 * etMailNo text field and the close icon under a LinearLayout root. inflate hands the new tree to
 * bind. bind either returns a complete binding or throws, naming the first id it could not find.
 */
package com.selmero.chaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.selmero.chaxun.R;

public final class DialogExpressNumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIButton btnQuery;

  @NonNull
  public final QMUIButton btnUpdateInfo;

  @NonNull
  public final EditText etMailNo;

  @NonNull
  public final ImageView ivClose;

  public DialogExpressNumBinding(@NonNull LinearLayout rootView, @NonNull QMUIButton btnQuery,
      @NonNull QMUIButton btnUpdateInfo, @NonNull EditText etMailNo, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.btnUpdateInfo = btnUpdateInfo;
    this.etMailNo = etMailNo;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpressNumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpressNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. addView below attaches only when asked, and a null
    // parent at that point throws.
    View root = inflater.inflate(R.layout.dialog_express_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpressNumBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_query, btn_update_info, et_mail_no, iv_close. Each assigns id
    // first, so the code after the block can report which one failed.
    missingId: {
      id = R.id.btn_query;
      QMUIButton btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.btn_update_info;
      QMUIButton btnUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateInfo == null) {
        break missingId;
      }

      id = R.id.et_mail_no;
      EditText etMailNo = ViewBindings.findChildViewById(rootView, id);
      if (etMailNo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogExpressNumBinding((LinearLayout) rootView, btnQuery, btnUpdateInfo, etMailNo,
          ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
