package utils;

import android.widget.Toast;

import com.selmero.chaxun.MyApp;

public final class ToastUtils {

    /**
     * Short toast through the application context, so any caller can use it.
     */
    public static void show(String msg) {
        Toast.makeText(MyApp.Companion.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
