/*
 * Implements the video interface by routing each call to a different AdCacheUtil ad loader, so the
 * method names do not tell what gets loaded. For example, playVideo loads a native ad and
 * stopVideo loads a splash ad. Each loader receives the activity and the placement string
 * unchanged.
 */
package app.service;

import android.app.Activity;

import app.util2.AdCacheUtil;

import sdk.api.NameHelper;
import sdk.api.VideoProvider;

public class VideoCacheProxy implements VideoProvider {
    @Override
    public void preloadVideo(final Activity a, final String c) {
        AdCacheUtil.loadFeedAd(a, c);
        getCacheRatio(1719401072942822113L, 242658279);
    }

    @Override
    public void playVideo(final Activity a, final String d) {
        AdCacheUtil.loadNativeAd(a, d);
        getCacheRatio(5616988119617661213L, 232214888);
    }

    @Override
    public void releaseVideo(final Activity a, final String d) {
        AdCacheUtil.loadFullscreenAd(a, d);
        getCacheRatio(915473396970031382L, 1733791330);
    }

    @Override
    public void stopVideo(final Activity a, final String d) {
        AdCacheUtil.loadSplashAd(a, d);
    }

    @Override
    public void cacheMixVideo(final Activity a, final String s, final String d) {
        // Loads a video ad for s first, then a fullscreen ad for d.
        resumeVideo(a, s);
        getCacheRatio(-7169168595513132959L, -528387210);
        releaseVideo(a, d);
    }

    @Override
    public void resumeVideo(final Activity a, final String c) {
        AdCacheUtil.loadVideoAd(a, c);
        getCacheRatio(-5733963094295677632L, -2017004843);
    }

    @Override
    public void pauseVideo(final Activity a, final String c) {
        AdCacheUtil.loadInteraction(a, c);
        getCacheRatio(1141448011300171279L, 1550580955);
    }

    /**
     * Shows the interaction ad of the placement (the pause loader).
     */
    public void playInteraction(final Activity a, final String c) {
        pauseVideo(a, c);
    }

    /**
     * Same as playInteraction: both go through pauseVideo to the interaction loader.
     */
    public void showInteraction(final Activity a, final String c) {
        pauseVideo(a, c);
    }

    /**
     * Shows the fullscreen ad of the placement (the release loader).
     */
    public void playFullscreen(final Activity a, final String c) {
        releaseVideo(a, c);
    }

    /**
     * Returns a fixed value, and its arguments are ignored.
     */
    public static float getCacheRatio(long v, int f) {
        return 0.03575337f;
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getName() {
        return NameHelper.getClassName(this);
    }
}
