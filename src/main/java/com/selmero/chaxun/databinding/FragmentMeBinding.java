/*
 * Binds the fragment_me layout: a NestedScrollView holding an ad container, a QMUI header and five
 * LinearLayout rows. inflate builds the tree and passes it to bind. bind resolves the seven child
 * IDs in order and throws on the first one missing. Nothing is cached between calls: each bind
 * does fresh lookups and returns a new instance.
 */
package com.selmero.chaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.selmero.chaxun.R;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Every field is non-null after construction, because bind throws before constructing if any
   * lookup fails.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Five fields share the type LinearLayout, so the compiler cannot catch a swapped constructor
   * argument. Their order matches the alphabetical ID order used in bind.
   */
  @NonNull
  public final LinearLayout llAboutOur;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llContactOur;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final QMUIRelativeLayout rlHead;

  public FragmentMeBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adContainer, @NonNull LinearLayout llAboutOur,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llContactOur,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llPolicy,
      @NonNull QMUIRelativeLayout rlHead) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.llAboutOur = llAboutOur;
    this.llAgreement = llAgreement;
    this.llContactOur = llContactOur;
    this.llFeedback = llFeedback;
    this.llPolicy = llPolicy;
    this.rlHead = rlHead;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not turned into LayoutParams. Callers
    // that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand after inflating with attach set to false, so bind gets the
    // NestedScrollView itself. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in id.
    int id;
    // If only ll_feedback is missing, the lookups from ad_container through ll_contact_our succeed
    // and id is left holding ll_feedback. ll_policy and rl_head are never searched.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ll_about_our;
      LinearLayout llAboutOur = ViewBindings.findChildViewById(rootView, id);
      if (llAboutOur == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_contact_our;
      LinearLayout llContactOur = ViewBindings.findChildViewById(rootView, id);
      if (llContactOur == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_policy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.rl_head;
      QMUIRelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentMeBinding((NestedScrollView) rootView, adContainer, llAboutOur,
          llAgreement, llContactOur, llFeedback, llPolicy, rlHead);
    }
    // Converts the failed ID into its resource name so the exception identifies the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
