/*
 * Binds the fragment_express_content layout, whose LinearLayout root holds a single RecyclerView.
 * inflate creates the view tree and delegates to bind. bind either wraps the root together with
 * the list it found, or throws a NullPointerException naming rv_express.
 */
package com.selmero.chaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmero.chaxun.R;

public final class FragmentExpressContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvExpress;

  public FragmentExpressContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvExpress) {
    this.rootView = rootView;
    this.rvExpress = rvExpress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpressContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here. Attaching is done separately so that bind always
    // gets the inflated LinearLayout rather than parent, which must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_express_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpressContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in id.
    int id;
    missingId: {
      id = R.id.rv_express;
      RecyclerView rvExpress = ViewBindings.findChildViewById(rootView, id);
      if (rvExpress == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind only accepts this layout's root. A root of any
      // other type throws ClassCastException.
      return new FragmentExpressContentBinding((LinearLayout) rootView, rvExpress);
    }
    // Only rv_express can be missing here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
