// Stand-in for XPopup's PopupInfo (the settings a popup is shown with).
package com.lxj.xpopup.core;

public class PopupInfo {
    public int offsetY;
    public boolean isCenterHorizontal;
    public int popupWidth;
}
