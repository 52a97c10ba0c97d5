/*
 * Receives swipe, slide and click results for an AdManager2 sender; TouchHandler reports finished
 * swipes through onSwipe, passing its reverse flag as isDynamic.
 */
package evvovan;

import ad.AdManager2;

import click.ClickInfo;

public interface TouchCallback {
    void onSlide(AdManager2 sender, boolean isDynamic, String url, int direction, int downX, int downY,
        int distance);

    void onSwipe(AdManager2 sender, boolean isDynamic, String url, int direction, double distance,
        int x, int y, int clickedX, int clickedY);

    void onClick(AdManager2 sender, ClickInfo clickInfo, boolean isDynamic);
}
