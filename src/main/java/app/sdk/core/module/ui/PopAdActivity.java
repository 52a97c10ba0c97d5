/*
 * Shows a pop-up ad inside this activity, with a close button that stays disabled behind a short
 * countdown. onCreate reads the ad code and a translucency flag from the Intent. It sizes the ad
 * container for the current orientation, builds an AdSlotConfig and fetches ad data through
 * AdSelector. It then wires the close button, creates the ad view through AdViewFactory and
 * applies the container width. The ad's show, click and error callbacks update the flags and
 * timers that decide whether one close tap or two ends the activity.
 */
package app.sdk.core.module.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.AdApi;
import ads.model.AdMeta;
import ads.model.AdSlotConfig;
import app.util.AdSelector;
import app.util.AdViewFactory;
import app.util.DeviceHelper;
import app.util.ScreenUtils;

import com.zenvovia.hikando.R;

import codec.StringDecoder;

public class PopAdActivity extends AppCompatActivity {

    private RelativeLayout closeLayout;
    private RelativeLayout rootLayout;
    private ImageView closeImage;
    private TextView countText;

    private AdApi adView;
    private CountDownTimer countDownTimer;

    /**
     * Set to true only in onAdShow; checkContainerPosition reads it to decide whether the first
     * close tap finishes the activity.
     */
    private boolean adShown = false;

    private String adCode;
    private AdSlotConfig adRequest;
    private RelativeLayout adContainer;

    /**
     * Holds the default until updateContainerSize overwrites it, which happens before the request
     * is built.
     */
    private int orientation = AdSlotConfig.VIDEO_ORIENTATION_VERTICAL;
    private int containerWidth;

    /**
     * Stays 0 unless the loaded ad has a non-empty channel; at 0 a single close tap always
     * finishes.
     */
    private int channelId;
    private AdMeta adInfo;
    private boolean translucent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);

        isPortrait();

        // The order matters: initViews reads translucent, and setupAd needs adInfo, adRequest and
        // containerWidth from this step. finish() only schedules teardown, so onCreate still runs
        // the next two calls.
        parseIntentAndLoad();
        initViews();
        setupAd();
    }



    private void parseIntentAndLoad() {
        Intent intent = getIntent();
        adCode = intent.getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        translucent = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        if(DeviceHelper.isNullOrEmpty(adCode)){
            finish();
            return;
        }

        updateContainerSize();
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder();
        // A height of 0 is passed and only the width is constrained; the width comes from
        // updateContainerSize just above.
        adRequest = builder.adCode(adCode).adViewAcceptedSize(containerWidth, 0).orientation(orientation).build();
        adInfo = AdSelector.loadAd(adRequest.getAdCode(), 0);

        if(adInfo == null || DeviceHelper.isNullOrEmpty(adInfo.getAdId())){
            finish();
        }else{
            if(!DeviceHelper.isNullOrEmpty(adInfo.getChannel())){
                channelId = AdSelector.getOriginalityStyle(adCode, adInfo.getChannel());
            }
        }
    }


    private void initViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        // Stays disabled until a countdown tick reaches zero or the timer finishes.
        closeLayout.setEnabled(false);
        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);
        countText = findViewById(R.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // With a nonzero channelId, a click on the ad lets one tap close. Otherwise the
                // first tap sets closePending and runs checkContainerPosition, and a second tap
                // finishes.
                if(channelId == 0){
                    finish();
                }else{
                    if(adClicked){//如果有过点击，那么点击关闭按钮则直接关闭当前组件
                        finish();
                        return;
                    }
                    if(!closePending){
                        closePending = true;
                        checkContainerPosition();
                    }else{//二次点击 直接关闭
                        finish();

                        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                    }
                }
            }
        });

        applyTranslucentTheme(translucent);
    }

    /**
     * Set from onAdClicked; it lets the close button skip the two-tap path.
     */
    private boolean adClicked = false;//当前弹窗期间广告是否被点击过
    private boolean closePending = false;

    private void applyTranslucentTheme(boolean translucent){
        if(translucent){
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // The root background is set before the theme call, and the close background is
            // swapped for the dark countdown drawable.
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void checkContainerPosition(){
        // If the ad never reported onAdShow, the first tap closes at once. Otherwise it only reads
        // the container's screen location.
        if(!adShown){//未展示时直接关闭
            finish();
        }else{
            try{
                int[] location = new int[2];
                adContainer.getLocationOnScreen(location);
            }catch (Exception e){}
        }
    }

    private void applyContainerWidth() {
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        params.width = containerWidth;
        adContainer.setLayoutParams(params);
    }

    public void showAdIn(RelativeLayout container) {
        adView = AdViewFactory.create(adInfo, adRequest, this);
        if(adView == null){
            finish();
            return;
        }
        adView.show( container, new AdApi.AdEventListener(){
            @Override
            public void onAdShow() {
                adShown = true;
                resetCloseTimer();
            }
            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String message) {
                closeLayout.setVisibility(View.VISIBLE);
            }
        });
        // This starts right after show() returns, with the button hidden. onAdShow later calls
        // resetCloseTimer and starts a fresh visible countdown.
        startCloseCountdown();
    }

    private void startCloseCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        createCountDownTimer(3)
                .start();
    }

    public void resetCloseTimer(){
        // The running timer is cancelled first so that two timers never write to the same views.
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        createCountDownTimer(3).start();
    }

    private CountDownTimer createCountDownTimer(int second){
        closeLayout.setEnabled(false);
        // For 3 seconds this gives (3 + 1) * 1000 = 4000 ms. A second value of 0 or less also
        // falls back to 4000.
        long millis = second > 0 ? (second + 1) * 1000 : 4000;
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // With 4000 ms and a 1000 ms interval, the values near 3000, 2000 and 1000 show 3,
                // 2 and 1. Any value under 1000 gives 0, which reveals and enables the close
                // image.
                int second = (int) millisUntilFinished / 1000;
                if(second > 0){
                    countText.setText(second + "");
                    closeImage.setVisibility(View.GONE);
                }else{//显示关闭按钮
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    private boolean isPortrait() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {//竖屏
            return true;
        }
        return false;
    }

    //根据横竖屏计算容器宽度和广告方向
    private void updateContainerSize() {
        if (isPortrait()) {//竖屏
            // Portrait takes the full screen width minus 76 dp, so 1080 px at 3 px per dp gives
            // 1080 - 228 = 852 px. Landscape takes half the width minus 47 dp.
            containerWidth = ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this, 76);
            orientation = AdSlotConfig.VIDEO_ORIENTATION_VERTICAL;
        } else {
            containerWidth = ScreenUtils.getScreenWidth(this) / 2 - ScreenUtils.dpToPx(this, 47);
            orientation = AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void setupAd() {
        showAdIn(adContainer);
        // The width is applied after showAdIn, so it is set on the container the ad view was
        // already given.
        applyContainerWidth();
    }

}
