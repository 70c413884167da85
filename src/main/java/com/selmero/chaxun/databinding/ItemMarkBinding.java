/*
 * Declares the data-binding type for the item_mark layout, exposing the delete image and the
 * record text view as final fields. Every inflate and bind overload passes the layout id and a
 * binding component to ViewDataBinding's internal helpers. Those helpers choose the concrete
 * binding object, which is then cast to this type.
 */
package com.selmero.chaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmero.chaxun.R;

public abstract class ItemMarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final TextView tvRecord;

  public ItemMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDel, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.tvRecord = tvRecord;
  }

  @NonNull
  public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component that DataBindingUtil holds as its default, so callers who never set one
    // get null passed through.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_mark and returns the binding the data-binding lookup creates
    // for that layout, typed to this class.
    return ViewDataBinding.<ItemMarkBinding>inflateInternal(inflater, R.layout.item_mark, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMarkBinding>inflateInternal(inflater, R.layout.item_mark, null, false, component);
  }

  public static ItemMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind for this layout id; the cast assumes the view was
    // inflated from item_mark, so the binding found for it is an ItemMarkBinding.
    return (ItemMarkBinding)bind(component, view, R.layout.item_mark);
  }
}
