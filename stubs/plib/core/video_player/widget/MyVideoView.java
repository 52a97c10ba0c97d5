// Stand-in for the maker's video player library: a single video view that keeps its source and state.
package plib.core.video_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import player.VideoPlayer;

public class MyVideoView extends FrameLayout {
    private VideoPlayer player;
    private boolean autoDestroy = true;
    private boolean supportHandPause;

    public MyVideoView(Context context) {
        this(context, null);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        if (player == null) {
            player = new VideoPlayer();
        }
    }

    public void setAutoDestroyOnDetachedFromWindow(boolean autoDestroy) {
        this.autoDestroy = autoDestroy;
    }

    public void setSupportHandPause(boolean support) {
        this.supportHandPause = support;
    }

    public void setSource(String url) {
        init();
        player.setSource(url);
        player.start();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void resume() {
        if (player != null) {
            player.start();
        }
    }

    public void release() {
        if (player != null) {
            player.stop();
            player.setSource(null);
        }
    }

    public void destroy() {
        release();
        player = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (autoDestroy) {
            destroy();
        }
    }
}
