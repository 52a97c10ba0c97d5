package ad;

import android.view.ViewGroup;

/**
 * A banner view that loads and shows itself in a container.
 */
public interface BannerViewApi {
    void show(ViewGroup container);

    void destroy();
}
