package account;

import com.bumptech.glide.request.target.ViewTarget;
import com.tencent.mmkv.MMKV;

import sdk.api.ServiceManager;
import sdk.api.UserProvider;

/**
 * The signed-in account's local state: the drama left open last time and the user service.
 */
public class AccountManager {
    public static final String KEY_SAVED_DRAMA = "saved_drama_info";
    private static Integer defaultTag;

    /**
     * Glide keeps its request on views under this tag id, so views may use setTag for their own
     * data.
     */
    public static void setDefaultTag(int tagId) {
        // Glide takes the id once per process; a later Application in the same process (tests)
        // keeps it.
        if (defaultTag != null && defaultTag == tagId) {
            return;
        }
        ViewTarget.setTagId(tagId);
        defaultTag = tagId;
    }

    /**
     * "dramaId_index" of the drama that was playing when the app was left, or "".
     */
    public static String getSavedDramaInfo() {
        return MMKV.defaultMMKV().decodeString(KEY_SAVED_DRAMA, "");
    }

    public static UserProvider getUserService() {
        return ServiceManager.getUserService();
    }
}
