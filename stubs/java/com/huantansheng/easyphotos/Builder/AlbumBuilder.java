// Stand-in for EasyPhotos' AlbumBuilder: it opens the system picker or camera.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

public class AlbumBuilder {
    private final Activity activity;
    private final Fragment fragment;
    private final boolean camera;
    private int count = 1;
    private boolean gif;
    private String fileProviderAuthority;

    public AlbumBuilder(Activity activity, Fragment fragment, boolean camera) {
        this.activity = activity;
        this.fragment = fragment;
        this.camera = camera;
    }

    /**
     * The count and GIF settings are stored but never read, so the system picker returns one image
     * with no GIF filter, unlike the EasyPhotos album, which honours both.
     */
    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public AlbumBuilder setGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        this.fileProviderAuthority = fileProviderAuthority;
        return this;
    }

    public void start(SelectCallback callback) {
        FragmentManager manager;
        if (fragment != null) {
            manager = fragment.getChildFragmentManager();
        } else if (activity instanceof FragmentActivity) {
            manager = ((FragmentActivity) activity).getSupportFragmentManager();
        } else {
            throw new IllegalArgumentException("The picker needs a FragmentActivity or a Fragment");
        }
        ResultFragment resultFragment = new ResultFragment();
        resultFragment.callback = callback;
        resultFragment.camera = camera;
        resultFragment.fileProviderAuthority = fileProviderAuthority;
        manager.beginTransaction().add(resultFragment, ResultFragment.TAG).commitAllowingStateLoss();
    }

    /** Headless fragment that starts the picker and receives its result. */
    public static class ResultFragment extends Fragment {
        static final String TAG = "AlbumBuilder.ResultFragment";
        private static final int REQUEST_CODE = 0x5a;
        SelectCallback callback;
        boolean camera;
        String fileProviderAuthority;
        private Uri outputUri;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            Intent intent;
            if (camera) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (fileProviderAuthority != null) {
                    Context context = requireContext();
                    File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
                    outputUri = FileProvider.getUriForFile(context, fileProviderAuthority, file);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
            }
            startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            Uri uri = outputUri != null ? outputUri : (data != null ? data.getData() : null);
            if (resultCode == Activity.RESULT_OK && uri != null) {
                ArrayList<Photo> photos = new ArrayList<>();
                photos.add(new Photo(uri));
                // isOriginal is always false here, where EasyPhotos passes whether the user chose
                // the original image.
                callback.onResult(photos, false);
            } else {
                callback.onCancel();
            }
        }
    }
}
