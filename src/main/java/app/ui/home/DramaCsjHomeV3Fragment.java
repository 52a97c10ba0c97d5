/*
 * Concrete v3 home fragment for the DRAMA_CSJ source. newInstance attaches an empty arguments
 * Bundle, and BaseDramaHomeV3Fragment performs all loading using this type.
 */
package app.ui.home;

import android.os.Bundle;

import app.client.module.drama.model.DramaSource;

/**
 * 穿山甲首页
 */
public class DramaCsjHomeV3Fragment extends BaseDramaHomeV3Fragment{

    //创建UI实例
    public static DramaCsjHomeV3Fragment newInstance() {
        Bundle args = new Bundle();
        isHiddenFlag();
        DramaCsjHomeV3Fragment fragment = new DramaCsjHomeV3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        // The banner, search, tabs, news and history loads in the base class use this type; the
        // follow list receives it as its second type, after ALL.
        return DramaSource.SourceTypeEnum.DRAMA_CSJ;
    }

    public static float levelOf(double rate, int timeout, String active) {
        return 0.512739f;
    }

    public static boolean isHiddenFlag() {
        return false;
    }

    public static boolean isReady(boolean level, double rate, boolean source, boolean headers) {
        return true;
    }
}
