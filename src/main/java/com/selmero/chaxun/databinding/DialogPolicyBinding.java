/*
 * Inflates the dialog_policy layout and resolves its five required child views into final fields,
 * failing fast if any one is absent. Both inflate overloads end in bind, which looks up each ID in
 * a fixed order. It either builds the binding or throws a NullPointerException naming the first
 * view it could not find. getRoot returns the outer RelativeLayout.
 */
package com.selmero.chaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.selmero.chaxun.R;
import com.selmero.chaxun.widget.IconWithTextView;

public final class DialogPolicyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final QMUIButton btnLook;

  @NonNull
  public final IconWithTextView ivChoice;

  @NonNull
  public final QMUILinearLayout llAgree;

  @NonNull
  public final TextView tvTitle;

  public DialogPolicyBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull QMUIButton btnLook, @NonNull IconWithTextView ivChoice,
      @NonNull QMUILinearLayout llAgree, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLook = btnLook;
    this.ivChoice = ivChoice;
    this.llAgree = llAgree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams. Callers
    // that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still builds LayoutParams of parent's type.
    // Attaching by hand afterwards means bind always receives the inflated root rather than
    // parent. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in id.
    int id;
    // Lookups run btn_cancel, btn_look, iv_choice, ll_agree, tv_title. If several are missing,
    // only the earliest is reported, because the first failure leaves the block.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_look;
      QMUIButton btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.iv_choice;
      IconWithTextView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      QMUILinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the bound view to be a
      // RelativeLayout, or it throws ClassCastException.
      return new DialogPolicyBinding((RelativeLayout) rootView, btnCancel, btnLook, ivChoice,
          llAgree, tvTitle);
    }
    // Converts the numeric ID left by the break into its package:type/name form, so a missing
    // btn_look is reported by a name ending in id/btn_look instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
