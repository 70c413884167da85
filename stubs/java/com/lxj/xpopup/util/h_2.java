// Stand-in for XPopup's XPopupUtils (p = dp2px).
package com.lxj.xpopup.util;

import android.content.Context;

public class h_2 {
    public static int p(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
