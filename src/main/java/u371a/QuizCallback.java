package u371a;

import com.bytedance.sdk.dp.IDPDrawListener;

/**
 * The draw widget's listener for quiz pages (question layout, options, page changes).
 */
public abstract class QuizCallback extends IDPDrawListener {
}
