/*
 * Shows a reward message on a translucent full-screen text view and closes itself after two
 * seconds. Callers start it either with a JSON string, which is parsed into a RewardPopModel, or
 * with a model directly. The model reaches onCreate as a serializable intent extra.
 */
package clib.core.video.round_redpacket.ui.reward_pop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Short reward pop-up: shows the reward text (and the yuanbao, if any) for two seconds, then
 * closes.
 */
public class RewardPopActivityV2 extends AppCompatActivity {
    public static final String EXTRA_MODEL = "model";

    /**
     * data is the web page's JSON form of a RewardPopModel.
     */
    public static void start(Activity activity, String data) {
        RewardPopModel model = QfqStringUtil.fromJson(data, RewardPopModel.class);
        // A null parse result is replaced by an empty model, so JSON that cannot be parsed still
        // opens a pop-up, with blank text.
        start(activity, model == null ? new RewardPopModel() : model);
    }

    public static void start(Activity activity, RewardPopModel model) {
        if (activity == null || model == null) {
            return;
        }
        activity.startActivity(new Intent(activity, RewardPopActivityV2.class).putExtra(EXTRA_MODEL, model));
        // Zero animation ids turn off the opening transition, so the pop-up appears at once.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RewardPopModel model = (RewardPopModel) getIntent().getSerializableExtra(EXTRA_MODEL);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(24);
        text.setTextColor(0xFFFFC107);
        text.setBackgroundColor(0x99000000);
        String reward = model == null || model.getRewardStr() == null ? "" : model.getRewardStr();
        // With reward text "Coins" and 30 yuanbao, the view shows two lines: the text, then
        // "+30元宝". With zero or fewer yuanbao, it shows only the text.
        text.setText(model != null && model.getYuanBao() > 0 ? reward + "\n+" + model.getYuanBao() + "元宝" : reward);
        setContentView(text);
        new Handler().postDelayed(this::finish, 2000);
    }
}
