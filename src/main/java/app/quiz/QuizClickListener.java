/*
 * Click handler for one quiz option. At construction it captures whether the answer is correct, a
 * view, the option list, the submit button, an index, the quiz handler and a quiz id. On each
 * click it passes them, together with the clicked view, to handleQuizClick on the stored fragment
 * object.
 */
package app.quiz;

import android.view.View;
import android.widget.Button;

import cn.braretro.content.ui.answer.DrawVideoFullScreenQuizFragment$1;

import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;

public final class QuizClickListener implements View.OnClickListener {

    /**
     * Fields are final, so every click replays the same captured state; only the clicked view v
     * varies between calls.
     */
    public final DrawVideoFullScreenQuizFragment$1 fragment;
    public final boolean correct;
    public final View view;
    public final List options;
    public final Button submitButton;
    public final int index;
    public final IDPQuizHandler handler;
    public final int quizId;

    public QuizClickListener(DrawVideoFullScreenQuizFragment$1 outer, boolean correct, View view,
                      List options, Button submitButton, int index,
                      IDPQuizHandler handler, int quizId) {
        this.fragment = outer;
        this.correct = correct;
        this.view = view;
        this.options = options;
        this.submitButton = submitButton;
        this.index = index;
        this.handler = handler;
        this.quizId = quizId;
    }

    @Override
    public void onClick(View v) {
        // Both the captured view and the clicked view are passed on, and they differ when this
        // listener is attached to a view other than the captured one.
        fragment.handleQuizClick(correct, view, options, submitButton, index,
                handler, quizId, v);
    }
}
