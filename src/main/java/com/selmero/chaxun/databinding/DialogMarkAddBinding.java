/*
 * Abstract data binding for the dialog_mark_add layout, exposing its cancel and save texts and the
 * editMark field. The data binding runtime picks the concrete class from the layout id. Each
 * inflate and bind overload without a component uses DataBindingUtil.getDefaultComponent() and
 * delegates to the deprecated overload that takes one.
 */
package com.selmero.chaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmero.chaxun.R;

public abstract class DialogMarkAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText editMark;

  /**
   * _localFieldCount sizes the observable-field slots the superclass keeps;
   * DialogMarkAddBindingImpl passes 0.
   */
  public DialogMarkAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSave, EditText editMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.editMark = editMark;
  }

  @NonNull
  public static DialogMarkAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMarkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<DialogMarkAddBinding>inflateInternal(inflater, R.layout.dialog_mark_add, null, false, bindingComponent);
  }

  @NonNull
  public static DialogMarkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMarkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogMarkAddBinding>inflateInternal(inflater, R.layout.dialog_mark_add, root, attachToRoot, bindingComponent);
  }

  public static DialogMarkAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarkAddBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind produces a binding for the view as R.layout.dialog_mark_add. The cast
    // assumes the result is of this type and throws ClassCastException otherwise.
    return (DialogMarkAddBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_mark_add);
  }
}
