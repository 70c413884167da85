/*
 * Inflates the fragment_express layout and binds its tab row, TabLayout and ViewPager2 to final
 * fields. Each inflate overload ends in bind, which resolves the three IDs in order and throws on
 * the first one not found. The binding keeps no other state, and getRoot hands back the
 * RelativeLayout root.
 */
package com.selmero.chaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selmero.chaxun.R;

public final class FragmentExpressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TabLayout tabStar;

  @NonNull
  public final ViewPager2 viewpager;

  public FragmentExpressBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTab,
      @NonNull TabLayout tabStar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.tabStar = tabStar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so bind receives the layout's
    // own root rather than parent. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in id.
    int id;
    // Lookups run ll_tab, tab_star, viewpager. If tab_star and viewpager are both missing, only
    // tab_star is named, since the first failure ends the search.
    missingId: {
      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tab_star;
      TabLayout tabStar = ViewBindings.findChildViewById(rootView, id);
      if (tabStar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Binding any other view type throws
      // ClassCastException here.
      return new FragmentExpressBinding((RelativeLayout) rootView, llTab, tabStar, viewpager);
    }
    // Reports the last ID assigned before the break, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
