package app.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import util.InitCallback;

/**
 * The novel reader: started on request, then handing out its page.
 */
public interface NovelProvider {
    Fragment getNovelFragment();

    void requestInit(Context context, InitCallback callback);
}
