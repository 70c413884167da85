/*
 * Holds typed references to the activity_feed_back layout: a LinearLayout root, a submit
 * QMUIButton, two EditTexts, a back image and a tool bar. inflate creates the tree and passes it
 * to bind. bind fills the fields only after every child id resolves, and throws otherwise.
 */
package com.selmero.chaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.selmero.chaxun.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final QMUIButton btnSubmit;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etFeedBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolBar;

  public ActivityFeedBackBinding(@NonNull LinearLayout rootLayout,
      @NonNull QMUIButton btnSubmit, @NonNull EditText etContact, @NonNull EditText etFeedBack,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlToolBar) {
    this.rootLayout = rootLayout;
    this.btnSubmit = btnSubmit;
    this.etContact = etContact;
    this.etFeedBack = etFeedBack;
    this.ivBack = ivBack;
    this.rlToolBar = rlToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A non-null parent is used only for layout params,
    // and addView below does the attaching, which requires a parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the code after this block, and id then names the missing
    // child; for example, et_contact if btn_submit was found but et_contact was not.
    missingId: {
      id = R.id.btn_submit;
      QMUIButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_feed_back;
      EditText etFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (etFeedBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_tool_bar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout's top element is one; otherwise this
      // throws ClassCastException.
      return new ActivityFeedBackBinding((LinearLayout) rootView, btnSubmit, etContact, etFeedBack,
          ivBack, rlToolBar);
    }
    // The exception is a NullPointerException carrying the resource name of the missing id, not
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
