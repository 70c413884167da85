/*
 * Maps the layout chaxuncom_yuan_chaxun_ykebpa0_activity_xqsjub1 onto a holder with a LinearLayout
 * root and one TextView. Control always runs from inflate into bind, which either returns a fully
 * populated holder or throws NullPointerException naming the absent id.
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

public final class ChaxuncomYuanChaxunYkebpa0ActivityXqsjub1Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView;

    public ChaxuncomYuanChaxunYkebpa0ActivityXqsjub1Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.textView = textView;
    }

    @NonNull
    public static ChaxuncomYuanChaxunYkebpa0ActivityXqsjub1Binding bind(@NonNull View view) {
        // Looks for R.id.tv_text_tkavtr among the descendants of view. Only a null result leads to
        // the exception.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text_tkavtr);
        if (textView != null) {
            return new ChaxuncomYuanChaxunYkebpa0ActivityXqsjub1Binding((LinearLayout) view, textView);
        }
        // The thrown text carries the resource name of tv_text_tkavtr, which points straight at
        // the layout entry that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_text_tkavtr)));
    }

    @NonNull
    public static ChaxuncomYuanChaxunYkebpa0ActivityXqsjub1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ChaxuncomYuanChaxunYkebpa0ActivityXqsjub1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching, so the holder can be bound before the tree joins a parent.
        // Attaching happens below when z is true.
        View view = layoutInflater.inflate(R.layout.chaxuncom_yuan_chaxun_ykebpa0_activity_xqsjub1, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Hands back the root captured by the constructor. The getter adds no lookup or cast.
        return this.rootView;
    }
}
