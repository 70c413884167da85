/*
 * A RelativeLayout that inflates a layout containing a hidden-cursor EditText and four TextViews.
 * It mirrors each typed character into its own box. Every text change rewrites all boxes from the
 * current input, and getText exposes the last captured string.
 */
package com.selmero.chaxun.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmero.chaxun.R;

public class VerificationCodeView extends RelativeLayout {

    public EditText codeInput;
    /**
     * The static value is shared by every instance and sizes the array. The constructor fills
     * indices 0 through 3 by id, so the array length and those lookups must agree.
     */
    public static int codeCount = 4;
    public TextView[] codeViews;
    public String text;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated with this view as its parent, so findViewById below searches the
        // newly attached children.
        inflate(context, R.layout.view_check_verification_code,this);
        codeViews = new TextView[codeCount];
        codeInput = findViewById(R.id.editCode);
        codeInput.setCursorVisible(false);
        codeViews[0] = findViewById(R.id.txtCode1);
        codeViews[1] = findViewById(R.id.txtCode2);
        codeViews[2] = findViewById(R.id.txtCode3);
        codeViews[3] = findViewById(R.id.txtCode4);
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This field is set only here. Until the first edit, getText returns null.
                text = codeInput.getText().toString();
                for (int i = 0; i < codeCount; i++) {
                    // Example: input "12" shows "1" and "2" in boxes 0 and 1 and clears boxes 2
                    // and 3. Characters past index codeCount minus one are not shown.
                    if (i < text.length()) {
                        codeViews[i].setText(String.valueOf(text.charAt(i)));
                    } else {
                        codeViews[i].setText("");
                    }
                }
            }
        });
    }

    /**
     * Returns the string captured by the most recent afterTextChanged, or null if no edit has
     * happened yet.
     */
    public String getText() {
        return text;
    }

}
