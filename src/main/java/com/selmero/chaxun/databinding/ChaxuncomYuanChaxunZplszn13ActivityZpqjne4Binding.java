/*
 * Binds the layout chaxuncom_yuan_chaxun_zplszn13_activity_zpqjne4 to a holder with a LinearLayout
 * root and one TextView. Calls flow from either inflate overload into bind, which checks the
 * TextView and then constructs the holder. A missing view stops the process with a
 * NullPointerException naming the id.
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

public final class ChaxuncomYuanChaxunZplszn13ActivityZpqjne4Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView;

    public ChaxuncomYuanChaxunZplszn13ActivityZpqjne4Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.textView = textView;
    }

    @NonNull
    public static ChaxuncomYuanChaxunZplszn13ActivityZpqjne4Binding bind(@NonNull View view) {
        // Searches beneath view for R.id.tv_text_wnjnoa. A null result is the only route to the
        // throw.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text_wnjnoa);
        if (textView != null) {
            // The cast to LinearLayout is unchecked and relies on view being the root of the
            // matching layout.
            return new ChaxuncomYuanChaxunZplszn13ActivityZpqjne4Binding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_text_wnjnoa)));
    }

    @NonNull
    public static ChaxuncomYuanChaxunZplszn13ActivityZpqjne4Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and z false, so the z branch never runs and no LayoutParams
        // come from a parent.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ChaxuncomYuanChaxunZplszn13ActivityZpqjne4Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.chaxuncom_yuan_chaxun_zplszn13_activity_zpqjne4, viewGroup, false);
        if (z) {
            // z true demands a non-null viewGroup. Attaching happens after inflation and before
            // bind.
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
