/*
 * Sets a fixed layout first, then calls a message-sending method whose body is empty. Nothing is
 * sent, and no argument, including the priority and timestamp, is used.
 */
package junk1.uetpa8.frgxnupghxy90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Uktmvg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_uetpa8_frgxnupghxy90_activity_uktmvg2);
        sendMessage(true, 9175272865134319075L, 0.4744591F, 5130690901584157176L);
    }
    public static void sendMessage(boolean urgent, long id, float priority, long timestamp) {}

}
