/*
 * Receives WeChat SDK callbacks: on launch or on a new intent, the intent is handed to the IWXAPI
 * held by LoginFacade, which calls back onReq or onResp on this activity. A payment response is
 * turned into a success or failure call on LoginFacade.notifyResult, and the activity finishes
 * after either callback. The static track, log and mark helpers return fixed values that are
 * discarded.
 */
package app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import codec.StringDecoder;

import login.LoginFacade;

public class WxEntryActivity extends Activity implements IWXAPIEventHandler {
    public static float trackWxEvent(long seed, float factor, boolean flag, boolean strict) {
        return 0.07062435F;
    }

    public static float logWxEvent(double ratio, int code, String input, long seed) {
        return 0.2335195F;
    }

    public static long markPending(double ratio, boolean flag, int count) {
        return 7879281087898856660L;
    }

    public static void recordStep(int code, String value, int length) {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any Throwable from getting the API or handling the intent is swallowed and onCreate
        // returns early, which leaves the activity open because nothing calls finish.
        try {
            recordStep(851724979, "", -297160034);
            IWXAPI api = LoginFacade.getInstance().getWxApi();
            // With no API available, the intent is dropped, neither callback runs, and the
            // activity is not finished.
            if (api != null) {
                api.handleIntent(getIntent(), this);
            }
        } catch (Throwable ignored) {
            return;
        }

        markPending(0.537240882408112, true, -2049164399);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        logWxEvent(0.19526396198441576, 387606497, "", 4040191558988283317L);
        // setIntent must come before handleIntent, because the handler is given getIntent(), which
        // otherwise still returns the intent that first created the activity.
        setIntent(intent);
        try {
            IWXAPI api = LoginFacade.getInstance().getWxApi();
            if (api != null) {
                api.handleIntent(getIntent(), this);
            }
        } catch (Throwable ignored) {
            return;
        }
        trackWxEvent(4392785342172149996L, 0.7823866F, false, false);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are not processed; the activity simply closes.
        finish();
        recordStep(-941069964, "", -565597493);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The result is reported before finish, so the listener is notified while the activity is
        // still alive.
        handlePayResponse(baseResp);
        trackWxEvent(8880912554237019615L, 0.5416933F, false, true);
        finish();
    }

    public void handlePayResponse(BaseResp baseResp) {
        // Only payment responses are reported; any other response type is ignored, and onResp
        // still finishes the activity.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            markPending(0.3589041988111956, true, 1513343066);
            String msg;
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // On success the message is null and the code is passed as a string, for
                    // example "0" for ERR_OK.
                    LoginFacade.getInstance().notifyResult(true, String.valueOf(baseResp.errCode), null);
                    return;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    logWxEvent(0.28806651813177764, -1367023266, "", -5840900883494529858L);
                    msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    // Uses the device's default locale, and passes errCode and errStr to the
                    // decoded format string in that order.
                    msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), baseResp.errCode, baseResp.errStr);
                    break;
            }
            logWxEvent(0.5185543143019877, -494234136, "", 973964400950338586L);
            LoginFacade.getInstance().notifyResult(false, String.valueOf(baseResp.errCode), msg);
        }
    }
}
