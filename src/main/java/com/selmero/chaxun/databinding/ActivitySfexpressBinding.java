/*
 * Binds the activity_sfexpress layout to a LinearLayout root and seven children: a next
 * QMUIButton, a back image, a second QMUIButton under iv_express_name, a tool bar, two text views
 * and a VerificationCodeView. Both inflate overloads finish in bind. bind resolves the children by
 * id in a fixed order and constructs the binding only when none is missing; otherwise it throws a
 * NullPointerException naming that child's resource.
 */
package com.selmero.chaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.selmero.chaxun.R;
import com.selmero.chaxun.widget.VerificationCodeView;

public final class ActivitySfexpressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final QMUIButton btnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUIButton ivExpressName;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final TextView tvExpressContent;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final VerificationCodeView verificationCode;

  public ActivitySfexpressBinding(@NonNull LinearLayout rootLayout, @NonNull QMUIButton btnNext,
      @NonNull ImageView ivBack, @NonNull QMUIButton ivExpressName,
      @NonNull RelativeLayout rlToolBar, @NonNull TextView tvExpressContent,
      @NonNull TextView tvExpressName, @NonNull VerificationCodeView verificationCode) {
    this.rootLayout = rootLayout;
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.ivExpressName = ivExpressName;
    this.rlToolBar = rlToolBar;
    this.tvExpressContent = tvExpressContent;
    this.tvExpressName = tvExpressName;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySfexpressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back standalone, without layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySfexpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens in one place below; a supplied
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_sfexpress, parent, false);
    // Calls addView on parent directly, so attachToParent true requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySfexpressBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and breaks out on null, so the throw after this block reports the
    // exact missing child. With btn_next present but iv_back absent, it reports iv_back and skips
    // the remaining five lookups.
    missingId: {
      id = R.id.btn_next;
      QMUIButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_express_name;
      QMUIButton ivExpressName = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressName == null) {
        break missingId;
      }

      id = R.id.rl_tool_bar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.tv_express_content;
      TextView tvExpressContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressContent == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView tvExpressName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressName == null) {
        break missingId;
      }

      id = R.id.verification_code;
      // The lookup result is cast to VerificationCodeView on assignment, so a different view type
      // under this id throws ClassCastException instead of reaching the break.
      VerificationCodeView verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      return new ActivitySfexpressBinding((LinearLayout) rootView, btnNext, ivBack, ivExpressName,
          rlToolBar, tvExpressContent, tvExpressName, verificationCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
