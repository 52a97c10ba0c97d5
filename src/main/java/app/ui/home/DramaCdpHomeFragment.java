/*
 * Concrete home fragment for the DRAMA_CDP source. newInstance creates it with an empty arguments
 * Bundle, and BaseDramaHomeFragment does all of the loading. The static helpers return fixed
 * values whatever their arguments.
 */
package app.ui.home;

import android.os.Bundle;

import app.client.module.drama.model.DramaSource;

/**
 * CDP首页
 */
public class DramaCdpHomeFragment extends BaseDramaHomeFragment {

    //创建UI实例
    public static DramaCdpHomeFragment newInstance() {
        Bundle args = new Bundle();
        applyConfig(0.19369096f, 0.2505847821032088d, true, 0.6329406842944414d);
        DramaCdpHomeFragment fragment = new DramaCdpHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        // Every search, follow, tab and history request made by BaseDramaHomeFragment is keyed by
        // this value.
        return DramaSource.SourceTypeEnum.DRAMA_CDP;
    }

    public static void clearCache() {
    }

    public static void applyConfig(float radius, double padding, boolean channel, double limit) {
    }

    public static double ratioOf(float frequency, int count, String body) {
        return 0.5874879655608742d;
    }
}
