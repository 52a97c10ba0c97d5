/*
 * Callback contract for ad show, click, skip and quiz-answer events.
 */
package ad.reward;

public interface AdEventCallback {
    void onAdShow(String ecpm);

    void onAdClicked();

    void onSkip();

    void onResponse(boolean isAnswerCorrect, String quesName);
}
