package clib.core.video.round_redpacket.widget.round_redpacket;

import android.os.Bundle;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

/**
 * Round red packet reward dialog of the non-drama style: the base dialog, which a tap opens and
 * closes.
 */
public class RoundRedpacketRewardDialog extends BaseRoundRedPacketRewardDialog {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        startLightAnimation(0);
        getWindow().getDecorView().setOnClickListener(v -> {
            reportAndReset(true);
            finish();
        });
    }
}
