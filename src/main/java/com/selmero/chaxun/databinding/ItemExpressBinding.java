/*
 * Binds the item_express layout: each inflate overload builds the view tree and hands it to bind,
 * which looks up eight required children by id and stores them in final fields. bind can also be
 * called on a view that was inflated elsewhere. A binding is returned only when every child is
 * found and the root is a FrameLayout; otherwise construction stops with an exception.
 */
package com.selmero.chaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.selmero.chaxun.R;

public final class ItemExpressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final QMUIButton btnExpressUpdate;

  @NonNull
  public final QMUIButton ivExpressName;

  @NonNull
  public final QMUILinearLayout layerContent;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvExpressNum;

  @NonNull
  public final TextView tvExpressStatus;

  @NonNull
  public final TextView tvExpressTime;

  public ItemExpressBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull QMUIButton btnExpressUpdate, @NonNull QMUIButton ivExpressName,
      @NonNull QMUILinearLayout layerContent, @NonNull TextView tvExpressName,
      @NonNull TextView tvExpressNum, @NonNull TextView tvExpressStatus,
      @NonNull TextView tvExpressTime) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnExpressUpdate = btnExpressUpdate;
    this.ivExpressName = ivExpressName;
    this.layerContent = layerContent;
    this.tvExpressName = tvExpressName;
    this.tvExpressNum = tvExpressNum;
    this.tvExpressStatus = tvExpressStatus;
    this.tvExpressTime = tvExpressTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the layout_
    // attributes on the root are not applied until something adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build matching layout params from the root's
    // attributes, while the next line does the attaching; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each failed check breaks out of the labeled block
    // and skips the return, so the code after the block reports exactly that id. For example, if
    // ad_container is found but btn_express_update is not, id still holds R.id.btn_express_update.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_express_update;
      QMUIButton btnExpressUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnExpressUpdate == null) {
        break missingId;
      }

      id = R.id.iv_express_name;
      QMUIButton ivExpressName = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressName == null) {
        break missingId;
      }

      id = R.id.layer_content;
      QMUILinearLayout layerContent = ViewBindings.findChildViewById(rootView, id);
      if (layerContent == null) {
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

      id = R.id.tv_express_time;
      TextView tvExpressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root view is not a FrameLayout.
      return new ItemExpressBinding((FrameLayout) rootView, adContainer, btnExpressUpdate,
          ivExpressName, layerContent, tvExpressName, tvExpressNum, tvExpressStatus,
          tvExpressTime);
    }
    // Converts the numeric id into its resource name for the message, so the thrown
    // NullPointerException names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
