// Stand-in for EasyPhotos' EasyPhotos class (e, g, h = createAlbum; j = createCamera).
package s5;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class b {

    public static a e(Activity activity, boolean isShowCamera, boolean isOnlyVideo, ImageEngine imageEngine) {
        return new a(activity, null, false);
    }

    public static a g(Fragment fragment, boolean isShowCamera, boolean isOnlyVideo, ImageEngine imageEngine) {
        return new a(null, fragment, false);
    }

    public static a h(FragmentActivity activity, boolean isShowCamera, boolean isOnlyVideo, ImageEngine imageEngine) {
        return new a(activity, null, false);
    }

    public static a j(Activity activity, boolean isVideo) {
        return new a(activity, null, true);
    }
}
