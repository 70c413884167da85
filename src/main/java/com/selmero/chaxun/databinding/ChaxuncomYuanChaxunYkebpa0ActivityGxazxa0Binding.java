/*
 * Binds the layout chaxuncom_yuan_chaxun_ykebpa0_activity_gxazxa0, whose root is a LinearLayout
 * holding one required TextView, to final fields. Inflation and lookup run in that order: inflate
 * creates the view tree, and bind then resolves the TextView and builds the holder.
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

public final class ChaxuncomYuanChaxunYkebpa0ActivityGxazxa0Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView;

    public ChaxuncomYuanChaxunYkebpa0ActivityGxazxa0Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.textView = textView;
    }

    @NonNull
    public static ChaxuncomYuanChaxunYkebpa0ActivityGxazxa0Binding bind(@NonNull View view) {
        // The lookup goes through the children of view for R.id.tv_text_bjlrla. The root view
        // itself is not the intended match.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text_bjlrla);
        if (textView != null) {
            return new ChaxuncomYuanChaxunYkebpa0ActivityGxazxa0Binding((LinearLayout) view, textView);
        }
        // The message uses the full resource name of the missing id, so it ends in
        // id/tv_text_bjlrla rather than showing a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_text_bjlrla)));
    }

    @NonNull
    public static ChaxuncomYuanChaxunYkebpa0ActivityGxazxa0Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ChaxuncomYuanChaxunYkebpa0ActivityGxazxa0Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false on purpose. The z branch below adds the view instead, and that
        // branch needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.chaxuncom_yuan_chaxun_ykebpa0_activity_gxazxa0, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, typed narrower than the View that the
        // interface declares.
        return this.rootView;
    }
}
