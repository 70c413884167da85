/*
 * Declares the typed data-binding holder for the fragmet_mark layout: three child views as final
 * fields, plus static factories that go through ViewDataBinding. The non-deprecated inflate and
 * bind overloads fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take one explicitly. The object returned is a concrete subclass such as
 * FragmetMarkBindingImpl, created by ViewDataBinding from the layout ID, since this class is
 * abstract.
 */
package com.selmero.chaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kproduce.roundcorners.RoundTextView;
import com.selmero.chaxun.R;

public abstract class FragmetMarkBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnAdd;

  @NonNull
  public final RecyclerView recycleMark;

  @NonNull
  public final TextView tvHead;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. FragmetMarkBindingImpl passes 0.
   */
  public FragmetMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnAdd, RecyclerView recycleMark, TextView tvHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.recycleMark = recycleMark;
    this.tvHead = tvHead;
  }

  @NonNull
  public static FragmetMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmetMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attach set to false gives the inflated view no parent and no layout params
    // from one.
    return ViewDataBinding.<FragmetMarkBinding>inflateInternal(inflater, R.layout.fragmet_mark, null, false, bindingComponent);
  }

  @NonNull
  public static FragmetMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and the attach flag unchanged. Unlike the view-binding classes, attaching is
    // left to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmetMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmetMarkBinding>inflateInternal(inflater, R.layout.fragmet_mark, root, attachToRoot, bindingComponent);
  }

  public static FragmetMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmetMarkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout ID tells ViewDataBinding which layout the view is expected to come from. The
    // result is cast to this abstract type.
    return (FragmetMarkBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragmet_mark);
  }
}
