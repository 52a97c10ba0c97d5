/*
 * Plays a reward toast after episodes are unlocked. showUnlockAwardIfNeeded asks DramaManager
 * whether withdraw is shown, and only if it is, requests the award amount asynchronously. A
 * positive amount leads to showUnlockToast, which sets coloured text and creates five coin images
 * in the container the first time. On the first show it posts a task that measures the first
 * coin's screen position and builds five scale, fade and move sets toward the target point; later
 * shows reuse those sets. The whole toast fades while a light image spins once. When coin 0's
 * animation ends, the toast hides and the amount is added to YuanBaoRepository through a throttle.
 */
package app.drama.view2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvovia.hikando.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;


import sdk.api.ApiProvider;
import sdk.api.ServiceManager;

import annotation.NonNullAnnotation;
import annotation.NullableAnnotation;

import yuanbao.state.YuanBaoRepository;

import app.common.RequestBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class YuanBaoUnlockToast extends FrameLayout {
    /**
     * Lists are matched by index and hold five entries each once filled; coinViews.get(i) plays
     * animationSets.get(i).
     */
    private List<ImageView> coinViews;
    private List<AnimationSet> animationSets;
    private TextView coinText;
    /**
     * A reused buffer for getLocationOnScreen.
     */
    private int[] location;
    /**
     * One params object is shared by all coins, so they start stacked at the same spot: centred in
     * the container and shifted by the negative left margin.
     */
    private RelativeLayout.LayoutParams layoutParams;
    private ImageView lightImage;
    private RelativeLayout container;
    private Animation alphaAnimation;
    private RotateAnimation rotateAnimation;

    /**
     * Amount from the last award response; it is read again when coin 0 finishes, to credit the
     * repository.
     */
    private int yuanBao;

    public YuanBaoUnlockToast(@NonNull @NonNullAnnotation Context context) {
        this(context, null);
    }

    public YuanBaoUnlockToast(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YuanBaoUnlockToast(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public YuanBaoUnlockToast(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        location = new int[2];
        inflate(context, R.layout.view_drama_block_4_yuan_bao_toast, this);
        lightImage = findViewById(R.id.iv_light);
        coinText = findViewById(R.id.tv_coin);
        container = findViewById(R.id.rl_container);
        coinViews = new ArrayList<>();
        animationSets = new ArrayList<>();
        layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.leftMargin = -200;

        // The shared helper's settings are overridden here: the toast stays opaque for 1200 ms,
        // then fades from 1 to 0.2 over 800 ms, ending near 2000 ms.
        alphaAnimation = getAlphaAnimation();
        alphaAnimation.setInterpolator(new AccelerateInterpolator());
        alphaAnimation.setDuration(800);
        alphaAnimation.setStartOffset(1200);

        // One turn in 2000 ms around the light image's centre; fill-after keeps the final angle.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(0);

        setVisibility(View.GONE);
    }

    /**
     * Returns a new instance on every call, because each coin set needs its own animation object.
     */
    private Animation getAlphaAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.2f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        return alphaAnimation;
    }

    /**
     * Runs from a posted task, so the coins are laid out before being measured. The move is the
     * distance from the first coin's pivot point to the target.
     */
    private void setupCoinAnimations(int targetX, int targetY) {
        View firstCoin = coinViews.get(0);
        firstCoin.getLocationOnScreen(location);
        // If the coin reports a position at or before the screen origin on both axes, the
        // container's position is used instead.
        if (location[0] <= 0 && location[1] <= 0) {
            firstCoin = container;
            firstCoin.getLocationOnScreen(location);
        }
        // Example: a coin at (100, 400) with pivot (30, 30) and target (500, 100) gives a move of
        // (370, -330).
        location[0] += firstCoin.getPivotX();
        location[1] += firstCoin.getPivotY();

        int targetTranslateX = targetX - location[0];
        int targetTranslateY = targetY - location[1];

        for (int i = 0; i < 5; i++) {
            AnimationSet animationSet = createCoinAnimationSet(i, 0, targetTranslateX, 0, targetTranslateY);
            // Coin 4 starts after 200 ms and coin 0 after 1000 ms, so coin 0 ends last, at 2000
            // ms.
            animationSet.setStartOffset((5 - i) * 200);
            animationSets.add(animationSet);
        }
        startCoinAnimations();
    }

    private void requestUnlockAward(int dramaNum, int targetX, int targetY, Boolean showWithdraw) {
        // With no withdraw display, no request is made and no toast appears.
        if (showWithdraw) {
            RequestBuilder.createAsync(ServiceManager.getInstance().getBaseUrl(), "question/unlock-has-yuan-bao-award")
                    .send(new ApiProvider.ApiCallback<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject data) {
                            // A missing body or a yuanbao field at or below zero ends the flow
                            // without a toast.
                            yuanBao = data != null ? data.optInt("yuanbao") : 0;
                            if (yuanBao <= 0) {
                                return;
                            }
                            YuanBaoUnlockToast.this.showUnlockToast(dramaNum, targetX, targetY);
                        }

                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }
                    });
        }
    }

    /**
     * Coin views and animation sets are built once and reused; only the text changes between
     * calls.
     */
    private void showUnlockToast(int dramaNum, int targetX, int targetY) {
        setVisibility(VISIBLE);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("成功解锁");
        spannableStringBuilder.append(String.format("%d集", dramaNum),
                new ForegroundColorSpan(0xFFFFFF00),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("短剧\n额外获得元宝");
        // The amount is divided by 10000 to four decimals, rounded down and stripped of trailing
        // zeros: 12345 gives 1.2345, 5000 gives 0.5 and 20000 gives 2.
        BigDecimal yuanb = BigDecimal.valueOf(yuanBao).divide(BigDecimal.valueOf(10000.0), 4, RoundingMode.FLOOR).stripTrailingZeros();
        spannableStringBuilder.append(String.format("%s元",             yuanb.toPlainString()),
                new ForegroundColorSpan(0xFFFFD400),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        coinText.setText(spannableStringBuilder);

        if (coinViews.size() <= 0) {
            for (int i = 0; i < 5; i++) {
                ImageView coinView = new ImageView(getContext());
                coinView.setImageResource(R.mipmap.view_drama_block_4_yuan_bao_toast_2_yuanbao);
                coinViews.add(coinView);
                container.addView(coinView, layoutParams);
            }
        }

        // The first call waits for layout; later calls reuse the sets built then, so their target
        // arguments do not change the path.
        if (animationSets.size() <= 0) {
            coinViews.get(0).post(() -> YuanBaoUnlockToast.this.setupCoinAnimations(targetX, targetY));
        } else {
            startCoinAnimations();
        }
    }

    /**
     * Coins were set to GONE when their last run ended, so they are made visible again before each
     * run.
     */
    private void startCoinAnimations() {
        for (int i = coinViews.size() - 1; i >= 0; i--) {
            coinViews.get(i).setVisibility(VISIBLE);
            coinViews.get(i).startAnimation(animationSets.get(i));
        }
        // The toast fade and the light spin start at the same time as the coins.
        startAnimation(alphaAnimation);
        lightImage.startAnimation(rotateAnimation);
    }

    /**
     * Shrinks to half size around the coin's centre.
     */
    private Animation getScaleAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0.5f, 1, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());
        return scaleAnimation;
    }

    /**
     * The set shares its interpolator with its children, and its 1000 ms duration applies to each
     * child.
     */
    private AnimationSet createCoinAnimationSet(final int index, float startX, float destX, float startY, float destY) {
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(getScaleAnimation());
        animationSet.addAnimation(getAlphaAnimation());
        animationSet.addAnimation(createTranslateAnimation(startX, destX, startY, destY));
        animationSet.setDuration(1000);
        animationSet.setFillAfter(true);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only coin 0, which is scheduled to end last, closes the toast and credits the
                // amount; the visibility check stops the credit from running twice if the toast is
                // already hidden.
                if (index == 0 && getVisibility() == VISIBLE) {
                    setVisibility(GONE);
                    clearAnimation();
                    lightImage.clearAnimation();
                    QfqFunctionUtil.throttle("increaseOrDecreaseYuanBao", () -> YuanBaoRepository.getInstance().addYuanBao(yuanBao), 1000);
                }
                // Each coin hides itself and clears its animation so the fill-after end state does
                // not stay on screen.
                coinViews.get(index).setVisibility(GONE);
                coinViews.get(index).clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animationSet;
    }

    private Animation createTranslateAnimation(float startX, float destX, float startY, float destY) {
        // Offsets are relative to the coin's laid-out position; all callers start from 0.
        TranslateAnimation translateAnimation = new TranslateAnimation(startX, destX, startY, destY);
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());
        return translateAnimation;
    }

    /**
     * The public entry point; the withdraw check result is passed on to requestUnlockAward.
     */
    public void showUnlockAwardIfNeeded(int dramaNum, int targetX, int targetY) {
        drama.DramaManager.getInstance().queryWithdrawShow(showWithdraw -> YuanBaoUnlockToast.this.requestUnlockAward(dramaNum, targetX, targetY, showWithdraw));
    }
}
