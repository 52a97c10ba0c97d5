package cn.braretro.content.ui.news;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the news items the user favoured or liked in the news widget during this run, by title.
 */
public class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();

    private final Set<String> favors = new LinkedHashSet<>();
    private final Set<String> likes = new LinkedHashSet<>();

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addFavor(IDPNativeData data) {
        favors.add(data.getTitle());
    }

    public synchronized void removeFavor(IDPNativeData data) {
        favors.remove(data.getTitle());
    }

    public synchronized void addLike(IDPNativeData data) {
        likes.add(data.getTitle());
    }

    public synchronized void removeLike(IDPNativeData data) {
        likes.remove(data.getTitle());
    }
}
