// Stand-in for EasyPhotos' SelectCallback (b = onResult, a = onCancel).
package t5;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class b {
    public abstract void b(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void a();
}
