// Stand-in for a phone maker's reward SDK, under the renamed package the code imports: no network.
package reward.task;

import android.content.Context;
import android.view.View;

/** Holds the factory of the loading view the SDK shows while a reward task runs. */
public final class RewardTaskHolder {
    private static ViewFactory factory;

    private RewardTaskHolder() {
    }

    public interface ViewFactory {
        View create(Context context);
    }

    public interface TaskHandle {
        void cancel();
    }

    public static void register(ViewFactory viewFactory) {
        factory = viewFactory;
    }

    public static ViewFactory getFactory() {
        return factory;
    }
}
