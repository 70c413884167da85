/*
 * Gives typed access to the layout chaxuncom_yuan_chaxun_ykebpa0_activity_cjnqyc2: a LinearLayout
 * root holding one required TextView. Callers either inflate, which passes the new view to bind,
 * or call bind on a view they already have. Either path fails fast when the TextView id is absent.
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

public final class ChaxuncomYuanChaxunYkebpa0ActivityCjnqyc2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView;

    public ChaxuncomYuanChaxunYkebpa0ActivityCjnqyc2Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.textView = textView;
    }

    @NonNull
    public static ChaxuncomYuanChaxunYkebpa0ActivityCjnqyc2Binding bind(@NonNull View view) {
        // Returns null when no descendant carries R.id.tv_text_etbodr, which is the only case that
        // reaches the exception below.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text_etbodr);
        if (textView != null) {
            // The cast assumes the layout's root element is a LinearLayout. Any other root class
            // throws ClassCastException instead of the missing-view error.
            return new ChaxuncomYuanChaxunYkebpa0ActivityCjnqyc2Binding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_text_etbodr)));
    }

    @NonNull
    public static ChaxuncomYuanChaxunYkebpa0ActivityCjnqyc2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing a null parent and false means the root gets no parent-derived LayoutParams and
        // stays detached until the caller adds it somewhere.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ChaxuncomYuanChaxunYkebpa0ActivityCjnqyc2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only so the root's layout attributes resolve against it. Attachment
        // happens separately, and only when z is true.
        View view = layoutInflater.inflate(R.layout.chaxuncom_yuan_chaxun_ykebpa0_activity_cjnqyc2, viewGroup, false);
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
