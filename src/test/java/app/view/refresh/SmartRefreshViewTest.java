/*
 * Checks that finishLoading brings a refreshing SmartRefreshView back to the None state, even when
 * it is called again with other flags.
 */
package app.view.refresh;

import static org.junit.Assert.assertEquals;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmartRefreshViewTest {
    @Test
    public void finishLoadingEndsTheRefreshWithoutError() {
        SmartRefreshView view = new SmartRefreshView(RuntimeEnvironment.getApplication());
        // This starts a refresh with no delay, zero duration, drag rate 1 and not animation-only,
        // so there is a refresh in progress to end.
        view.autoRefresh(0, 0, 1f, false);
        view.finishLoading(true, true);
        // This second call comes after the refresh has ended and must leave the state at None.
        view.finishLoading(false, false);
        assertEquals(RefreshState.None, view.getState());
    }
}
