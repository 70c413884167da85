/*
 * Binds the view_check_verification_code layout, a ConstraintLayout holding one EditText and four
 * TextViews numbered 1 to 4. Each inflate overload builds the tree and calls bind. bind checks the
 * five children in order, with editCode first, and returns a binding only when every child exists.
 * Each field therefore refers to a live view inside this root.
 */
package com.selmero.chaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmero.chaxun.R;

public final class ViewCheckVerificationCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The one editable view in the layout; the four txtCode fields are plain TextViews, so any text
   * shown in them has to be set from code.
   */
  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView txtCode1;

  @NonNull
  public final TextView txtCode2;

  @NonNull
  public final TextView txtCode3;

  @NonNull
  public final TextView txtCode4;

  public ViewCheckVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editCode, @NonNull TextView txtCode1, @NonNull TextView txtCode2,
      @NonNull TextView txtCode3, @NonNull TextView txtCode4) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.txtCode1 = txtCode1;
    this.txtCode2 = txtCode2;
    this.txtCode3 = txtCode3;
    this.txtCode4 = txtCode4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when attachToParent is true, the
    // addView below adds the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_check_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still naming it. For example, if only txtCode3 is absent,
    // editCode, txtCode1 and txtCode2 resolve, and the exception names txtCode3.
    missingId: {
      id = R.id.editCode;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.txtCode1;
      TextView txtCode1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCode1 == null) {
        break missingId;
      }

      id = R.id.txtCode2;
      TextView txtCode2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCode2 == null) {
        break missingId;
      }

      id = R.id.txtCode3;
      TextView txtCode3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCode3 == null) {
        break missingId;
      }

      id = R.id.txtCode4;
      TextView txtCode4 = ViewBindings.findChildViewById(rootView, id);
      if (txtCode4 == null) {
        break missingId;
      }

      // Runs after all five lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new ViewCheckVerificationCodeBinding((ConstraintLayout) rootView, editCode, txtCode1,
          txtCode2, txtCode3, txtCode4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
