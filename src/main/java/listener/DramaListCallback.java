package listener;

import com.bytedance.sdk.dp.DPDrama;

import java.util.List;
import java.util.Map;

/**
 * Answer to a CSJ drama list request.
 */
public interface DramaListCallback {
    void onSuccess(List<? extends DPDrama> list, Map<String, Object> map);

    void onError(int code, String msg);
}
