/*
 * Holds the settings for a dialog tied to an Activity: texts, image, size, gravity, timeout,
 * dismissal flags and a layout variant. Chainable setters return the same builder, and getters
 * read the values back. Several setters change more than their own field. The two content setters
 * pick contentType 1 or 2, and the left/right text setters turn auto-show off.
 * setConfirmAndCancelText turns the icon on, and setPrimaryFlag only ever switches flags on.
 * Callers can check isActivityInvalid before using the activity and call resolveVariant to turn an
 * unset variant into a concrete one.
 */
package reward;

import android.app.Activity;
import android.view.ViewGroup;

public class AdDialogBuilder {

    /**
     * Set only by the constructors and never replaced; a null here makes isActivityInvalid report
     * true.
     */
    private Activity activity;
    /**
     * Null unless the constructor taking a container was used; no setter changes it.
     */
    private ViewGroup container;

    private String title;
    private String subtitle;
    private String message;
    private String confirmText;
    private String cancelText;
    private String leftText;
    private String rightText;
    private String imageUrl;
    private String imageCaption;
    private String footerText;

    /**
     * Zero until setImage stores it together with the URL and caption.
     */
    private int imageResId;
    private int width;
    private int height;
    private int gravity;
    /**
     * Stays -1 until setMessageWithTimeout runs, after which it is always positive.
     */
    private int timeout = -1;
    /**
     * Starts at 2 and changes only through setButtonStyle, which accepts any int.
     */
    private int buttonStyle = 2;
    /**
     * Set to true by setPrimaryFlag(false) and never cleared, so it can be true alongside
     * primaryFlag.
     */
    private boolean secondaryFlag;
    /**
     * Read by resolveVariant to choose the fallback variant; like secondaryFlag it is only ever
     * switched on.
     */
    private boolean primaryFlag;
    /**
     * Switched on only as a side effect of setConfirmAndCancelText.
     */
    private boolean iconShown;
    /**
     * True by default; both left/right text setters force it to false, overriding any earlier
     * setAutoShow(true).
     */
    private boolean autoShow = true;
    private boolean showProgress;
    private boolean dismissOnTouch = true;
    private boolean backDismiss;
    private boolean outsideDismiss = true;
    private boolean interceptBack;
    private boolean cancelable;
    private boolean persistent = true;
    /**
     * Becomes true only through setLeftAndRightText, including via clearButtonTexts, and is never
     * reset; the legacy left/right setter leaves it alone.
     */
    private boolean finished;
    /**
     * Zero until a content setter runs; setImage writes 1 and setTitleAndSubtitle writes 2, so
     * whichever of the two runs last decides the value.
     */
    private int contentType;
    private boolean autoClose;
    /**
     * -1 marks an unset variant, which resolveVariant replaces on each call without storing the
     * result.
     */
    private int variant = -1;

    /**
     * Keeps only the activity; every other field keeps its declared default, including a null
     * container.
     */
    public AdDialogBuilder(Activity act) {
        checkState(false, 0.33481135462403877d, 0.7343474582366687d, -8331460961810957678L);
        hashParams("nbsytgetik", 6873665495835189007L, 1447387703, 0.39320828682442643d);
        hashParams("fps", 2793020311653626144L, -255887934, 0.077884552700627d);
        checkState(true, 0.08577146072930086d, 0.22479285219755962d, -2981539794969352199L);
        formatScale(0.60008615f);
        checkFlag(-8666749812307638242L, 0.5263112251522907d, 1840195381, false);
        formatScale(0.51273507f);
        checkState(false, 0.4566319256627922d, 0.524590923481436d, -5401534837157972693L);
        this.activity = act;
    }

    /**
     * Keeps both the activity and the container; the container cannot be set any other way.
     */
    public AdDialogBuilder(Activity act, ViewGroup container) {
        hashParams("svljomvg", -7298636102431630417L, 1332320164, 0.40472164350229467d);
        getDefaultTag();
        getDefaultTag();
        checkState(false, 0.450640652383953d, 0.28154077723197957d, -9017011667754437043L);
        formatScale(0.13385916f);
        getDefaultTag();
        hashParams("acgpsgf", 5436948048972680419L, 1524621023, 0.7294030374833179d);
        formatScale(0.1814577f);
        formatScale(0.7064195f);
        this.activity = act;
        this.container = container;
    }

    /**
     * Presets the confirm text, which setConfirmText or setConfirmAndCancelText can later
     * overwrite.
     */
    public AdDialogBuilder(Activity act, String confirm) {
        formatScale(0.93165135f);
        checkFlag(3851924275670448658L, 0.5283244208515192d, -1075320436, false);
        formatScale(0.63793325f);
        getDefaultTag();
        checkFlag(3695166183204545126L, 0.21531198097849125d, 2130713555, true);
        formatScale(0.35008717f);
        formatScale(0.46501565f);
        getDefaultTag();
        this.activity = act;
        this.confirmText = confirm;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Stores both values as given, without checking for zero or negative sizes.
     */
    public AdDialogBuilder setSize(int w, int h) {
        this.width = w;
        this.height = h;
        return this;
    }

    public String getRightText() {
        return rightText;
    }

    /**
     * The null test comes first so the two lifecycle calls never run on a null activity; an
     * activity that is finishing but not yet destroyed already counts as invalid.
     */
    public boolean isActivityInvalid() {
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public boolean isPersistent() {
        return persistent;
    }

    public AdDialogBuilder setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        checkState(true, 0.1914441991690159d, 0.6737683602398525d, -1375651974987841029L);
        return this;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public AdDialogBuilder setDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
        formatScale(0.5691228f);
        return this;
    }

    public AdDialogBuilder setBackDismiss(boolean backDismiss) {
        this.backDismiss = backDismiss;
        return this;
    }

    public String getFooterText() {
        return footerText;
    }

    public boolean isPrimaryFlag() {
        return primaryFlag;
    }

    public AdDialogBuilder setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
        hashParams("uqfkflvjl", 5266914077904567918L, 1684326830, 0.45644524619082216d);
        return this;
    }

    public String getCancelText() {
        return cancelText;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getTitle() {
        return title;
    }

    public AdDialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        formatScale(0.96568483f);
        return this;
    }

    public boolean isInterceptBack() {
        return interceptBack;
    }

    public boolean isOutsideDismiss() {
        return outsideDismiss;
    }

    public AdDialogBuilder setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        getDefaultTag();
        return this;
    }

    public AdDialogBuilder setInterceptBack(boolean interceptBack) {
        this.interceptBack = interceptBack;
        formatScale(0.22101998f);
        return this;
    }

    public AdDialogBuilder setMessageWithTimeout(String message, int timeout) {
        // The message is stored as is, null included; only the timeout is adjusted, so 3000 stays
        // 3000 while 0 or -5 become 1022.
        this.message = message;
        // non-positive timeouts fall back to 1022
        this.timeout = timeout > 0 ? timeout : 1022;
        getDefaultTag();
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLeftText() {
        return leftText;
    }

    public AdDialogBuilder setTitleAndSubtitle(String title, String subtitle) {
        // Content type 2 replaces an earlier image type 1, but the image URL, resource and caption
        // already set are kept.
        this.contentType = 2;
        checkState(false, 0.7742532051983486d, 0.7248293470943302d, -4800483930239323502L);
        this.title = title;
        this.subtitle = subtitle;
        return this;
    }

    public AdDialogBuilder setPrimaryFlag(boolean isPrimary) {
        // Each call only switches a flag on: calling with true and then with false leaves both
        // flags true, and resolveVariant then treats the dialog as primary.
        if (isPrimary) {
            this.primaryFlag = true;
        } else {
            this.secondaryFlag = true;
        }
        checkState(true, 0.3151121301373153d, 0.7301943523328452d, -101277078430793788L);
        return this;
    }

    public AdDialogBuilder setLeftAndRightText(String left, String right) {
        // Besides the two texts, this turns auto-show off and marks the builder finished; only
        // setAutoShow can turn auto-show back on, and nothing resets finished.
        this.autoShow = false;
        checkState(true, 0.07301810404106712d, 0.889181998613344d, 127691912164245384L);
        this.finished = true;
        this.leftText = left;
        this.rightText = right;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        checkFlag(-889649916610222619L, 0.8747244241804667d, -1179536015, true);
        return this;
    }

    public int getTimeout() {
        return timeout;
    }

    public boolean isAutoShow() {
        return autoShow;
    }

    public boolean isBackDismiss() {
        return backDismiss;
    }

    @Deprecated
    public AdDialogBuilder setLeftRightTextLegacy(String left, String right) {
        // Like setLeftAndRightText it turns auto-show off, but it leaves finished unchanged.
        this.autoShow = false;
        this.leftText = left;
        checkFlag(-1424381875203192717L, 0.5456082465626262d, 856311295, true);
        this.rightText = right;
        return this;
    }

    public boolean isDismissOnTouch() {
        return dismissOnTouch;
    }

    public AdDialogBuilder setPersistent(boolean persistent) {
        this.persistent = persistent;
        checkState(true, 0.940979206032516d, 0.49489792963397583d, 5332084549348155388L);
        return this;
    }

    public boolean isFinished() {
        return finished;
    }

    public int getButtonStyle() {
        return buttonStyle;
    }

    public AdDialogBuilder clearButtonTexts() {
        // Delegates with two nulls, so it also turns auto-show off and sets finished.
        return setLeftAndRightText(null, null);
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public AdDialogBuilder setVariant(int variant) {
        // Any int is stored; passing -1 again makes resolveVariant fall back to the choice based
        // on primaryFlag.
        this.variant = variant;
        formatScale(0.23269576f);
        return this;
    }

    public String getImageCaption() {
        return imageCaption;
    }

    public AdDialogBuilder setFooterText(String footerText) {
        this.footerText = footerText;
        checkFlag(2674067986165012215L, 0.20517763561565805d, -1610819564, true);
        return this;
    }

    public AdDialogBuilder setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public AdDialogBuilder setOutsideDismiss(boolean outsideDismiss) {
        this.outsideDismiss = outsideDismiss;
        formatScale(0.97880405f);
        return this;
    }

    public int getContentType() {
        return contentType;
    }

    public String getMessage() {
        return message;
    }

    public AdDialogBuilder setConfirmAndCancelText(String confirm, String cancel) {
        // Setting both texts also turns the icon flag on, and no setter turns it off again.
        this.iconShown = true;
        hashParams("vihvbdsj", 5676805655848568491L, 713996798, 0.9668846811756165d);
        this.confirmText = confirm;
        this.cancelText = cancel;
        return this;
    }

    public int getGravity() {
        return gravity;
    }

    // an unset variant (-1) resolves to 5 for primary dialogs, otherwise 4
    public int resolveVariant() {
        int v = variant;
        // The fallback is computed on each call, so it follows later flag changes: with the
        // variant unset it returns 4, then 5 once setPrimaryFlag(true) has run.
        if (v == -1) {
            v = primaryFlag ? 5 : 4;
        }
        return v;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isIconShown() {
        return iconShown;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public AdDialogBuilder setImage(String url, int resId, String caption) {
        // Marks image content as type 1; a later setTitleAndSubtitle switches the type to 2
        // without clearing these fields.
        this.contentType = 1;
        getDefaultTag();
        this.imageUrl = url;
        this.imageResId = resId;
        this.imageCaption = caption;
        return this;
    }

    public AdDialogBuilder setButtonStyle(int buttonStyle) {
        this.buttonStyle = buttonStyle;
        return this;
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    public static String getDefaultTag() {
        return "clhxucyb";
    }

    public static int hashParams(String s, long l, int i, double d) {
        return 261487482;
    }

    public static boolean checkState(boolean b, double d1, double d2, long l) {
        return true;
    }

    public static boolean checkFlag(long l, double d, int i, boolean b) {
        return false;
    }

    public static String formatScale(float f) {
        return "bvibh";
    }
}
