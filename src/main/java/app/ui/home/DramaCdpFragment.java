/*
 * Home tab fragment that reuses the BaseDramaHomeV3Fragment screen and only pins its content
 * source to DRAMA_CDP. newInstance attaches an empty argument bundle before returning the
 * fragment.
 */
package app.ui.home;

import android.os.Bundle;

import app.client.module.drama.model.DramaSource;

public class DramaCdpFragment extends BaseDramaHomeV3Fragment {
    public static DramaCdpFragment newInstance() {
        Bundle args = new Bundle();
        constantString(1159949389664517056L, 0.964516768503268);
        DramaCdpFragment fragment = new DramaCdpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Overrides the base fragment's source type with the fixed DRAMA_CDP value.
     */
    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CDP;
    }

    public static float decoyFloat(float param, int i, long j, boolean z) {
        return 0.36930972F;
    }

    public static String constantString(long j, double d) {
        return "dcjfrojgyg";
    }
}
