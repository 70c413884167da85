// Stand-in for XPopup's PositionPopupView (a popup placed by offset over the content).
package com.lxj.xpopup.core;

import android.content.Context;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }
}
