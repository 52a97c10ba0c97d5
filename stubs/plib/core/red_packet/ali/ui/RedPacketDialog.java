// Stand-in for the new-user Alipay red packet module (plib red_packet): its dialog shows the coins and closes on a tap.
package plib.core.red_packet.ali.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class RedPacketDialog extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("+" + getIntent().getIntExtra("coin", 0));
        text.setOnClickListener(v -> finish());
        setContentView(text);
    }
}
