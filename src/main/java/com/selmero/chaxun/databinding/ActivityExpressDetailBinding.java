/*
 * Binds the activity_express_detail layout to ten final fields: its NestedScrollView root plus an
 * ad FrameLayout, two QMUIButtons, a back image, a tool bar, a RecyclerView and three text views.
 * Both inflate overloads build the view tree and end in bind. bind searches for each child by id
 * in a fixed order and calls the constructor only once all nine are found.
 */
package com.selmero.chaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.selmero.chaxun.R;

public final class ActivityExpressDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final QMUIButton btnUpdateInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUIButton ivExpressName;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final RecyclerView rvExpressDetail;

  @NonNull
  public final TextView tvExpressContent;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvExpressStatus;

  public ActivityExpressDetailBinding(@NonNull NestedScrollView scrollView,
      @NonNull FrameLayout adContainer, @NonNull QMUIButton btnUpdateInfo,
      @NonNull ImageView ivBack, @NonNull QMUIButton ivExpressName,
      @NonNull RelativeLayout rlToolBar, @NonNull RecyclerView rvExpressDetail,
      @NonNull TextView tvExpressContent, @NonNull TextView tvExpressName,
      @NonNull TextView tvExpressStatus) {
    this.scrollView = scrollView;
    this.adContainer = adContainer;
    this.btnUpdateInfo = btnUpdateInfo;
    this.ivBack = ivBack;
    this.ivExpressName = ivExpressName;
    this.rlToolBar = rlToolBar;
    this.rvExpressDetail = rvExpressDetail;
    this.tvExpressContent = tvExpressContent;
    this.tvExpressName = tvExpressName;
    this.tvExpressStatus = tvExpressStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return scrollView;
  }

  @NonNull
  public static ActivityExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted: the parent, if any, only shapes the root's
    // layout params here, and the attach happens in the next step.
    View root = inflater.inflate(R.layout.activity_express_detail, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks out of this block on null, and falling out of it reaches the throw
    // below; success returns from inside the block.
    missingId: {
      // Children are checked in this order, and the first one absent stops the search; if
      // ad_container and tv_express_status were both missing, only ad_container would be reported.
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_update_info;
      QMUIButton btnUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateInfo == null) {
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

      id = R.id.rv_express_detail;
      RecyclerView rvExpressDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvExpressDetail == null) {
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

      id = R.id.tv_express_status;
      TextView tvExpressStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressStatus == null) {
        break missingId;
      }

      // rootView must really be a NestedScrollView, or this cast throws ClassCastException even
      // after all children were found.
      return new ActivityExpressDetailBinding((NestedScrollView) rootView, adContainer,
          btnUpdateInfo, ivBack, ivExpressName, rlToolBar, rvExpressDetail, tvExpressContent,
          tvExpressName, tvExpressStatus);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
