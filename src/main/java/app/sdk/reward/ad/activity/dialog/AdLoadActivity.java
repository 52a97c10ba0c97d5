/*
 * Loads an interstitial ad from parameters in the launching Intent and closes itself once the ad
 * is dismissed, clicked or fails. onCreate fills four fields, from the Intent on first creation or
 * from the saved Bundle after recreation. It then calls loadAd, which builds an AdSlotConfig from
 * those fields and asks the AdLoader singleton for an adapter. onSaveInstanceState writes the same
 * four fields back, so a recreated activity rebuilds the same request.
 */
package app.sdk.reward.ad.activity.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zenvovia.hikando.R;

import ads.model.AdSlotConfig;

import codec.StringDecoder;

import ad.AdLoader;
import ad.InterstitialAdapter;

/**
 * 广告加载窗口。
 * 按 Intent 参数加载广告，广告点击、关闭或出错后 finish。
 */
public class AdLoadActivity extends Activity {

    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        if(savedInstanceState==null){
           Intent intent=getIntent();
           // First launch: interactionType defaults to 1 when the extra is absent, while missing
           // string extras leave the fields null.
           interactionType=intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),1);
           adCode=intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
           actionId=intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
           taskId=intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }else{
            // After recreation the values come from the Bundle written in onSaveInstanceState, so
            // the keys must match those used there; a missing int reads as 0 here, not 1.
            interactionType=savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode=savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId=savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId=savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        loadAd();
    }

    private void loadAd() {
        AdSlotConfig config = new AdSlotConfig.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        // A null adapter means nothing could be loaded, so the activity closes at once instead of
        // staying open and empty.
        InterstitialAdapter adapter = AdLoader.getInstance().load(config, this);
        if (adapter == null) {
            finish();
            return;
        }
        // Click, dismiss and error all end the activity, while onAdShow leaves it open as the ad
        // displays.
        adapter.setListener(new InterstitialAdapter.InterstitialListener() {
            @Override
            public void onAdShow() { }

            @Override
            public void onDismiss() {
                finish();
            }

            @Override
            public void onError(int code, String message) {
                finish();
            }

            @Override
            public void onAdClicked() {
                finish();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
      // These keys must match the ones read in the restore branch of onCreate, or the recreated
      // activity loses its parameters.
      outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}),interactionType);
      outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),adCode);
      outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),actionId);
      outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),taskId);
      super.onSaveInstanceState(outState);
    }
}
