/*
 * Wraps the activity_main layout, holding its LinearLayout root and the single EasyNavigationBar
 * child found under the id easy_bars. inflate builds the tree and calls bind, which returns a
 * binding only if that child exists.
 */
package com.selmero.chaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.easynavigation.view.EasyNavigationBar;
import com.selmero.chaxun.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EasyNavigationBar easyBars;

  public ActivityMainBinding(@NonNull LinearLayout rootLayout,
      @NonNull EasyNavigationBar easyBars) {
    this.rootLayout = rootLayout;
    this.easyBars = easyBars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes only the root's layout params. Attaching is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // With one child there is one exit: a null easy_bars lookup breaks out, and the code after the
    // block throws naming easy_bars.
    missingId: {
      id = R.id.easy_bars;
      EasyNavigationBar easyBars = ViewBindings.findChildViewById(rootView, id);
      if (easyBars == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, easyBars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
