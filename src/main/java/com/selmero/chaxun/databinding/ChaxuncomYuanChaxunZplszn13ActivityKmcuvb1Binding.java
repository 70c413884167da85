/*
 * Supplies typed access to the layout chaxuncom_yuan_chaxun_zplszn13_activity_kmcuvb1: a
 * LinearLayout root with one required TextView. inflate creates the view tree and passes it to
 * bind, which resolves the TextView before the constructor runs. An instance therefore exists only
 * when both views were found.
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

public final class ChaxuncomYuanChaxunZplszn13ActivityKmcuvb1Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView;

    public ChaxuncomYuanChaxunZplszn13ActivityKmcuvb1Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.textView = textView;
    }

    @NonNull
    public static ChaxuncomYuanChaxunZplszn13ActivityKmcuvb1Binding bind(@NonNull View view) {
        // A null result here means R.id.tv_text_zpbvuq is not present below the given root.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text_zpbvuq);
        if (textView != null) {
            // The root is cast to LinearLayout without a check. Binding a view of another class
            // throws ClassCastException instead of the missing-view error.
            return new ChaxuncomYuanChaxunZplszn13ActivityKmcuvb1Binding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_text_zpbvuq)));
    }

    @NonNull
    public static ChaxuncomYuanChaxunZplszn13ActivityKmcuvb1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root's layout_ attributes have no parent LayoutParams to
        // resolve against.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ChaxuncomYuanChaxunZplszn13ActivityKmcuvb1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.chaxuncom_yuan_chaxun_zplszn13_activity_kmcuvb1, viewGroup, false);
        // Attachment is kept apart from inflation. This branch requires a non-null viewGroup
        // whenever z is true.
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
