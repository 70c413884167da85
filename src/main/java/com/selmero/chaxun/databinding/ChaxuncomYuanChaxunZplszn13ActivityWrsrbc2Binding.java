/*
 * Exposes the LinearLayout root and one TextView of the layout
 * chaxuncom_yuan_chaxun_zplszn13_activity_wrsrbc2 as final fields. Both inflate variants build the
 * view tree first and then call bind, which verifies the TextView exists before constructing the
 * holder. There is no other shared state.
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

public final class ChaxuncomYuanChaxunZplszn13ActivityWrsrbc2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView;

    public ChaxuncomYuanChaxunZplszn13ActivityWrsrbc2Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.textView = textView;
    }

    @NonNull
    public static ChaxuncomYuanChaxunZplszn13ActivityWrsrbc2Binding bind(@NonNull View view) {
        // Finds R.id.tv_text_rjtmhi below the root. Null means the layout does not contain it, and
        // the code throws below.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text_rjtmhi);
        if (textView != null) {
            // The unchecked LinearLayout cast holds for views inflated from the matching layout.
            // Other root classes throw ClassCastException.
            return new ChaxuncomYuanChaxunZplszn13ActivityWrsrbc2Binding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_text_rjtmhi)));
    }

    @NonNull
    public static ChaxuncomYuanChaxunZplszn13ActivityWrsrbc2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // This is the no-parent shortcut: the view is neither attached nor given parent
        // LayoutParams.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ChaxuncomYuanChaxunZplszn13ActivityWrsrbc2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.chaxuncom_yuan_chaxun_zplszn13_activity_wrsrbc2, viewGroup, false);
        // Only reached after inflation. With z true, viewGroup has to be non-null or addView
        // throws.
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
