/*
 * Binds the fragment_home layout: a NestedScrollView holding an ad container, a text input, three
 * RoundLinearLayouts (the query button and two bars), eight image views, a RecyclerView and a hint
 * title. Both inflate overloads end in bind, which resolves fifteen IDs in a fixed order and
 * builds the binding only when every one is found. The first missing ID stops the lookups and is
 * reported by resource name in a NullPointerException. Fields are final and set once, so each
 * instance refers to the views of exactly one inflated tree.
 */
package com.selmero.chaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundLinearLayout;
import com.selmero.chaxun.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Like every field here, this is non-null once bind returns, because bind throws rather than
   * leaving a view unset.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * The query control is a RoundLinearLayout rather than a Button, so click handling has to be
   * attached to this layout view.
   */
  @NonNull
  public final RoundLinearLayout btnQuery;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivJd;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivSt;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivYt;

  @NonNull
  public final ImageView ivZt;

  @NonNull
  public final RoundLinearLayout llImageBar;

  @NonNull
  public final RoundLinearLayout llScanBar;

  @NonNull
  public final RecyclerView rvExpress;

  @NonNull
  public final TextView tvHintTitle;

  /**
   * Fifteen child arguments follow the root, and eight of them share the type ImageView. A swapped
   * pair still compiles and silently binds the wrong view, so keep this parameter order aligned
   * with the call in bind.
   */
  public FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adContainer, @NonNull RoundLinearLayout btnQuery,
      @NonNull EditText etInput, @NonNull ImageView ivFour, @NonNull ImageView ivJd,
      @NonNull ImageView ivOne, @NonNull ImageView ivSt, @NonNull ImageView ivThree,
      @NonNull ImageView ivTwo, @NonNull ImageView ivYt, @NonNull ImageView ivZt,
      @NonNull RoundLinearLayout llImageBar, @NonNull RoundLinearLayout llScanBar,
      @NonNull RecyclerView rvExpress, @NonNull TextView tvHintTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnQuery = btnQuery;
    this.etInput = etInput;
    this.ivFour = ivFour;
    this.ivJd = ivJd;
    this.ivOne = ivOne;
    this.ivSt = ivSt;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.ivYt = ivYt;
    this.ivZt = ivZt;
    this.llImageBar = llImageBar;
    this.llScanBar = llScanBar;
    this.rvExpress = rvExpress;
    this.tvHintTitle = tvHintTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, then adds the root manually, so bind receives the
    // NestedScrollView rather than parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in id.
    int id;
    // Lookups follow constructor argument order. If iv_one and iv_zt are both absent, the message
    // names only iv_one, because the earlier failure ends the block.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_query;
      RoundLinearLayout btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // Each view needs four matching pieces: a field, a constructor parameter, a lookup step here
      // and a slot in the final constructor call. Adding or removing a view means changing all
      // four.
      id = R.id.iv_four;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_jd;
      ImageView ivJd = ViewBindings.findChildViewById(rootView, id);
      if (ivJd == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_st;
      ImageView ivSt = ViewBindings.findChildViewById(rootView, id);
      if (ivSt == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.iv_yt;
      ImageView ivYt = ViewBindings.findChildViewById(rootView, id);
      if (ivYt == null) {
        break missingId;
      }

      id = R.id.iv_zt;
      ImageView ivZt = ViewBindings.findChildViewById(rootView, id);
      if (ivZt == null) {
        break missingId;
      }

      id = R.id.ll_image_bar;
      RoundLinearLayout llImageBar = ViewBindings.findChildViewById(rootView, id);
      if (llImageBar == null) {
        break missingId;
      }

      id = R.id.ll_scan_bar;
      RoundLinearLayout llScanBar = ViewBindings.findChildViewById(rootView, id);
      if (llScanBar == null) {
        break missingId;
      }

      id = R.id.rv_express;
      RecyclerView rvExpress = ViewBindings.findChildViewById(rootView, id);
      if (rvExpress == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      TextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root must be a NestedScrollView or the
      // cast throws ClassCastException.
      return new FragmentHomeBinding((NestedScrollView) rootView, adContainer, btnQuery, etInput,
          ivFour, ivJd, ivOne, ivSt, ivThree, ivTwo, ivYt, ivZt, llImageBar, llScanBar, rvExpress,
          tvHintTitle);
    }
    // getResourceName turns the ID left by the break into its package:type/name form, so the
    // message identifies the view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
