/*
 * Wraps the layout chaxuncom_yuan_chaxun_zplszn13_activity_xcvoqd3 as a LinearLayout root holding
 * one required TextView. inflate creates the tree and may attach it, and bind then performs the
 * single id lookup. A successfully returned holder therefore always has both fields set.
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

public final class ChaxuncomYuanChaxunZplszn13ActivityXcvoqd3Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView;

    public ChaxuncomYuanChaxunZplszn13ActivityXcvoqd3Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.textView = textView;
    }

    @NonNull
    public static ChaxuncomYuanChaxunZplszn13ActivityXcvoqd3Binding bind(@NonNull View view) {
        // Looks up R.id.tv_text_mmrsbq among the root's descendants and yields null when it is
        // absent.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text_mmrsbq);
        if (textView != null) {
            return new ChaxuncomYuanChaxunZplszn13ActivityXcvoqd3Binding((LinearLayout) view, textView);
        }
        // The message carries the resource name of tv_text_mmrsbq, so a layout that drops that
        // view is easy to trace.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_text_mmrsbq)));
    }

    @NonNull
    public static ChaxuncomYuanChaxunZplszn13ActivityXcvoqd3Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ChaxuncomYuanChaxunZplszn13ActivityXcvoqd3Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false lets bind run on the detached root. The parent only
        // contributes LayoutParams here.
        View view = layoutInflater.inflate(R.layout.chaxuncom_yuan_chaxun_zplszn13_activity_xcvoqd3, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows the ViewBinding root type to LinearLayout and returns the instance held since
        // construction.
        return this.rootView;
    }
}
