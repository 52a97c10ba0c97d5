// Stand-in for the maker's video player library (plib/player), which can't be had: a player that
// keeps its source and state; no decoder runs behind it.
package player;

public class VideoPlayer {
    public static final int EVT_PLAY_BEGIN = 2004;
    public static final int EVT_PLAY_END = 2006;
    public static final int EVT_PLAY_LOADING = 2007;

    private String source;
    private boolean playing;

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public void start() {
        playing = source != null;
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
