// Stand-in for the maker's video player library: what a list player tells its host.
package player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

public interface PlayerEventListener {
    void onPlayerEvent(RecyclerView.ViewHolder holder, VideoPlayer player, int eventCode, Bundle bundle);

    void onStatusUpdate(RecyclerView.ViewHolder holder, VideoPlayer player, Bundle bundle);
}
