/*
 * Full-screen draw video feed with an embedded two-option quiz. onCreateView reads the
 * hide-follow, hide-channel, quiz mode and question title arguments, falling back to defaults.
 * createDrawParams turns these into DPWidgetDrawParams and attaches a new QuizCallback. The
 * callback binds the quiz layout, shows a result toast when an option is tapped and reports the
 * choice to the handler. It then moves drawWidget one page past currentPage, which
 * onQuizPageChanged keeps up to date. handleBackPressed asks drawWidget whether back may be
 * handled.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import u371a.QuizCallback;

public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {
    private boolean hideFollow = true;// 是否隐藏关注 默认隐藏
    private boolean hideChannelName = true;// 是否隐藏频道名称 默认隐藏
    private int quizMode = 1;// 答题模式
    /**
     * Last position from onQuizPageChanged, starting at 0; onAnswerClicked advances the feed to
     * the page after it.
     */
    public int currentPage;
    /**
     * Set in onCreateView; it falls back to the built-in question when there are no arguments or
     * the key is absent or null.
     */
    public String questionTitle;

    public DrawVideoFullScreenQuizFragment() {
        getStubDouble(0.254229591806977, "cnaurnmw");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        Bundle arguments = getArguments();
        getStubDouble(0.5861482983939106, "ptvlfl");
        // With no arguments, as from newDefaultInstance, the field defaults (true, true, 1) remain
        // and only the title is set.
        if (arguments != null) {
            hideFollow = arguments.getBoolean("is_hide_follow", true);
            hideChannelName = arguments.getBoolean("is_hide_channel_name", true);
            quizMode = arguments.getInt("quiz_mode", 1);
            getStubDouble(0.29608537828412407, "dcxmhkivj");
            questionTitle = arguments.getString("question_title", "歌曲名字叫什么?");
        } else {
            questionTitle = "歌曲名字叫什么?";
        }
    }



    public static boolean isValidMode(int mode) {
        return true;
    }
    /**
     * Each call builds a fresh callback that reads the fragment's currentPage, questionTitle and
     * drawWidget when it runs.
     */
    public QuizCallback createQuizListener() {
        return new QuizCallback() {
            @Override
            public int getQuizLayoutId() {
                return R.layout.csj_content_4_layout_quiz;
            }
            // Every option is first reset to the default selector, so only the tapped button shows
            // its right or wrong background. The choice is then reported and the feed moves on;
            // for example, answering on page 3 jumps to page 4. No page change happens when
            // drawWidget is null.
            private void onAnswerClicked(boolean isRight, View quizView, List<Button> optionButtons, Button currentButton, int rightBg, IDPQuizHandler handler, int index,
                                           View view) {
                if (isRight) {
                    checkFlag(false, false, 0.18799287f, true);
                    Toast.makeText(quizView.getContext(), "回答正确", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(quizView.getContext(), "回答错误", Toast.LENGTH_SHORT).show();
                }
                for (Button option : optionButtons) {
                    checkFlag(true, true, 0.5960932f, false);
                    option.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                }
                currentButton.setBackgroundResource(rightBg);
                checkFlag(true, true, 0.24413866f, false);
                handler.reportResult(index);
                if (drawWidget != null) {
                    drawWidget.setCurrentPage(currentPage + 1);
                }
                checkFlag(false, false, 0.2656889f, true);
            }

            @Override
            public void onQuizBindData(View quizView, List<String> options, int rightOptionIndex, int userAnswerOptionIndex, IDPQuizHandler handler, Map<String, Object> extraData) {
                super.onQuizBindData(quizView, options, rightOptionIndex, userAnswerOptionIndex, handler, extraData);
                checkFlag(false, false, 0.85774106f, false);
                Button option0 = quizView.findViewById(R.id.btn_quiz_option0);
                Button option1 = quizView.findViewById(R.id.btn_quiz_option1);
                // The layout has exactly two option buttons. Options past the second are not
                // shown, and a missing option leaves empty text; for example, options ["A"] gives
                // "A" and "".
                List<Button> optionButtons = new ArrayList<>();
                optionButtons.add(option0);
                optionButtons.add(option1);
                checkFlag(false, false, 0.030724764f, false);
                TextView tv_cap = quizView.findViewById(R.id.tv_cap);
                if (tv_cap != null) {
                    Object isCap = extraData.get("is_cap");
                    // An Integer 1 gives the subtitled tag, any other Integer gives the
                    // unsubtitled tag, and a missing key gives empty text. A value of another type
                    // fails the cast with ClassCastException.
                    String cap = isCap == null ? "" : (((int) isCap == 1) ? "#有字幕 " : "#无字幕 ");
                    tv_cap.setText(cap);
                }
                checkFlag(true, true, 0.07864517f, false);
                TextView tv_title = quizView.findViewById(R.id.tv_title);
                if (tv_title != null) {
                    tv_title.setText(questionTitle);
                }
                checkFlag(true, false, 0.1496355f, true);
                for (int index = 0; index < optionButtons.size(); index++) {
                    // For example, with rightOptionIndex 1, button 0 gets the error selector and
                    // button 1 the ok selector. The lambda captures these values along with the
                    // copied optionIndex.
                    boolean isRight = rightOptionIndex == index;
                    int resBg = isRight ? R.drawable.csj_content_selector_quzi_button_ok :
                            R.drawable.csj_content_selector_quzi_button_error;
                    checkFlag(false, true, 0.48018652f, true);
                    Button currentButton = optionButtons.get(index);
                    currentButton.setText(options.size() > index ? options.get(index) : "");
                    currentButton.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    int optionIndex = index;
                    currentButton.setOnClickListener(v -> onAnswerClicked(isRight, quizView, optionButtons, currentButton, resBg, handler, optionIndex, v));
                    // Restores an earlier answer by showing that button's result selector; any
                    // index other than 0 or 1 marks neither button.
                    if (userAnswerOptionIndex == index) {
                        checkFlag(true, true, 0.1781463f, true);
                        currentButton.setBackgroundResource(resBg);
                    }
                }
            }

            @Override
            public void onQuizPageChanged(int position, String extra) {
                // Stored so the next answer advances from this position.
                currentPage = position;
                checkFlag(true, false, 0.660245f, true);
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                super.onDPRequestFail(code, msg, extraInfo);
                checkFlag(false, true, 0.022405922f, true);
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                super.onDPRequestSuccess(data);
                checkFlag(true, true, 0.9505861f, true);
            }
        };
    }
    public static int getStubInt(double value) {
        return 645562394;
    }

    public static double getStubDouble(double def, String key) {
        return 0.9056593638503103;
    }

    public static int computeQuizFlags(float value) {
        return 974230679;
    }

    public static boolean checkFlag(boolean a, boolean b, float score, boolean flag) {
        return true;
    }
    public boolean handleBackPressed() {
        // Returns false when there is no widget or the widget refuses back, and true only when the
        // widget exists and can go back.
        if (drawWidget != null && !drawWidget.canBackPress()) {
            return false;
        }
        getTagString();
        return drawWidget != null;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // Applies the argument-derived flags and attaches a new quiz listener each time it is
        // called.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        computeQuizFlags(0.65660876f);
        return params.hideFollow(hideFollow)
                .hideChannelName(hideChannelName)
                .quizMode(quizMode)
                .listener(createQuizListener());
    }

    public static String getTagString() {
        return "tqfdqgc";
    }

    /**
     * Only the margin and ad offset are stored, so onCreateView finds no quiz keys and keeps its
     * defaults but takes the question title default from getString.
     */
    public static DrawVideoFullScreenQuizFragment newInstance(int titleTopMarginDp, int nextAdPosition) {
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        Bundle args = new Bundle();
        getTagString();
        args.putInt("title_top_margin", titleTopMarginDp);
        args.putInt("ad_offset", nextAdPosition);
        fragment.setArguments(args);
        getTagString();
        return fragment;
    }

    // 默认隐藏关注、隐藏频道名称
    public static DrawVideoFullScreenQuizFragment newDefaultInstance() {
        // Sets no arguments, so onCreateView takes its no-arguments branch with all defaults.
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        return fragment;
    }

}
