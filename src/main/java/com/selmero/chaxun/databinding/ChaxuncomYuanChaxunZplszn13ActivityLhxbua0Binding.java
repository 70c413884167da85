/*
 * Ties the layout chaxuncom_yuan_chaxun_zplszn13_activity_lhxbua0 to a holder with a LinearLayout
 * root and a single TextView. Callers inflate or bind an existing view, and both paths end in one
 * lookup whose failure aborts with an exception naming the id. The fields are final and set once
 * by the constructor.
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

public final class ChaxuncomYuanChaxunZplszn13ActivityLhxbua0Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView;

    public ChaxuncomYuanChaxunZplszn13ActivityLhxbua0Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.textView = textView;
    }

    @NonNull
    public static ChaxuncomYuanChaxunZplszn13ActivityLhxbua0Binding bind(@NonNull View view) {
        // Searches under view for R.id.tv_text_stbqcb. The root itself is not treated as the
        // target.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text_stbqcb);
        if (textView != null) {
            return new ChaxuncomYuanChaxunZplszn13ActivityLhxbua0Binding((LinearLayout) view, textView);
        }
        // getResourceName turns the integer id into its resource name, so the message reads as
        // id/tv_text_stbqcb rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_text_stbqcb)));
    }

    @NonNull
    public static ChaxuncomYuanChaxunZplszn13ActivityLhxbua0Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ChaxuncomYuanChaxunZplszn13ActivityLhxbua0Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only for LayoutParams, with attachToRoot false. Adding the view is
        // left to the z check.
        View view = layoutInflater.inflate(R.layout.chaxuncom_yuan_chaxun_zplszn13_activity_lhxbua0, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The returned root is the exact LinearLayout that bind received, so it is non-null for
        // any constructed holder.
        return this.rootView;
    }
}
