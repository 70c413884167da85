// Stand-in for an unidentified bitmap helper library (c = decode a uri into a bitmap, h = describe a bitmap).
package o6;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * h gives an empty map for a null bitmap; c closes the stream after decoding.
 */
public class a {

    public static Bitmap c(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    public static Map<String, Object> h(Bitmap bitmap) {
        Map<String, Object> info = new LinkedHashMap<>();
        if (bitmap != null) {
            info.put("width", bitmap.getWidth());
            info.put("height", bitmap.getHeight());
            info.put("config", String.valueOf(bitmap.getConfig()));
            info.put("byteCount", bitmap.getByteCount());
        }
        return info;
    }
}
