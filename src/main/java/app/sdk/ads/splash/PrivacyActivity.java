/*
 * Shows a privacy consent screen and reports the user's choice to the launching activity through a
 * result code. startIfNeeded and showDisagree launch it for result, and a saved preference flag
 * lets startIfNeeded skip the screen once consent is recorded. onCreate builds the first page,
 * with a styled summary and links to the two documents. Declining can switch the same activity to
 * a second page that asks again or lets the user exit. Every accepting path goes through
 * finishWithResult, which saves the flag and notifies QfqBaseInitializer before closing.
 */
package app.sdk.ads.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zenvovia.hikando.R;

import com.sample.app.login.WxLoginManager;

import app.util2.ActivityLauncher;
import app.util2.PageNavigator;
import app.util2.StatusBarHelper;
import app.util2.ToastUtil;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {

    /**
     * Intent extra, set only by showDisagree, that makes onCreate open straight on the second
     * page.
     */
    private static final String KEY_SHOW_DISAGREE = "SHOW_DISAGREE";

    /**
     * Preference key that finishWithResult sets to true on acceptance and clearPrivacyShown resets
     * to false.
     */
    private static final String KEY_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";

    /**
     * Both launchers use this request code, so callers should match 70 in onActivityResult to
     * receive the outcome.
     */
    public static final int REQUEST_CODE_PRIVACY = 70;

    private TextView btnAgree;
    private TextView btnDisagree;

    private CheckBox cbPrivacy;
    private CheckBox cbPrivacy2;

    private TextView tvContent;

    private ImageView ivHeader;
    private TextView tvTitle;

    /**
     * Read once in onCreate before either page is built; when true, both agree buttons require
     * their checkbox to be ticked.
     */
    private boolean mustAgree;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so the transparent status bar is set
        // before any view exists.
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);

        ivHeader = findViewById(R.id.iv_header);
        ivHeader.setVisibility(View.GONE);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.GONE);
        tvContent = findViewById(R.id.tv_content);

        btnAgree = findViewById(R.id.tv_positive);
        btnDisagree = findViewById(R.id.tv_negative);
        cbPrivacy = findViewById(R.id.cb_privacy);
        cbPrivacy.setChecked(false);

        mustAgree = WxLoginManager.getInstance().getConfig().isPrivacyRequired();
        // The early return means the first page's button listeners and checkbox visibility are
        // never set in this mode.
        if (getIntent() != null && getIntent().getBooleanExtra(KEY_SHOW_DISAGREE, false)) {
            showDisagreeContent();
            return;
        }
        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append("本隐私政策将向您说明:\n");
        appendSmallGap(content);
        content.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendSmallGap(content);
        content.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendSmallGap(content);
        content.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendSmallGap(content);
        content.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // The header "本隐私政策将向您说明:\n" is 12 characters, so these three spans cover indices 0 to 12
        // and stop before the first gap line.
        content.setSpan(
                new AbsoluteSizeSpan(16, true),
                0,
                "本隐私政策将向您说明:\n".length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, "本隐私政策将向您说明:\n".length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setSpan(
                new StyleSpan(Typeface.BOLD),
                0,
                "本隐私政策将向您说明:\n".length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        LinkSpan privacySpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Offsets count back from the end of the text to 《隐私政策》 and 《用户服务协议》
        content.setSpan(privacySpan, content.length() - 38, content.length() - 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openUserAgreement();
            }
        }, content.length() - 31, content.length() - 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Covers the whole text, including the header and the 4dip gap lines that carry their own
        // size spans; its priority makes it apply first, so those spans take precedence.
        content.setSpan(new AbsoluteSizeSpan(15, true),
                0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE | Spannable.SPAN_PRIORITY);
        tvContent.setText(content);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder spanAgree = new SpannableStringBuilder("同意并继续");
        spanAgree.setSpan(new AbsoluteSizeSpan(18, true), 0, spanAgree.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        btnAgree.setText(spanAgree);

        SpannableStringBuilder spanDisagree = new SpannableStringBuilder("拒绝");
        spanDisagree.setSpan(new AbsoluteSizeSpan(15, true), 0, spanDisagree.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        btnDisagree.setText(spanDisagree);

        btnAgree.setOnClickListener(this::onPositiveClick);
        btnDisagree.setOnClickListener(this::onNegativeClick);

        // When consent is not mandatory the checkbox is hidden and onPositiveClick never reads it.
        if (mustAgree) {
            cbPrivacy.setVisibility(View.VISIBLE);
        } else {
            cbPrivacy.setVisibility(View.GONE);
        }
    }

    private void showDisagreeContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append("需同意隐私政策、服务条款才能继续享受我们的服务");
        content.append("\n\n");
        content.append("您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        LinkSpan privacySpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }
        };
        // In "需同意隐私政策、服务条款…", 隐 sits at index 3 and 服 at index 8, so these spans cover exactly
        // 隐私政策 and 服务条款.
        content.setSpan(privacySpan, 3, 3 + "隐私政策".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openUserAgreement();
            }
        }, 8, 8 + "服务条款".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // No other size span exists in this text, so no priority flag is needed.
        content.setSpan(new AbsoluteSizeSpan(15, true),
                0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvContent2 = findViewById(R.id.tv_content_2);
        tvContent2.setText(content);
        tvContent2.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder title = new SpannableStringBuilder("隐私政策及权限说明");
        title.setSpan(new AbsoluteSizeSpan(16, true),
                0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        title.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")),
                0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        title.setSpan(new StyleSpan(Typeface.BOLD),
                0, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);

        TextView tvExit = findViewById(R.id.tv_exit_app);
        TextView tvOk = findViewById(R.id.tv_ok);
        // This looks up the second page's checkbox and gates the lambda below, the same way
        // cbPrivacy gates onPositiveClick.
        CheckBox cbPrivacy2 = findViewById(R.id.cb_privacy2);
        cbPrivacy2.setChecked(false);
        if (mustAgree) {
            cbPrivacy2.setVisibility(View.VISIBLE);
        } else {
            cbPrivacy2.setVisibility(View.GONE);
        }
        SpannableStringBuilder spanExit = new SpannableStringBuilder("拒绝，退出APP");
        spanExit.setSpan(new AbsoluteSizeSpan(18, true), 0, spanExit.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvExit.setText(spanExit);
        SpannableStringBuilder spanOk = new SpannableStringBuilder("同意并继续");
        spanOk.setSpan(new AbsoluteSizeSpan(18, true), 0, spanOk.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvOk.setText(spanOk);
        tvExit.setOnClickListener(this::onExitClick);
        // Uses the same acceptance rule as onPositiveClick, but applies it to the second page's
        // checkbox.
        tvOk.setOnClickListener(v -> {
            if (mustAgree) {
                if (cbPrivacy2.isChecked()) {
                    finishWithResult(Activity.RESULT_OK);
                } else {
                    ToastUtil.showShort(getApplicationContext(), "请勾选同意协议");
                }
            } else {
                finishWithResult(Activity.RESULT_OK);
            }
        });
    }

    /**
     * Both link handlers set the same "clickedPrivacyPolicy" flag, no matter which document is
     * opened.
     */
    private void openPrivacyPolicy() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        PageNavigator.openPrivacyProtocol(this);
    }

    private void openUserAgreement() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        PageNavigator.openUserProtocol(this);
    }

    /**
     * Appends a newline sized at 4dip, giving a small gap between list items instead of a full
     * blank line.
     */
    private void appendSmallGap(SpannableStringBuilder builder) {
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * With mandatory consent and the box unticked, the screen stays open with a toast; otherwise
     * it finishes as accepted.
     */
    private void onPositiveClick(View v) {
        if (mustAgree) {
            if (cbPrivacy.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtil.showShort(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Reads SplashManager's config, not the WxLoginManager flag behind mustAgree. If protocol
     * agreement is required the second page is shown; otherwise the activity finishes with
     * RESULT_OK, which also saves the shown flag.
     */
    private void checkMustAgree() {
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (config.isMustAgreeProtocol()) {
            showDisagreeContent();
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    private void onNegativeClick(View v) {
        checkMustAgree();
    }

    /**
     * RESULT_CANCELED skips saving the flag, so the next startIfNeeded call launches the screen
     * again.
     */
    private void onExitClick(View v) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * The flag is saved and the initializer notified before finish. overridePendingTransition(0,
     * 0) after finish suppresses the exit animation.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), KEY_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Back is consumed, so the screen can only close through one of its buttons with an explicit
     * result.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true when the caller may proceed at once. It returns false when the activity is
     * null, or when the screen was just launched and the caller must wait for onActivityResult
     * with REQUEST_CODE_PRIVACY.
     */
    public static boolean startIfNeeded(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (hasShownPrivacy(activity.getApplicationContext())) {
            return true;
        }
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * Opens directly on the second page. Unlike startIfNeeded, it does not check for a null
     * activity or the saved flag.
     */
    public static void showDisagree(Activity activity) {
        Bundle extras = new Bundle();
        extras.putBoolean(KEY_SHOW_DISAGREE, true);
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, extras, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Reads the flag that finishWithResult writes when the user accepts.
     */
    public static boolean hasShownPrivacy(Context context) {
        return QfqPreferencesUtil.getBoolean(context, KEY_HAS_SHOW_PRIVACY);
    }

    public static void clearPrivacyShown(Context context) {
        QfqPreferencesUtil.putBoolean(context, KEY_HAS_SHOW_PRIVACY, false);
    }

    /**
     * The private constructor limits subclasses to code inside PrivacyActivity. Every link is
     * drawn in the blue set here, with no underline.
     */
    public static abstract class LinkSpan extends ClickableSpan {
        private LinkSpan() {}

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }
}
