/*
 * Concrete home fragment for the DRAMA_CSJ source. newInstance attaches an empty arguments Bundle,
 * and BaseDramaHomeFragment drives every load. The static helpers return constants.
 */
package app.ui.home;

import android.os.Bundle;

import app.client.module.drama.model.DramaSource;

/**
 * 穿山甲首页
 */
public class DramaCsjHomeFragment extends BaseDramaHomeFragment {
    
    //创建UI实例
    public static DramaCsjHomeFragment newInstance() {
        Bundle args = new Bundle();
        seedValue(5275012632946758542L, 0.22419731474324878);
        DramaCsjHomeFragment fragment = new DramaCsjHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        // The search, follow, tab and history loads in the base class all use this type.
        return DramaSource.SourceTypeEnum.DRAMA_CSJ;
    }

    public static int seedValue(long request, double latency) {
        return 1653348329;
    }

    public static boolean isDisabled(String path, long path1, float card2, double latency) {
        return false;
    }
}
