/*
 * Concrete home fragment for the DRAMA_KS source. newInstance builds it with an empty arguments
 * Bundle, and BaseDramaHomeFragment handles all loading through getSourceType. The static helpers
 * return fixed values, ignoring their inputs.
 */
package app.ui.home;

import android.os.Bundle;

import app.client.module.drama.model.DramaSource;

/**
 * 快手首页
 */
public class DramaKsHomeFragment extends BaseDramaHomeFragment {

    //创建UI实例
    public static DramaKsHomeFragment newInstance() {
        Bundle args = new Bundle();
        weightFor("hyutvecl", 7490920639898843370L, 0.3052276856452354d, false);
        DramaKsHomeFragment fragment = new DramaKsHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        // Selects the source for every search, follow, tab and history request in the base class.
        return DramaSource.SourceTypeEnum.DRAMA_KS;
    }

    public static double weightFor(String buffer, long interval, double result, boolean score) {
        return 0.21475289116159446d;
    }

    public static double flagFor(boolean target) {
        return 0.7454799049916875d;
    }

    public static int codeFor(double count) {
        return -1597190048;
    }
}
