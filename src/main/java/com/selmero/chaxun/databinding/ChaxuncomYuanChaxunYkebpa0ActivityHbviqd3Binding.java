/*
 * Holds the inflated layout chaxuncom_yuan_chaxun_ykebpa0_activity_hbviqd3 as a LinearLayout root
 * plus one TextView. The static inflate overloads create the view tree and delegate to bind, which
 * is the only place the holder is constructed after a successful lookup.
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

public final class ChaxuncomYuanChaxunYkebpa0ActivityHbviqd3Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView;

    public ChaxuncomYuanChaxunYkebpa0ActivityHbviqd3Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.textView = textView;
    }

    @NonNull
    public static ChaxuncomYuanChaxunYkebpa0ActivityHbviqd3Binding bind(@NonNull View view) {
        // Finds R.id.tv_text_garror under the root. A null result signals that the layout and this
        // holder disagree.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text_garror);
        if (textView != null) {
            // The unchecked cast requires the passed view to be a LinearLayout, which holds when
            // the view came from the matching inflate call.
            return new ChaxuncomYuanChaxunYkebpa0ActivityHbviqd3Binding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_text_garror)));
    }

    @NonNull
    public static ChaxuncomYuanChaxunYkebpa0ActivityHbviqd3Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // This overload is the same as calling the three-argument form with no parent and no
        // attachment.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ChaxuncomYuanChaxunYkebpa0ActivityHbviqd3Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.chaxuncom_yuan_chaxun_ykebpa0_activity_hbviqd3, viewGroup, false);
        // addView runs only after inflation has succeeded. A null viewGroup with z true fails at
        // this call.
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
