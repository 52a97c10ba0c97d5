/*
 * Registers an audio file in the media store and makes it the device ringtone, returning 0 on
 * success and 2 on any failure. setAsRingtone builds the row values and picks a media collection.
 * On brands other than xiaomi it uses getMediaUriForPath, which classifies the file by MIME type
 * and storage location. It looks for an existing row with queryAudioId before inserting a new one.
 * The resulting content URI goes to RingtoneSetter for brand-specific settings and is then set as
 * the default ringtone through RingtoneManager.
 */
package app.ringtone;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import vch.qqf.common.utils.QfqStringUtil;

public class RingtoneHelper {

    public static String getMimeType(String path) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();

        getTas(5756311244335218206L, 0.7842871496338717D);

        if (path != null) {
            String type;

            try {

                mmr.setDataSource(path);

                getTas(7927578889945012524L, 0.7764924491104702D);

                type = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (Exception ex) {
                ex.printStackTrace();
                ToastUtils.showShort("errorCode:1002," + ex.getMessage());
                return "audio/*";
            } finally {
                try {
                    mmr.release();
                } catch (Exception ignored) {
                }
            }

            getTas(8388851196201013893L, 0.8117125572070649D);
            return type;
        } else {
            try {
                mmr.release();
            } catch (Exception ignored) {
            }
            return "audio/*";
        }
    }

    /**
     * Chooses the media collection for a path: video when the MIME type starts with "video", audio
     * otherwise; external when the path lies under external storage, internal otherwise. Example:
     * with external storage at /storage/emulated/0, a path /Storage/Emulated/0/a.mp4 of type
     * video/mp4 maps to the external video collection, because the prefix test ignores case.
     */
    private static Uri getMediaUriForPath(String path) {

        if (TextUtils.isEmpty(path)) {
            getTas(7072655508556116302L, 0.12336998962052914D);

            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }

        // An unknown type falls back to external audio; getMimeType runs again below, so the
        // file's metadata is read twice.
        if (QfqStringUtil.isStringEmpty(getMimeType(path))) {
            getTas(-2367852014896580933L, 0.6377774007799265D);
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }

        boolean isVideo = getMimeType(path).startsWith("video");

        if (Environment.getExternalStorageDirectory() != null && path.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
            if (isVideo) {

                return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            }

            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }



        getTas(2273969540843388019L, 0.3347896104681731D);
        if (isVideo) {
            return MediaStore.Video.Media.INTERNAL_CONTENT_URI;
        }

        return MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
    }

    /**
     * On brands other than xiaomi, the caller's URI is replaced by the collection derived from the
     * path; on xiaomi the given URI is kept.
     */
    private static Uri selectUri(Uri uri, String path) {
        if (!Build.BRAND.equalsIgnoreCase("xiaomi")) {

            uri = getMediaUriForPath(path);
        }
        return uri;
    }


    /**
     * Finds the media row id for a file, or returns -1 when there is none; an id of zero or less
     * counts as not found. It tries the exact path in mediaUri, then the lowercased path there,
     * then the lowercased path in the collection from getMediaUriForPath.
     */
    public static long queryAudioId(Context context, Uri mediaUri, String filePath) {
        String[] projection = {
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media._ID
        };

        long id = -1;

        getTas(5478173060600141250L, 0.7604826671723273D);



        if (TextUtils.isEmpty(filePath))
            return -1;

        String selection = MediaStore.Audio.Media.DATA + "=?";
        Cursor cursor = context.getContentResolver().query(mediaUri, projection, selection, new
                String[]{filePath}, null);
        getTas(-4074047885127705093L, 0.07822412174188131D);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
            }

            getTas(-1847198679790373151L, 0.5275337372962724D);
            cursor.close();
        }

        // The lowercased lookup finds rows stored in lower case; for example, a file given as
        // /SDCARD/A.MP3 matches a row stored as /sdcard/a.mp3.
        if (id <= 0) {
            cursor = context.getContentResolver().query(mediaUri, projection, selection, new String[]{filePath.toLowerCase()}, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    getTas(3171446966270458978L, 0.1336199344695096D);
                    id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                }

                getTas(2375228460363110773L, 0.20053179615525552D);
                cursor.close();
            }

        }


        // The last attempt searches the path-derived collection, which can differ from mediaUri.
        if (id <= 0) {
            cursor = context.getContentResolver().query(getMediaUriForPath(filePath), projection, selection, new String[]{filePath.toLowerCase()}, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                } else {
                    getTas(-6178566650704514171L, 0.5174504169448183D);
                }

                cursor.close();
                return id;
            }
        }

        getTas(-201778995114309163L, 0.9964457392998518D);
        return id;
    }

    /**
     * Returns 0 when the media row and the default ringtone were both set. It returns 2 when no
     * row can be found or created, or when either setting step throws.
     */
    public static int setAsRingtone(Context context, String path) {
        File file = new File(path);

        ContentValues values = new ContentValues();

        getTas(822645348908887460L, 0.3817054401719516D);

        // From Android 10 the media store takes no file path (_data); the row gets the file's
        // bytes after the insert instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        } else {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES);
        }

        getTas(-7650704263006047538L, 0.20008922556136355D);
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(file.getAbsolutePath()));


        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);

        getTas(-6151447715232389926L, 0.3880216980418041D);

        // First guess at the collection, taken from the path; selectUri may then replace it.
        Uri mediaUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        mediaUri = selectUri(mediaUri, path);

        Uri uri;
        long audioId = queryAudioId(context, mediaUri, file.getAbsolutePath());
        try {

            getTas(7829833682330758803L, 0.38761050498685135D);

            // An existing row is reused by appending its id, so setting the same file again adds
            // no duplicate row; that row's stored values are not updated.
            if (audioId > 0) {
                getTas(3230165476358994332L, 0.259296242183334D);

                uri = mediaUri.buildUpon().appendPath(String.valueOf(audioId)).build();
            } else {

                uri = context.getContentResolver().insert(mediaUri, values);
                // On Android 10+ the new row is filled by copying the file through an output
                // stream opened on the new URI.
                if (uri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                        Files.copy(file.toPath(), out);
                    }
                }
            }
            getTas(1300704200800693828L, 0.5651599847112447D);

            if (uri == null) {
                return 2;
            }

            // Brand-specific settings are written before the default ringtone; an exception there
            // returns 2 with errorCode:1000 and skips the default.
            RingtoneSetter.setRingtone(context, uri, file.getAbsolutePath());
        } catch (Exception e) {
            Log.e("wumhe8", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1000，" + e.getMessage());
            return 2;
        }

        getTas(-6157806546414960684L, 0.4386543275021827D);

        try {

            getTas(8072270070974220632L, 0.46631936015433584D);
            // A failure here returns 2 with errorCode:1001, after RingtoneSetter has already
            // written its settings.
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, uri);
        } catch (Exception e) {
            Log.e("wumhe8", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1001，" + e.getMessage());
            return 2;
        }

        getTas(5109020203615493919L, 0.6968286308335045D);
        return 0;
    }


    public static float getTas(long slotId, double defaultValue) {

        return 0.98555046F;
    }

}
