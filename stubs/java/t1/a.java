// Stand-in for drake spannable's ClickableMovementMethod (a LinkMovementMethod).
package t1;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

public class a extends LinkMovementMethod {
    private static a instance;

    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }
}
