/*
 * Holds the two required views of the dialog_contact_our layout, the copy-email button and the
 * close icon, under a LinearLayout root that is exposed both as rootView and through getRoot.
 */
package com.selmero.chaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.selmero.chaxun.R;

public final class DialogContactOurBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIButton btnCopyEmail;

  @NonNull
  public final ImageView ivClose;

  public DialogContactOurBinding(@NonNull LinearLayout rootView, @NonNull QMUIButton btnCopyEmail,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnCopyEmail = btnCopyEmail;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactOurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactOurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root that parent's layout params without attaching it.
    // addView runs next only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_contact_our, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactOurBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits early on the first null lookup, with id still set to that view's
    // id; the code after the block runs only in that case.
    missingId: {
      id = R.id.btn_copy_email;
      QMUIButton btnCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyEmail == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reaching here means both views exist. The root cast throws ClassCastException if the view
      // is not a LinearLayout.
      return new DialogContactOurBinding((LinearLayout) rootView, btnCopyEmail, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
