/*
 * Wraps the layout chaxuncom_yuan_chaxun_ykebpa0_activity_aqmffe4 in a holder that exposes its
 * LinearLayout root and its single TextView. Both inflate overloads end in bind, which looks up
 * the TextView and then builds the holder, so a constructed instance never has a null field.
 */
package com.selmero.chaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmero.chaxun.R;

public final class ChaxuncomYuanChaxunYkebpa0ActivityAqmffe4Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView;

    public ChaxuncomYuanChaxunYkebpa0ActivityAqmffe4Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.textView = textView;
    }

    @NonNull
    public static ChaxuncomYuanChaxunYkebpa0ActivityAqmffe4Binding bind(@NonNull View view) {
        // Searches beneath view for R.id.tv_text_dctmpk. A null result means the layout has no
        // such TextView, and control falls through to the throw.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text_dctmpk);
        if (textView != null) {
            // The root is cast without a check, so a root of any class other than LinearLayout or
            // a subclass raises ClassCastException here.
            return new ChaxuncomYuanChaxunYkebpa0ActivityAqmffe4Binding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_text_dctmpk)));
    }

    @NonNull
    public static ChaxuncomYuanChaxunYkebpa0ActivityAqmffe4Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ChaxuncomYuanChaxunYkebpa0ActivityAqmffe4Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.chaxuncom_yuan_chaxun_ykebpa0_activity_aqmffe4, viewGroup, false);
        // When z is true, viewGroup must be non-null because addView is called on it. Inflation
        // itself passed false, so the parent only supplied LayoutParams.
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
