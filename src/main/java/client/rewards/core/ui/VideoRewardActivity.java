/*
 * Shows the message passed in the launching intent's "data" extra, spins a background image once
 * over two seconds, then closes itself when the spin ends. The animation is kept in a field so
 * onDestroy can stop it if the screen goes away first.
 */
package client.rewards.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zenvovia.hikando.R;

import app.util2.StatusBarHelper;

public class VideoRewardActivity extends AppCompatActivity {

    private RotateAnimation spinAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);

        final Intent intent = getIntent();
        if (intent != null) {
            // If the extra is absent this is null, and the text view is left empty.
            final String scene = intent.getStringExtra("data");
            TextView contentTv = findViewById(R.id.tv_content);
            contentTv.setText(scene);
        }

        // Pivots at 0.5 of the view's own size, so it turns about its centre; with no repeat count
        // it plays one full turn.
        spinAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Closing here ties the screen's lifetime to the single two-second spin.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);

    }

    @Override
    public void onDestroy() {
        // Cancelling stops the spin on a screen that is already being torn down.
        if (spinAnimation != null) {
            spinAnimation.cancel();
        }
        super.onDestroy();
    }
}
