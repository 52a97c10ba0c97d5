// Stand-in for the CSJ novel SDK (com.bytedance.novel), a host that can't be had: attach answers
// through the config's init listener; the reader is a plain View in a Fragment.
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.image.INovelImageLoader;

public final class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();

    private PangolinDocker docker;
    private INovelImageLoader imageLoader;

    private NovelSDK() {
    }

    public void attach(PangolinDocker docker, Context context) {
        this.docker = docker;
        boolean ok = docker != null && docker.config != null && context != null;
        if (docker != null && docker.config != null && docker.config.initListener != null) {
            docker.config.initListener.onInitComplete(ok);
        }
    }

    /**
     * The loader is only stored and never called in this stub, so the empty reader loads no
     * images.
     */
    public void registerNovelImageLoader(INovelImageLoader loader) {
        this.imageLoader = loader;
    }

    public Fragment getNovelFragment() {
        return docker == null ? null : new ReaderFragment();
    }

    public static class ReaderFragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }
}
