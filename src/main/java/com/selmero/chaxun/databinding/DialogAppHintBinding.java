/*
 * Binds the dialog_app_hint layout, whose QMUIRelativeLayout root holds a QMUIButton, an ImageView
 * and a TextView, to final fields. inflate builds the tree and calls bind, which resolves the
 * three views in a fixed order and constructs the holder only when all are present. The first
 * missing view aborts binding, and the exception names that view's id.
 */
package com.selmero.chaxun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.selmero.chaxun.R;

public final class DialogAppHintBinding implements ViewBinding {
    @NonNull
    public final QMUIButton btnStart;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final QMUIRelativeLayout rootView;
    @NonNull
    public final TextView tvDescr;

    public DialogAppHintBinding(@NonNull QMUIRelativeLayout qMUIRelativeLayout, @NonNull QMUIButton qMUIButton, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = qMUIRelativeLayout;
        this.btnStart = qMUIButton;
        this.ivClose = imageView;
        this.tvDescr = textView;
    }

    @NonNull
    public static DialogAppHintBinding bind(@NonNull View view) {
        // id tracks which lookup is in progress, so the throw below can report the view that
        // actually failed.
        int id = R.id.btn_start;
        QMUIButton qMUIButton = (QMUIButton) ViewBindings.findChildViewById(view, R.id.btn_start);
        if (qMUIButton != null) {
            // id is advanced before each lookup. If btn_start is found but iv_close is not, id
            // already holds R.id.iv_close when control reaches the throw.
            id = R.id.iv_close;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
            if (imageView != null) {
                id = R.id.tv_descr;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_descr);
                if (textView != null) {
                    // Reached only when all three lookups returned non-null. The root is cast
                    // unchecked to QMUIRelativeLayout.
                    return new DialogAppHintBinding((QMUIRelativeLayout) view, qMUIButton, imageView, textView);
                }
            }
        }
        // This is the shared failure exit for all three nested checks. It reports the id of the
        // first missing view in the order btn_start, iv_close, tv_descr.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogAppHintBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogAppHintBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only provides LayoutParams here. The view is added to viewGroup below only
        // when z is true, which then requires viewGroup to be non-null.
        View view = layoutInflater.inflate(R.layout.dialog_app_hint, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public QMUIRelativeLayout getRoot() {
        return this.rootView;
    }
}
