// Stand-in for the CSJ content SDK (com.bytedance.sdk.dp): what a draw widget tells its host, quiz pages included.
package com.bytedance.sdk.dp;

import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {
    public int getQuizLayoutId() {
        return 0;
    }

    public void onQuizBindData(View quizView, List<String> options, int rightOptionIndex, int userAnswerOptionIndex,
                               IDPQuizHandler handler, Map<String, Object> extraData) {
    }

    public void onQuizPageChanged(int position, String extra) {
    }

    public void onDPPageChange(int position) {
    }

    public void onDPRequestStart(Map<String, Object> extraInfo) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> data) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> extraInfo) {
    }

    public void onDPVideoPlay(Map<String, Object> extraInfo) {
    }
}
