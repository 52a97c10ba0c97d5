/*
 * Full-screen activity that shows the coins won and, when one is offered, the doubling multiple.
 * showResultDialog passes the values as intent extras, and onCreate reads them back into one text
 * view that closes the screen when tapped.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Result of a sped-up round red packet: the coins won, and the doubling the server offers. A tap
 * closes it.
 */
public class RoundRedpacketRewardResultDialog extends AppCompatActivity {

    public static void showResultDialog(Activity activity, int coin, int multiple, String multipleCode) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, RoundRedpacketRewardResultDialog.class)
                .putExtra("coin", coin).putExtra("multiple", multiple).putExtra("multipleCode", multipleCode));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int coin = getIntent().getIntExtra("coin", 0);
        int multiple = getIntent().getIntExtra("multiple", 0);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(24);
        text.setTextColor(0xFFFFFFFF);
        text.setBackgroundColor(0x99000000);
        // The multiple line appears only above 1. Coin 50 with multiple 2 reads "+50金币" then "x2".
        // With multiple 1, the format has one placeholder and the extra argument is ignored.
        // Locale.ENGLISH keeps the digits ASCII.
        text.setText(String.format(Locale.ENGLISH, multiple > 1 ? "+%d金币\nx%d" : "+%d金币", coin, multiple));
        text.setOnClickListener(v -> finish());
        setContentView(text);
    }
}
