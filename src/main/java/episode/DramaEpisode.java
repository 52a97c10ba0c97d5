package episode;

/**
 * An entry of the episode selection list: its number (1-based), whether it is open, its cover.
 */
public class DramaEpisode {
    public int episodeNumber;
    public boolean unlocked;
    public String coverUrl;

    public DramaEpisode(int episodeNumber, boolean unlocked, String coverUrl) {
        this.episodeNumber = episodeNumber;
        this.unlocked = unlocked;
        this.coverUrl = coverUrl;
    }

    public DramaEpisode(int episodeNumber, boolean unlocked) {
        this(episodeNumber, unlocked, null);
    }
}
