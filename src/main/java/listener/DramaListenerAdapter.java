package listener;

import com.bytedance.sdk.dp.IDPDramaListener;

/**
 * A drama player listener that does nothing until a screen overrides what it needs.
 */
public class DramaListenerAdapter extends IDPDramaListener {
}
