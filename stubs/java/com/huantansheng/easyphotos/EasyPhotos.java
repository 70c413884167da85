// Stand-in for EasyPhotos' EasyPhotos class.
package com.huantansheng.easyphotos;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    /**
     * The camera, video and engine arguments here, and isVideo below, are ignored, while
     * EasyPhotos' album uses them.
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean isOnlyVideo, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, null, false);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean isOnlyVideo, ImageEngine imageEngine) {
        return new AlbumBuilder(null, fragment, false);
    }

    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean isOnlyVideo, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, null, false);
    }

    public static AlbumBuilder createCamera(Activity activity, boolean isVideo) {
        return new AlbumBuilder(activity, null, true);
    }
}
