/*
 * Hosts a novel screen, supplied by NovelManager, inside this fragment's novel_frame container.
 * When the view is created, the fragment asks NovelManager to initialise with the application. On
 * success it puts the returned fragment into the container through the child fragment manager.
 * After that it pads the container's first child down by the status bar height. A failed
 * initialisation, or a null fragment, shows the same short toast instead.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ToastUtils;

import util.InitCallback;

import app.novel.NovelManager;

import app.util4.FragmentUtils2;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public class NovelListFragment extends QfqBaseFragment2 {

    public static NovelListFragment newInstance() {

        Bundle args = new Bundle();

        NovelListFragment fragment = new NovelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_novel_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // getActivity() must be non-null here, since its application is passed straight in; the
        // callback may run after this method returns.
        NovelManager.getInstance().requestInit(getActivity().getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                Fragment fragment = NovelManager.getInstance().getNovelFragment();

                // A null fragment is handled like an initialisation error, with the same fixed
                // toast text as onError.
                if (fragment == null) {
                    ToastUtils.showShort("\u5c0f\u8bf4\u5185\u5bb9\u521d\u59cb\u5316\u5931\u8d25");
                } else {

                    // The child manager ties the nested fragment's lifecycle to this fragment
                    // rather than to the activity.
                    FragmentManager fragmentManager = getChildFragmentManager();

                    FragmentUtils2.replaceFragment(fragmentManager, R.id.novel_frame, fragment);
                    FrameLayout container = (FrameLayout) findViewById(R.id.novel_frame);
                    // Posting defers the padding until the container's queued work has run, so the
                    // view added by the replace can already be its child.
                    container.post(() -> applyStatusPadding(container));
                }
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showShort("\u5c0f\u8bf4\u5185\u5bb9\u521d\u59cb\u5316\u5931\u8d25");
            }

            // Only child 0 is padded, and left, right and bottom are set to 0, replacing any
            // padding it had; an empty container is left alone.
            private void applyStatusPadding(FrameLayout container) {
                if (container.getChildCount() > 0) {
                    container.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
                }
            }
        });
    }
}
