/*
 * Binds the item_home_express layout to its six required child views, with a QMUILinearLayout as
 * the root. The inflate overloads create the tree and delegate to bind. bind resolves the children
 * one after another and builds the binding only if none is missing. Callers then read the views
 * through the final fields instead of searching the tree again.
 */
package com.selmero.chaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.selmero.chaxun.R;

public final class ItemHomeExpressBinding implements ViewBinding {
  @NonNull
  public final QMUILinearLayout rootView;

  @NonNull
  public final QMUIButton btnExpressOperator;

  /**
   * Declared as a QMUIButton despite its prefix, and bind looks it up as one; text or styling for
   * it goes through button methods.
   */
  @NonNull
  public final QMUIButton ivExpressName;

  @NonNull
  public final TextView tvExpressContent;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvExpressNum;

  @NonNull
  public final TextView tvExpressStatus;

  public ItemHomeExpressBinding(@NonNull QMUILinearLayout rootView,
      @NonNull QMUIButton btnExpressOperator, @NonNull QMUIButton ivExpressName,
      @NonNull TextView tvExpressContent, @NonNull TextView tvExpressName,
      @NonNull TextView tvExpressNum, @NonNull TextView tvExpressStatus) {
    this.rootView = rootView;
    this.btnExpressOperator = btnExpressOperator;
    this.ivExpressName = ivExpressName;
    this.tvExpressContent = tvExpressContent;
    this.tvExpressName = tvExpressName;
    this.tvExpressNum = tvExpressNum;
    this.tvExpressStatus = tvExpressStatus;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, but the parent still shapes the root's layout
    // params; the manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeExpressBinding bind(@NonNull View rootView) {
    // The labeled block works as a single failure exit: whichever lookup returns null first breaks
    // out with id still set to its resource, and the remaining lookups are skipped.
    int id;
    missingId: {
      id = R.id.btn_express_operator;
      QMUIButton btnExpressOperator = ViewBindings.findChildViewById(rootView, id);
      if (btnExpressOperator == null) {
        break missingId;
      }

      id = R.id.iv_express_name;
      QMUIButton ivExpressName = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressName == null) {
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

      id = R.id.tv_express_num;
      TextView tvExpressNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNum == null) {
        break missingId;
      }

      id = R.id.tv_express_status;
      TextView tvExpressStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressStatus == null) {
        break missingId;
      }

      // Runs only when all six views were found; the root must be a QMUILinearLayout or the cast
      // throws.
      return new ItemHomeExpressBinding((QMUILinearLayout) rootView, btnExpressOperator,
          ivExpressName, tvExpressContent, tvExpressName, tvExpressNum, tvExpressStatus);
    }
    // getResourceName turns the failing id into a readable name, so the message points at the
    // layout entry that needs to be restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
