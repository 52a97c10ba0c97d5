/*
 * Shows a full-screen ad card whose size scales with the screen, fills it with an ad selected for
 * the slot id passed in the launch intent, and makes the user wait through a short countdown
 * before the close button works. onCreate runs the steps in order: load views and sizes, build the
 * slot request, pick the ad, then show it. The countdown timer is built in the constructor and
 * started only from the ad listener once the ad shows or fails; its callbacks enable the close
 * button. Back is ignored, so the page ends only through the close or get buttons.
 */
package app.sdk.core.module.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ad.AdApi;
import com.zenvovia.hikando.R;

import ads.model.AdMeta;
import ads.model.AdSlotConfig;
import app.sdk.reward.ad.activity.base.OrientationActivity;
import codec.StringDecoder;
import app.util.AdSelector;
import app.util.ScreenUtils;

/**
 * 广告页面
 */
public class AdPageActivity extends OrientationActivity implements View.OnClickListener {

  
  private Context context;
  private RelativeLayout redpackLayout;
  private TextView adDownText;
  private ImageView adImage;
  public AdSlotConfig adRequest;
  public AdMeta adResult;
  private FrameLayout adImageLayout;
  private TextView adContentView;
  private ImageView adGetButton;
  private ImageView defaultAdImage;
  private RelativeLayout closeButton;
  private ImageView countdownImage;
  private TextView countDownText;
  private CountDownTimer countDownTimer;
  
  public AdPageActivity() {
    // The activity itself serves as the Context for the screen-size and dp conversions in loadAd.
    context = this;
    // The timer is built before any view exists; its callbacks touch view fields, which is only
    // safe because it is started after initViews has run.
    countDownTimer = createCountTimer();
  }
  
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Called before super.onCreate so the fade-in applies to this activity's entry.
    overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.qfq_activity_page_ad_layout); //设置界面布局
    initViews(); //初始化界面
    // The ad slot id comes from an intent extra whose key is produced by StringDecoder.
    String adId = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
    loadAd(adId);
    showAd(adImageLayout);
  }
  
  @Override
  public void onBackPressed() {
    //禁用返回按钮
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancelling stops later ticks from updating views of a finished activity.
    countDownTimer.cancel();
  }
  
  private void initViews() {
    redpackLayout = findViewById(R.id.redpackRl);
    adDownText = findViewById(R.id.adDownTv);
    adImage = findViewById(R.id.adIv);
    adImageLayout = findViewById(R.id.adIvLayout);
    adContentView = findViewById(R.id.adContent);
    adGetButton = findViewById(R.id.adGet);
    defaultAdImage = findViewById(R.id.adDefaultIv);
    closeButton = findViewById(R.id.closeBtnRl);
    countdownImage = findViewById(R.id.countdownIv);
    countDownText = findViewById(R.id.countDownTv);
    //设置监听
    adGetButton.setOnClickListener(this);
    closeButton.setOnClickListener(this);
    // Stays disabled until the countdown reaches zero.
    closeButton.setEnabled(false);
    //调整界面布局
    ViewGroup.LayoutParams redpackLayoutLayoutParams = redpackLayout.getLayoutParams();
    // Card width is a fixed fraction of screen width; for a 1080 px screen this gives 878 px, and
    // the height line below then gives 878 * 1.2623 = 1108 px.
    redpackLayoutLayoutParams.width = (int) (ScreenUtils.getScreenWidth(this) * 0.8133333333333334);
    redpackLayoutLayoutParams.height = (int) (redpackLayoutLayoutParams.width * 1.2622950819672132);
    redpackLayout.setLayoutParams(redpackLayoutLayoutParams);
  
    ViewGroup.LayoutParams adIvLayoutParams = adImage.getLayoutParams();
    adIvLayoutParams.width = (int) (ScreenUtils.getScreenWidth(this) * 0.7173333333333334);
    // Height is derived from the card width, not the image width: 878 * 0.539 = 473 px for the
    // 1080 px example.
    adIvLayoutParams.height = (int) (redpackLayoutLayoutParams.width * 0.5390334572490706);
    adImage.setLayoutParams(adIvLayoutParams);
    startGetAnimation();
  }
  
  private void startGetAnimation() {
    Drawable drawable = getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
    adGetButton.setImageDrawable(drawable);
    AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
    animationDrawable.start();
  }
  
  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.closeBtnRl) {
      //关闭按钮
      closeWithAnimation();
    } else if (v.getId() == R.id.adGet) {
      //点击领取广告
      finishAfterDelay();
    }
  }
  
  private void closeWithAnimation() {
    finish();
    // Called after finish so the fade animation applies to the exit.
    overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
  }
  
  /**
   * 延迟finish()自己
   */
  private void finishAfterDelay() {
    try {
      adImageLayout.getMeasuredWidth();
      adImageLayout.getMeasuredHeight();
      int[] location = new int[2];
      adImageLayout.getLocationOnScreen(location);
    }
    catch (Exception ignored) {
    }
    finally {
      // The Handler binds to the calling thread's looper, the main thread here, so finish runs on
      // the UI thread one second after the tap.
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          finish();
        }
      }, 1000);
    }
  }
  
  private void loadAd(String adId) {
    // Accepted width is screen width minus 110 dp; on a 1080 px screen at density 3 that is 1080 -
    // 330 = 750 px. Height 0 is passed as the second size argument.
    int expressViewAcceptedWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 110);
   
    AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(adId).adViewAcceptedSize(expressViewAcceptedWidth, 0);
    adRequest = builder.build();
    
    // The ad is chosen from the slot code just built, with 0 as the second argument.
    adResult = AdSelector.loadAd(adRequest.getAdCode(), 0);
    if (adResult == null) {
      finish();
    }
  }
  
  /**
   * 显示广告
   *
   * @param adParentView 父容器
   */
  private void showAd(ViewGroup adParentView) {
    AdApi adLoader = createAdLoader(adRequest);
    if (adLoader == null) {
      finish();
      return;
    }
    // Both the show and error callbacks start the countdown, so the close button becomes usable
    // whether or not the ad appears.
    adLoader.show(adParentView, new AdApi.AdEventListener() {
      @Override
      public void onAdShow() {
        //广告显示完成才展示关闭按钮和倒计时
        countDownTimer.start();
      }
      
      @Override
      public void onAdClicked() {
      }
      
      @Override
      public void onError(int code, String message) {
        //加载广告失败，展示关闭按钮和倒计时
        countDownTimer.start();
      }
    });
  }
  
  /**
   * 创建要加载的广告内容提供者
   *
   * @param adRequest 广告请求
   * @return 广告适配器（此处始终为null）
   */
  private AdApi createAdLoader(AdSlotConfig adRequest) {
    if (adResult != null) {
      String channel = adResult.getChannel();
      if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
      }
      return null;
    }
    return null;
  }
  
  private CountDownTimer createCountTimer() {
    // Runs 4000 ms with a tick each 1000 ms; the cast applies to time before the division, so a
    // tick at 2999 ms shows 2.
    CountDownTimer timer = new CountDownTimer(4000, 1000) {
      
      @Override
      public void onTick(long time) {
        int left = (int) time / 1000;
        // While whole seconds remain, the number is shown and the close icon hidden.
        if (left > 0) {
          countDownText.setText("" + left);
          countdownImage.setVisibility(View.GONE);
        } else {
          countDownText.setText("");
          countdownImage.setVisibility(View.VISIBLE);
          closeButton.setEnabled(true);
        }
      }
      
      @Override
      public void onFinish() {
        // Repeats the unlock in case no final tick under one second arrives.
        countDownText.setText("");
        countdownImage.setVisibility(View.VISIBLE);
        closeButton.setEnabled(true);
      }
    };
    return timer;
  }

}
