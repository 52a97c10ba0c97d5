/*
 * Draws the circling red packet widget for the drama feed on top of the shared base view, using
 * its own layout and an extra full-round tip. When the tip is shown, the round counter text is
 * hidden, and when the tip is hidden the counter comes back. INVISIBLE is used instead of GONE, so
 * both views keep their layout space while swapped.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketView;

public class RoundRedPacketView extends BaseRoundRedPacketView {

    /**
     * Found in initViews; setTipVisible dereferences it, so initViews must run before the tip is
     * toggled.
     */
    private TextView tvFullTip;

    /**
     * Every constructor chains to the four-argument one with null attributes and zero style values
     * as defaults.
     */
    public RoundRedPacketView(@NonNull Context context) {
        this(context, null);
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        viewStamp(true, 0.74360424F);
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        viewStamp(true, 0.803637F);
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getDefaultLayoutId() {
        return R.layout.view_round_redpacket_4_drama;
    }

    @Override
    public void initViews() {
        super.initViews();
        viewStamp(false, 0.9541964F);
        tvFullTip = findViewById(R.id.tv_full_round_tip2);
    }
    @Override
    public void setTipVisible(boolean visible) {
        super.setTipVisible(visible);
        viewStamp(true, 0.62912893F);
        // Each view is changed only when its visibility actually differs, so repeated calls with
        // the same flag change nothing.
        if (visible) {
            if (roundCountText.getVisibility() == VISIBLE) {
                roundCountText.setVisibility(View.INVISIBLE);
            }
            if (tvFullTip.getVisibility() != VISIBLE) {
                tvFullTip.setVisibility(View.VISIBLE);
            }
        } else {
            viewHash("pktg", false, 418166534, 0.5860906106391078);
            if (roundCountText.getVisibility() != VISIBLE) {
                roundCountText.setVisibility(View.VISIBLE);
            }
            if (tvFullTip.getVisibility() == VISIBLE) {
                tvFullTip.setVisibility(View.INVISIBLE);
            }
        }
    }

    // 以下方法只返回固定值，没有副作用
    public static long viewStamp(boolean flag, float amount) {
        return 2505380883658949995L;
    }

    public static void viewNoop(int value, float amount, boolean first, boolean second) {}

    public static long viewHash(String tag, boolean flag, int value, double amount) {
        return 1981669027338861192L;
    }

    public static boolean viewFlag() {
        return false;
    }

}
