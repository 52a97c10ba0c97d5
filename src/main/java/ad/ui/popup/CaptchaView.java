package ad.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The floating banner shown over each page while a verification is pending: a rounded dark bar
 * with a prompt in white.
 */
public class CaptchaView extends TextView {
    public CaptchaView(Context context) {
        super(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(16 * getResources().getDisplayMetrics().density);
        setBackground(background);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(15);
        setText("请完成安全验证后继续");
    }
}
