// Stand-in for the 7-day Alipay withdraw module (plib day-withdraw): its dialog shows today's day and closes on a tap.
package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;

public class DayWithdrawDialog extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DayWithdrawListModel model = (DayWithdrawListModel) getIntent().getSerializableExtra("quaroVan");
        TextView text = new TextView(this);
        text.setText(model == null ? "" : "第" + model.currentDay + "天");
        text.setOnClickListener(v -> finish());
        setContentView(text);
    }
}
