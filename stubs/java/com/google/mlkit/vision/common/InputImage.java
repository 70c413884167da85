// Stand-in for ML Kit's InputImage: holds the encoded image bytes (camera frames carry none).
package com.google.mlkit.vision.common;

import android.content.Context;
import android.media.Image;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class InputImage {
    private final byte[] bytes;

    private InputImage(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The encoded image (PNG, JPEG, ...), or null for a camera frame. */
    public byte[] getBytes() {
        return bytes;
    }

    public static InputImage fromFilePath(Context context, Uri imageUri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
            if (in == null) {
                throw new IOException("Cannot open " + imageUri);
            }
            return new InputImage(in.readAllBytes());
        }
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(null);
    }
}
