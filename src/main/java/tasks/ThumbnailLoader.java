package tasks;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import gallery.FolderInfo;
import gallery.ItemsListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Runs off the UI thread. Kind 2 (the only kind the gallery starts) lists the image folders from
 * MediaStore, newest first, each with its newest image as cover, after an "All" entry with id "-1"
 * (no bucket filter). The list goes to the ItemsListener held by the weak reference, if it is
 * still there.
 */
public final class ThumbnailLoader implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ThumbnailLoader(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Context context = (Context) target;
        WeakReference weakReference = (WeakReference) payload;
        ArrayList<FolderInfo> folders = new ArrayList<>();
        LinkedHashMap<String, FolderInfo> byBucket = new LinkedHashMap<>();
        Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {"bucket_id", "bucket_display_name", "_data"};
        Cursor cursor = context.getContentResolver().query(externalContentUri, projection, null, null, "datetaken DESC");
        String newestPath = null;
        if (cursor != null) {
            int idColumn = cursor.getColumnIndex("bucket_id");
            int nameColumn = cursor.getColumnIndex("bucket_display_name");
            int pathColumn = cursor.getColumnIndex("_data");
            while (cursor.moveToNext()) {
                String path = cursor.getString(pathColumn);
                // The same rows the image list skips: no path, or a gif.
                if (path == null || path.contains(".gif")) {
                    continue;
                }
                if (newestPath == null) {
                    newestPath = path;
                }
                String id = cursor.getString(idColumn);
                if (id != null && !byBucket.containsKey(id)) {
                    FolderInfo folder = new FolderInfo();
                    folder.id = id;
                    folder.name = cursor.getString(nameColumn);
                    folder.coverPath = path;
                    byBucket.put(id, folder);
                }
            }
            cursor.close();
        }
        FolderInfo all = new FolderInfo();
        all.id = "-1";
        all.name = "All";
        all.coverPath = newestPath;
        folders.add(all);
        folders.addAll(byBucket.values());
        if (weakReference.get() != null) {
            ((ItemsListener) weakReference.get()).onItemsLoaded(folders);
        }
    }
}
