// Stand-in for XPopup's XPopup class (b_2 = XPopup.Builder).
package v6;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

public class b {

    public static class b_2 {
        private final PopupInfo popupInfo = new PopupInfo();

        public b_2(Context context) {
        }

        /** offsetY */
        public b_2 n0(int offsetY) {
            popupInfo.offsetY = offsetY;
            return this;
        }

        /** isCenterHorizontal */
        public b_2 V(boolean isCenterHorizontal) {
            popupInfo.isCenterHorizontal = isCenterHorizontal;
            return this;
        }

        /** popupWidth */
        public b_2 r0(int popupWidth) {
            popupInfo.popupWidth = popupWidth;
            return this;
        }

        /** asCustom */
        public BasePopupView r(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
