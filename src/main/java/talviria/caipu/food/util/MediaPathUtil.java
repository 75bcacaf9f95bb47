package talviria.caipu.food.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import talviria.caipu.food.App;

public class MediaPathUtil {

    /**
     * 获取资源地址
     */
    public static String resolveMediaPath(LocalMedia media){
        String path = null;
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            path = media.getAndroidQToPath();
        }
        // Checked after the Android Q path, so a non-empty real path overrides it; the plain path
        // is used only when both are empty.
        if (!TextUtils.isEmpty(media.getRealPath())) {
            path = media.getRealPath();
        }

        if(TextUtils.isEmpty(path)){
            path = media.getPath();
        }

        if(path != null && path.startsWith("content://media")){
            return queryDataPath(App.getInstance(),Uri.parse(path));
        }

        return path;
    }


    public static String readAssetText(String fileName){
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = App.getInstance().getAssets();
        // Lines are joined without separators, so "a\nb" becomes "ab"; on an IO error whatever was
        // read so far, possibly nothing, is returned.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
            String line;

            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }



    /**
     * Returns the DATA column of the first row; the cursor is closed in finally even when the
     * query or read throws.
     */
    public static String queryDataPath(Context context, Uri uri) {
        Cursor cursor = null;
        final String column = MediaStore.Images.Media.DATA;
        final String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            int columnIndex = cursor.getColumnIndexOrThrow(column);
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
