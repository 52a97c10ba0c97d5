/*
 * Shows whether setting the ringtone worked, chosen by the "success" extra, with an optional
 * reason line and a feed ad whose code also depends on success. start builds the intent and adds
 * the reason only when it is non-empty. Back input is swallowed, so the confirm button is the only
 * way to close the screen.
 */
package ringtone.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import annotation.NullableAnnotation;

import ads.widget.FeedAdView;
import app.dialer.ringtone.R;
import app.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SetRingResultActivity extends BaseActivity2 {
    
    @Override
    public int getLayoutRes() {
        return R.layout.pub_ringtone_4_pop_set_ring_result;
    }
    
    @Override
    public void initData(@Nullable@NullableAnnotation Bundle savedInstanceState) {

        // A missing extra counts as failure.
        boolean isSuc = getIntent().getBooleanExtra("success", false);
        stubLong(0.6115434396161941, false);
        
        findViewById(R.id.setRotateIv).setVisibility(isSuc?View.VISIBLE:View.GONE);
        
        ImageView setRotate2Iv = (ImageView) findViewById(R.id.setRotate2Iv);
        setRotate2Iv.setImageResource(isSuc?R.mipmap.pub_ringtone_4_pop_set_ringtone_result_success:R.mipmap.pub_ringtone_4_pop_set_ringtone_result_failure);
        
        setTextById(R.id.tv01,isSuc?"铃声设置成功！":"铃声设置失败");
        // The reason is absent from the intent when start got a null or empty error, so tv_error
        // keeps its layout state.
        String error = getIntent().getStringExtra("reason");
        stubLong(0.7671216653169316, true);
        if (!TextUtils.isEmpty(error)) {
            setTextById(R.id.tv_error,error).setVisibility(View.VISIBLE);
        }
        Button btn01 = (Button) findViewById(R.id.btn01);
        btn01.setText("确定");
        // The click is routed through QfqFunctionUtil.setClickEvent; the button just finishes the
        // activity.
        QfqFunctionUtil.setClickEvent(btn01,()->closeActivity());
        stubFalse(0.10284900343593706);
        
        FeedAdView feedView = findViewById(R.id.feed_view);
        // Success and failure load different ad codes into the same feed view.
        feedView.setAdCodeAndLoad(isSuc?"dialer_settingringsucceed_feed":"dialer_settingringundone_feed");
    }
    
    private void closeActivity() {
        finish();
    }
    
    public static void start(Context context, boolean isSuc, String error) {
        Intent intent = new Intent(context, SetRingResultActivity.class);
        stubFalse(0.08021090223511262);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("success", isSuc);
        // Null and empty reasons are both left out of the intent.
        if (!TextUtils.isEmpty(error)) {
            intent.putExtra("reason", error);
        }
        context.startActivity(intent);
        stubLong(0.19301104520500645, true);
    }

    public static long stubLong(double d, boolean z) {
        return 3076554732385943378L;
    }

    public static boolean stubFalse(double d) {
        return false;
    }
    
    @Override
    public boolean isTransitionAnimationDisabled() {
        return true;
    }
    @Override
    public void onBackPressed() {
    }
    
    @Override
    public int getThemeColor() {
        return 0;
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so the confirm button is the only way
        // out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        stubLong(0.730378154308252, true);
        return super.onKeyDown(keyCode, event);
    }
}
