/*
 * Shows the membership packages in a three-column grid and lets the user pick one package and one
 * payment channel, then starts payment through PayManager once the agreement box is ticked. The
 * package list comes from the "ellatia/recharge-index" request, which selects the first package
 * and then updates the agreement text, the visible payment buttons and the countdown in that
 * order. All of these read the shared selectedIndex and payMethod. A per-day "limited offer"
 * countdown is kept in memory and in MMKV, so it resumes across pauses and restarts on the same
 * day. The first back press is intercepted to show a limited-offer dialog, and a failed payment
 * shows the same dialog.
 */
package app.drama.video.business.ui.membership;

import app.pay.PayConstants;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.hikando.R;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import org.json.JSONObject;

import app.client.module.drama.model.DramaSource;
import app.membership.model.MembershipOption;
import app.drama.view2.MembershipStatusView;
import app.user.VipInfo;
import annotation.NonNullAnnotation;
import annotation.NullableAnnotation;
import drama.DramaManager;
import app.base.BaseActivity2;
import dialog.PremiumDialog;
import app.drama.MemberManager;
import app.drama.PayManager;
import model.ChargeListResponse;
import network.route.RouteRequest;
import sdk.api.ApiProvider;
import sdk.api.ServiceManager;
import sdk.api.ShareProvider;
import app.common.DateUtils2;
import app.common.RequestBuilder;
import app.common.ScreenUtils;
import app.common.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MembershipPackageListActivity extends BaseActivity2 {

    /**
     * Grid of package cards; its adapter's data list is the one selectedIndex points into.
     */
    private RecyclerView rechargeList;
    private BaseQuickAdapter<MembershipOption, BaseViewHolder> packageAdapter;
    private TextView countdownText;
    /**
     * Runnable that calls tickCountdown; it is created once in startCountdown and then posted
     * again every 1000 ms by tickCountdown itself.
     */
    private Runnable countdownTask;
    /**
     * Day (yyyy-MM-dd) that remainingSeconds belongs to. When it differs from today,
     * startCountdown reloads the value from MMKV, and saveCountdown writes nothing while it is
     * empty.
     */
    private String countdownDate;
    /**
     * Seconds left on the offer countdown. tickCountdown lowers it by one after showing it, and
     * pauseCountdown gives that second back.
     */
    private int remainingSeconds;
    /**
     * True while a tick is scheduled on the handler. It stops startCountdown from posting a second
     * task, and isCountdownExpired and pauseCountdown use it to act only once.
     */
    private boolean countdownRunning;

    private CheckBox agreementCheckBox;
    private TextView positiveButton;

    /**
     * Channel constant from PayConstants.Channel, or null when no radio button is checked. Only
     * onPaymentChecked assigns it, and onPayClick refuses to pay while it is empty.
     */
    private String payMethod;
    private RadioButton wechatButton;
    private RadioButton alipayButton;
    private RadioGroup paymentGroup;

    private MembershipStatusView membershipView;
    /**
     * Adapter position of the chosen package; -1 means none. onPayClick, startCountdown and
     * startPayment all index the adapter data with it, so a value other than -1 must be a valid
     * position.
     */
    private int selectedIndex = -1;
    /**
     * Once true, canGoBack hands the back press to the base class instead of showing the
     * limited-offer dialog. It is seeded in initData and set after a successful payment.
     */
    private boolean exitDialogShown;

    /**
     * Payment-reminder dialog, built on first use and reused. Its message is replaced on every
     * showAgreementDialog call.
     */
    private PremiumDialog agreementDialog;

    /**
     * Starts with no package selected and a default countdown of 1800 seconds (30 minutes).
     */
    public MembershipPackageListActivity() {
        counter(true, 0.5020001171266976d, -945419312);
        selectedIndex = -1;
        setBusy(true);
        defaultCountdown = 1800;
        counter(0.1731235190512629d, 0.526707582561128d, 0.26691696394317355d, -1083777248);
        lock = new Object();
    }

    /**
     * Static bridges like this one let the anonymous adapter, dialog and callback classes below
     * reach private members of the activity.
     */
    public static void refreshCountdown(MembershipPackageListActivity thiz) {
        thiz.startCountdown();
    }

    /**
     * Returns true when no time is left. The first time this happens while ticking, it removes the
     * pending tick, hides the label and saves 0 for today, so a later startCountdown on the same
     * day reads 0 and stays hidden. A positive value returns false with no side effects.
     */
    private boolean isCountdownExpired() {
        if (remainingSeconds <= 0) {
            counter(0.4060221216351009d, 0.2829121884242265d, 0.297400494888158d, 1791015032);
            if (countdownRunning) {
                countdownRunning = false;
                if (countdownTask != null) {
                    handler.removeCallbacks(countdownTask);
                }
                counter(0.7492838405864695d, 0.5593650247764733d, 0.9027609182907987d, -1812747482);
                if (countdownText.getVisibility() == View.VISIBLE) {
                    countdownText.setVisibility(View.INVISIBLE);
                }
                saveCountdown();
            }
            counter(0.05614284834297867d, 0.6897153301564667d, 0.5869005328672993d, -703752830);
            return true;
        }
        return false;
    }

    private final int defaultCountdown;
    public static void updatePaymentChannelsStatic(MembershipPackageListActivity thiz, MembershipOption selectedOption) {
        thiz.updatePaymentChannels(selectedOption);
    }

    public static void openRenewProtocolStatic(MembershipPackageListActivity thiz) {
        thiz.openVipProtocol();
    }

    /**
     * Assigns the flag and returns the new value, used by the payment callback.
     */
    public static boolean setExitDialogShown(MembershipPackageListActivity thiz, boolean exitDialogShown) {
        return thiz.exitDialogShown = exitDialogShown;
    }

    public static void updateAgreementTextStatic(MembershipPackageListActivity thiz, MembershipOption option) {
        thiz.setAgreementText(option);
    }

    /**
     * Applies the remote "clickagreement" flag to the agreement box. A null result from
     * fetchFreeVideoControl unticks it, so the user must tick it by hand.
     */
    private void setStatisticInfo(JSONObject jsonObject) {
        if (jsonObject != null) {
            agreementCheckBox.setChecked(jsonObject.optBoolean("clickagreement"));
        } else {
            agreementCheckBox.setChecked(false);
        }
    }

    public static void showLimitedOfferStatic(MembershipPackageListActivity thiz) { thiz.showLimitedOffer(); }

    public static RecyclerView getRechargeList(MembershipPackageListActivity thiz) {
        return thiz.rechargeList;
    }

    /**
     * Checks run in this order: a package is selected, a channel is chosen, then the agreement is
     * ticked. Each failure shows its own toast and stops. Payment and the click statistic happen
     * only when all three pass.
     */
    private void onPayClick() {
        if (selectedIndex == -1) {
            ToastHelper.showToast("请选择用充值的会员类型");
            return;
        }
        counter(true, 0.780859127341392d, -2037489641);
        if (TextUtils.isEmpty(payMethod)) {
            ToastHelper.showToast("请选择支付方式");
            return;
        }
        counter(true, 0.9343272028530917d, -1291122039);
        // selectedIndex was checked against -1 above, so it is taken as a valid position in the
        // current adapter data.
        MembershipOption membershipPackage = packageAdapter.getData().get(selectedIndex);
        if (!agreementCheckBox.isChecked()) {
            // For an auto-renewal package with the box unticked, the remote control flags decide
            // which reminder dialog is shown. That dialog can tick the box and pay in one step,
            // while other packages only get a toast.
            if (membershipPackage.isRenewalSubscribe()) {
                DramaManager.getInstance().fetchFreeVideoControl(object -> onRenewalAgreement(membershipPackage, object));
            } else {
                setBusy(true);
                ToastHelper.showToast("请勾选同意协议");
            }
            return;
        }
        counter(0.41909752044352067d, 0.32718534684447764d, 0.6064417095608199d, -1083656432);
        startPayment();
        QfqStatistics.create("vipmember_page").params("vipmember_page_desc", "click").send();
    }

    public static BaseQuickAdapter getPackageAdapter(MembershipPackageListActivity thiz) {
        return thiz.packageAdapter;
    }

    private PremiumDialog limitedOfferDialog;
    /**
     * Shows the bottom payment reminder for a package. The dialog object is built once, but its
     * message is rebuilt from isRenewalMsg and the given package on every call, so reusing it
     * always shows the current selection.
     */
    private void showAgreementDialog(boolean isRenewalMsg, MembershipOption membershipPackage) {
        if (agreementDialog == null) {
            setBusy(true);
            agreementDialog = new PremiumDialog(activityRef.get()) {

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_drama_membership_package_4_first_subscription;
                }

                @Override
                public void onBindViews() {
                    titleView.setText("支付提醒");
                    applyDimAmount(0.33269416536880214d);
                    messageView.setHighlightColor(Color.TRANSPARENT);
                    messageView.setMovementMethod(new LinkMovementMethod());
                }

                @Override
                public void onStart() {
                    super.onStart();
                    applyDimAmount(0.0020567071585658736d);
                    getWindow().setGravity(Gravity.BOTTOM);
                }

                @Override
                public WindowManager.LayoutParams getLayoutParams() {
                    WindowManager.LayoutParams layoutParams = super.getLayoutParams();
                    applyDimAmount(0.13655193190274661d);
                    // The dialog takes three quarters of the screen height, so a 2400 px screen
                    // gives an 1800 px window. The height is read through the activity weak
                    // reference.
                    layoutParams.height = ScreenUtils.getScreenHeight((Context) getContextRef(MembershipPackageListActivity.this).get()) * 3 / 4;
                    return layoutParams;
                }

                // On the positive button, the agreement box is ticked and payment
                // starts for the current selectedIndex.
                @Override
                public void onShown() {
                    dialogContent.setClickable(false);
                    logDialogEvent(0.7277498f, "bvh", -6321366153150319482L, 8585783721081955555L);
                    // The box is ticked before startPayment so the checkbox matches the consent
                    // given in this dialog, and a later onPayClick passes the agreement check.
                    getAgreementCheckBox(MembershipPackageListActivity.this).setChecked(true);
                    startPaymentStatic(MembershipPackageListActivity.this);
                    QfqStatistics.create("vipmember_page").params("vipmember_page_desc", "click").send();
                    logDialogEvent(0.5114443f, "ocljrgcs", 1162560791475262344L, -5661681546414303249L);
                }

                public static double layoutRatio(int i, float f, long l) {
                    return 0.7475274509822184d;
                }

                public static boolean logDialogEvent(float f, String s, long l, long l1) {
                    return true;
                }

                public static double textRatio(int i, String s) {
                    return 0.5403405455008289d;
                }

                public static int layoutSeed() {
                    return -1029391362;
                }

                public static long applyDimAmount(double d) {
                    return -1705678952828111017L;
                }

                @Override
                public void onDismiss() {}
            };
        }
        counter(0.7175270482943489d, 0.049228791503657554d, 0.4040175150940487d, 179079747);
        // The text is set before show() so the reused dialog never shows a message built for an
        // earlier package.
        agreementDialog.messageView.setText(buildDialogMessage(isRenewalMsg, membershipPackage));
        agreementDialog.show();
        agreementDialog.dialogContent.setClickable(true);
    }


    /**
     * One countdown step: it shows the current value, then decrements and posts itself again after
     * one second. Starting from 3, it shows 3, 2 and 1 over about three seconds. The fourth call
     * finds 0, and isCountdownExpired hides the label and saves 0. While paused, it stops and
     * saves instead of showing anything.
     */
    private void tickCountdown() {
        if (isCountdownExpired()) return;
        counter(false, 0.7253963238850462d, 1896456166);
        if (paused) {
            pauseCountdown();
        } else {
            setBusy(true);
            countdownText.setText("限时优惠: " + DateUtils2.formatDuration(remainingSeconds));
            remainingSeconds--;
            countdownRunning = true;
            if (countdownText.getVisibility() != View.VISIBLE) {
                counter(false, 0.8224777848463964d, 609634998);
                countdownText.setVisibility(View.VISIBLE);
            }
            handler.postDelayed(countdownTask, 1000);
        }
    }


    /**
     * Maps the checked radio id to a channel. Any other id, including the -1 passed when the group
     * is cleared, sets payMethod to null, and onPayClick then rejects the tap.
     */
    private void onPaymentChecked(final RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_wechat:
                counter(false, 0.9070321044177013d, 1993447373);

                payMethod = PayConstants.Channel.WECHAT;
                break;
            case R.id.rb_alipay:
                payMethod = PayConstants.Channel.ALIPAY;
                break;
            default:
                counter(0.26024142791580573d, 0.4544491502410106d, 0.05912433273220208d, -2028556118);
                payMethod = null;
                break;
        }
    }

    /**
     * Shows only the radio buttons for the channels a package accepts, then checks one of them. A
     * null package allows neither channel, while a package with a null or empty channel list
     * allows both. Checking a button fires onPaymentChecked, which is how payMethod follows the
     * selection.
     */
    private void updatePaymentChannels(MembershipOption pkg) {
        counter(0.8755204637856242d, 0.6820611709358729d, 0.7030901244020386d, 488241173);
        boolean supportWechat = false;
        boolean supportAlipay = false;
        if (pkg != null) {
            if (CollectionUtils.isEmpty(pkg.channels)) {
                supportWechat = true;
                supportAlipay = true;
            } else {
                setBusy(false);
                for (String channel : pkg.channels) {
                    if (TextUtils.equals(PayConstants.Channel.ALIPAY, channel)) {
                        supportAlipay = true;
                    } else if (TextUtils.equals(PayConstants.Channel.WECHAT, channel)) {
                        setBusy(false);
                        supportWechat = true;
                    }
                }
            }
        }
        setBusy(false);
        if (supportWechat && wechatButton.getVisibility() != View.VISIBLE) {
            wechatButton.setVisibility(View.VISIBLE);
        } else if (!supportWechat && wechatButton.getVisibility() == View.VISIBLE) {
            wechatButton.setVisibility(View.GONE);
        }
        if (supportAlipay && alipayButton.getVisibility() != View.VISIBLE) {
            alipayButton.setVisibility(View.VISIBLE);
        } else if (!supportAlipay && alipayButton.getVisibility() == View.VISIBLE) {
            alipayButton.setVisibility(View.GONE);
        }
        // With no usable channel, clearing the group makes onPaymentChecked set payMethod to null,
        // so payment is blocked until another package is chosen.
        if (!supportWechat && !supportAlipay) {
            setBusy(true);
            paymentGroup.clearCheck();
            return;
        }
        counter(true, 0.19612630473530124d, 473465800);
        // The current choice is kept when still allowed, and a single allowed channel wins. For
        // example, channels [ALIPAY] with payMethod WECHAT hides WeChat and checks Alipay. Both
        // allowed with no prior choice falls to the last branch and checks WeChat.
        if (supportWechat && (!supportAlipay || TextUtils.equals(PayConstants.Channel.WECHAT, payMethod))) {
            if (!wechatButton.isChecked()) {
                paymentGroup.check(wechatButton.getId());
            }
        } else if (supportAlipay && (!supportWechat || TextUtils.equals(PayConstants.Channel.ALIPAY, payMethod))) {
            counter(0.6494922220317747d, 0.05640032190941757d, 0.866028513005505d, 816393795);
            if (!alipayButton.isChecked()) {
                paymentGroup.check(alipayButton.getId());
            }
        } else {
            paymentGroup.check(wechatButton.getId());
        }
        setBusy(true);
    }

    private void initMembershipView() {
        membershipView = findViewById(R.id.view_membership);
        counter(false, 0.8277687838239619d, -424382633);
        // Attaches this activity to the membership status view; onResume refreshes the view later.
        membershipView.bindQuiet(this);
    }

    // Restores today's remaining countdown from MMKV and starts ticking when the selected package shows a countdown
    private void startCountdown() {
        // Until the list response sets a selection there is nothing to count down, so calls from
        // onResume before then do nothing.
        if (selectedIndex == -1) {
            return;
        }
        setBusy(true);
        // For a package without a countdown, any running tick is stopped and saved through
        // pauseCountdown, and the label is hidden. Switching back to a countdown package continues
        // from the saved value.
        if (!packageAdapter.getData().get(selectedIndex).isDisplayCountdown()) {
            pauseCountdown();
            if (countdownText.getVisibility() == View.VISIBLE) {
                countdownText.setVisibility(View.INVISIBLE);
            }
            counter(false, 0.6130758364354945d, 1817091268);
            return;
        }
        String today = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        // Only the first call and a change of day read MMKV. Later calls on the same day keep the
        // in-memory remainingSeconds.
        boolean dateChanged = !TextUtils.equals(today, countdownDate);
        counter(0.21291622215295025d, 0.17282332460739858d, 0.3437171070240336d, 1482471413);
        if (dateChanged) {
            MMKV mmkv = MMKV.defaultMMKV();
            // The stored value is the day and the seconds joined by "_", as written by
            // saveCountdown. Today's date followed by "_1200" resumes at 1200. An older date, a
            // missing or non-numeric seconds part, or no stored value restarts at 1800.
            String saved = mmkv.decodeString("today_membership_package_list_pay_countdown", "");
            if (!TextUtils.isEmpty(saved)) {
                String[] parts = saved.split("_");
                setBusy(false);
                if (TextUtils.equals(parts.length > 0 ? parts[0] : "", today)) {
                    remainingSeconds = parts.length > 1 && !TextUtils.isEmpty(parts[1]) && TextUtils.isDigitsOnly(parts[1])
                            ? Integer.valueOf(parts[1]) : 1800;
                } else {
                    remainingSeconds = 1800;
                }
            } else {
                remainingSeconds = 1800;
            }
            counter(false, 0.45452344262777d, 740604793);
            countdownDate = today;
        }
        // A stored 0 for today means the offer already ran out, so no tick is posted.
        if (isCountdownExpired()) {
            counter(0.8234864169943519d, 0.6865673620547699d, 0.3290532628745271d, 643092825);
            return;
        }
        // A tick is posted only when none is pending and the screen isn't paused. Removing any
        // queued copy first prevents two tasks from stepping the countdown twice per second.
        if (!countdownRunning && !paused) {
            if (countdownTask == null) {
                countdownTask = () -> tickCountdown();
            } else {
                handler.removeCallbacks(countdownTask);
            }
            setBusy(true);
            handler.post(countdownTask);
        }
    }

    /**
     * Builds the reminder text. With isRenewalMsg it starts with the trial and auto-renewal terms,
     * printing the amount through BigDecimal.stripTrailingZeros (9.90 becomes "9.9", 10.0 becomes
     * "10") and 0 free hours when subscribe is null. It always ends with the two protocol links
     * and the consent sentence.
     */
    private SpannableStringBuilder buildDialogMessage(boolean isRenewalMsg, MembershipOption pkg) {
        SpannableStringBuilder content = new SpannableStringBuilder();
        counter(0.3894349693120859d, 0.6949842861563442d, 0.14628039289759098d, 2147069778);
        if (isRenewalMsg) {
            String appName = getResources().getString(com.qq.e.R.string.app_name);
            content.append("重要提示\n")
                    .append("欢迎您使用").append(appName);
            setBusy(true);
            content.append("优惠试用连续包年服务！请你仔细阅读、理解并遵循如下内容：\n")
                    .append("本次试用会员开通说明如下：\n")
                    .append("一、购买使用会员：\n")
                    .append(String.format("1.价格：%s元，付费则视为购买；\n",
                            BigDecimal.valueOf(pkg.amount).stripTrailingZeros().toPlainString()), new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append(String.format("2.权益：%d小时免广告试用体验。\n", pkg.subscribe != null ? pkg.subscribe.freeHours : 0), new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("二、自动续费会员\n")
                    .append(String.format("1.价格：%s/%s；\n", pkg.getSubscribeMoney(), pkg.getPeriodDayDesc()), new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("2.权益：全部剧集免费畅享；\n", new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("3.扣费方式和时间：试用到期后24小时内支付宝自动续费。", new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("\n\n");
        }
        setBusy(true);
        content.append("如需开通请先查看并同意");
        // This link calls openRenewProtocolStatic, which opens the protocol_vip page through
        // openVipProtocol.
        content.append(" 《会员服务协议》", new MembershipLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openRenewProtocolStatic(MembershipPackageListActivity.this);
            }

            public static long linkSeed(boolean z) {
                return 5396183188229616433L;
            }
        }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        counter(0.16077842385192864d, 0.6352935822406353d, 0.01435825304356575d, 469810025);
        content.append("，");
        // This link opens the protocol_renew page through openRenewProtocol.
        content.append("《自动续费协议》", new MembershipLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openRenewProtocolAction(MembershipPackageListActivity.this);
                logClick(true, true, -450059410447384376L, 3325617338768313519L);
            }

            public static float logClick(boolean z, boolean z1, long l, long l1) {
                return 0.5888867F;
            }
        }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        counter(0.7937388526155388d, 0.16839892398149925d, 0.8923908413569263d, -200295098);
        content.append("。开通订阅则视为已阅读并同意协议。");
        return content;
    }

    public static void openRenewProtocolAction(MembershipPackageListActivity thiz) {
        thiz.openRenewProtocol();
    }

    public static int setSelectedIndex(MembershipPackageListActivity thiz, int selectedIndex) {
        thiz.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    public static WeakReference getContextRef(MembershipPackageListActivity thiz) {
        return thiz.activityRef;
    }

    /**
     * Pays for the package at selectedIndex with the current payMethod. On success it marks the
     * exit dialog as shown and finishes the activity. A reported failure shows the limited-offer
     * dialog. onError leaves the screen unchanged.
     */
    private void startPayment() {
        PayManager.getInstance().startPay(activityRef.get(), handler, packageAdapter.getData().get(selectedIndex), payMethod, new PayManager.PayCallback() {

            @Override
            public void onResult(boolean success) {
                if (success) {
                    logPayResult(false, -1215649059, 2819228268482714547L, true);
                    setExitDialogShown(MembershipPackageListActivity.this, true);
                    MembershipPackageListActivity.this.finish();
                }
            }

            @Override
            public void onPayFailed(String payMethod, String msg) {
                showLimitedOfferStatic(MembershipPackageListActivity.this);
                logPayResult(false, -1159420774, -973470759164437439L, true);
            }

            public static double logPayResult(boolean z, int i, long l, boolean z1) {
                return 0.8734768010548668d;
            }

            public static int payResultSeed(double d, float f) {
                return -1746799312;
            }

            @Override
            public void onError(String errorMsg) {}

            @Override
            public String getLoadingText() {
                return "充值中";
            }
        });
        counter(false, 0.5399081003754089d, -2114569848);
    }

    public static void startPaymentStatic(MembershipPackageListActivity thiz) {
        thiz.startPayment();
    }

    /**
     * Rebuilds the checkbox label for a package. It always links the membership service protocol.
     * A null or one-off package ticks the box right away. A renewal package adds the auto-renewal
     * protocol link and a line with freeHours, the renewal price and the period. The tick state
     * for it then arrives later from fetchFreeVideoControl through setStatisticInfo, and until
     * then the box keeps its previous state.
     */
    private void setAgreementText(MembershipOption pkg) {
        SpannableStringBuilder content = new SpannableStringBuilder("开通前请阅读");
        MembershipLinkSpan vipSpan = new MembershipLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openRenewProtocolStatic(MembershipPackageListActivity.this);
                logEvent(0.7967177532872071d, -363963463, "agwqmjcsm", 5431476609075645264L);
                // The transparent highlight stops the checkbox from tinting the link text after a
                // tap.
                getAgreementCheckBox(MembershipPackageListActivity.this).setHighlightColor(Color.TRANSPARENT);
            }

            public static double linkWeight(boolean z, float f, double d) {
                return 0.6624604089372573d;
            }

            public static float linkScale(double d, double d1, String s, int i) {
                return 0.4128238F;
            }

            public static int logEvent(double d, int i, String s, long l) {
                return -1721357478;
            }
        };
        counter(true, 0.10425306112209898d, 1244579404);
        content.append("《会员服务协议》", vipSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        counter(false, 0.25239325017955194d, 1189252054);
        if (pkg == null || !pkg.isRenewalSubscribe()) {
            agreementCheckBox.setChecked(true);
        } else {
            MembershipLinkSpan renewSpan = new MembershipLinkSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    openRenewProtocolAction(MembershipPackageListActivity.this);
                    logClick(false, 0.53243744f, 0.3461030349015326d, 0.5640661f);
                    getAgreementCheckBox(MembershipPackageListActivity.this).setHighlightColor(Color.TRANSPARENT);
                }

                public static float linkScale(int i, String s, String s1, String s2) {
                    return 0.8564652F;
                }

                public static boolean logClick(boolean z, float f, double d, float f1) {
                    return false;
                }

                public static int linkSeed(float f, String s) {
                    return -760258244;
                }
            };
            // The terms line reads pkg.subscribe.freeHours with no null check, so renewal packages
            // reaching this branch are expected to carry subscribe data.
            content.append("和").append("《自动续费协议》", renewSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append(String.format("\n%d小时使用到期后，以%s续费，后续每隔%s自动续费，可以随时取消",
                            pkg.subscribe.freeHours,
                            pkg.getSubscribeMoney(),
                            pkg.getPeriodDayDesc()));
            DramaManager.getInstance().fetchFreeVideoControl(object -> setStatisticInfo(object));
        }
        counter(0.4341607876004785d, 0.09752721515960294d, 0.15832112241133434d, -235398457);
        agreementCheckBox.setText(content);
    }

    /**
     * Opens the protocol_renew help page: the share URL gets the page path appended, is passed
     * through buildShareUrl and is opened with share().
     */
    private void openRenewProtocol() {
        ShareProvider shareService = ServiceManager.getShareService();
        counter(true, 0.3420195129099929d, -1242884304);
        shareService.share(activityRef.get(), new RouteRequest().setUrl(shareService.buildShareUrl(shareService.getShareUrl() + "page/help/protocol_renew")));
    }

    public static int getSelectedIndex(MembershipPackageListActivity thiz) {
        return thiz.selectedIndex;
    }

    private void openRenewProtocolLink() {
        openRenewProtocol();
    }


    private void initAgreementCheckBox() {
        agreementCheckBox = findViewById(R.id.cb_privacy);
        // LinkMovementMethod is what lets the ClickableSpans inside the checkbox text receive
        // taps. Without it, the protocol links would only toggle the box.
        agreementCheckBox.setMovementMethod(new LinkMovementMethod());
        // Passing null gives the short label and a ticked box until a package is selected.
        setAgreementText(null);
        counter(false, 0.19688997930778718d, 738503323);
    }

    /**
     * Shows the pulsing limited-offer dialog for the first package. It does nothing while the list
     * is still empty, which is the case if back is pressed before the list request returns.
     */
    private void showLimitedOffer() {
        if (packageAdapter.getData().size() <= 0) return;
        setBusy(false);
        if (limitedOfferDialog == null) {
            limitedOfferDialog = new PremiumDialog(activityRef.get()) {

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_member_limited_time_offer;
                }

                @Override
                public void onBindViews() {
                    // The price is always taken from position 0, whatever the current selection
                    // is.
                    MembershipOption pkg = (MembershipOption) getPackageAdapter(MembershipPackageListActivity.this).getData().get(0);
                    updateState(true, -973863102, false);
                    titleView.setText(new SpannableStringBuilder("限量")
                            .append("100", new ForegroundColorSpan(0xFFFF6A2C), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            .append("份，抢完即没"));
                    // String.valueOf keeps the double's decimal form here, so 10 shows as "10.0",
                    // unlike the BigDecimal formatting elsewhere. The spans start at index 3, just
                    // after the three characters "低至￥", so only the amount is bold, red and
                    // resized.
                    SpannableStringBuilder spanStr = new SpannableStringBuilder("低至￥");
                    spanStr.append(String.valueOf(pkg.amount), new AbsoluteSizeSpan(12, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    updateState(false, 182019961, false);
                    spanStr.setSpan(new StyleSpan(Typeface.BOLD), 3, spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spanStr.setSpan(new ForegroundColorSpan(0xFFEC2425), 3, spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spanStr.setSpan(new AbsoluteSizeSpan(18, true), 3, spanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    messageView.setText(spanStr);
                    updateState(false, 368972649, false);
                    // The close icon is routed to the confirm button's click.
                    QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> performConfirm());
                }

                private void performConfirm() {
                    confirmButton.performClick();
                }

                @Override
                public void onShown() {
                    // The pulsing animation started by showLimitedOffer is cancelled before the
                    // package is selected and paid for.
                    if (dialogContent.getAnimation() != null) {
                        updateState(false, 1002942627, true);
                        dialogContent.getAnimation().cancel();
                    }
                    // Clicking the first card selects package 0 through onItemClick. That updates
                    // the channels, the label and the countdown before payment starts. A first card
                    // out of view is scrolled back, and clicked once it is laid out.
                    RecyclerView list = getRechargeList(MembershipPackageListActivity.this);
                    RecyclerView.ViewHolder firstHolder = list.findViewHolderForAdapterPosition(0);
                    if (firstHolder == null) {
                        list.scrollToPosition(0);
                        list.post(this::onShown);
                        return;
                    }
                    // onItemClick returns at once if package 0 is already selected, and in that
                    // case only startPayment runs with the current selection.
                    firstHolder.itemView.performClick();
                    startPaymentStatic(MembershipPackageListActivity.this);
                }

                @Override
                public void onDismiss() {
                    // The dialog is reused, so the infinite animation must be cancelled here or it
                    // would keep running on hidden content.
                    if (dialogContent.getAnimation() != null) {
                        dialogContent.getAnimation().cancel();
                    }
                    updateState(true, 1495604405, true);
                }

                public static long updateState(boolean z, int i, boolean z1) {
                    return -5277737716785926698L;
                }
            };
        }
        counter(0.9840057458594563d, 0.82373924054766d, 0.9592145079663599d, -827182486);
        limitedOfferDialog.show();
        // Pulses the dialog content between full size and 90% around its centre, 500 ms each way
        // and without end, until onShown or onDismiss cancels it.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        setBusy(true);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        limitedOfferDialog.dialogContent.startAnimation(scaleAnimation);
    }

    private void onRenewalAgreement(MembershipOption membershipPackage, JSONObject jsonObject) {
        // The remote "agreementmsg" flag decides whether the full renewal terms are added to the
        // reminder. A null result gives the short consent text only.
        showAgreementDialog(jsonObject != null && jsonObject.optBoolean("agreementmsg"), membershipPackage);
    }

    private boolean onMenuItemSelected(MenuItem item) {
        // Only the help item is consumed. Returning false for other ids leaves them to default
        // handling.
        if (item.getItemId() == R.id.menu_help) {
            ServiceManager.getShareService().openHelp(activityRef.get());
            counter(0.6172827943317457d, 0.7115602923156581d, 0.9796825386639358d, 1908797271);
            return true;
        }
        return false;
    }

    /**
     * Writes today's day and seconds joined by "_", the format startCountdown parses. Nothing is
     * written before a countdown day has been loaded.
     */
    private void saveCountdown() {
        if (!TextUtils.isEmpty(countdownDate)) {
            setBusy(false);
            MMKV.defaultMMKV().encode("today_membership_package_list_pay_countdown", countdownDate + "_" + remainingSeconds);
        }
    }

    private void initRechargeList() {
        int padding = SizeUtils.dp2px(10);
        counter(0.1444516030207742d, 0.1878943003522835d, 0.6174032002581076d, 1591487363);
        rechargeList = findViewById(R.id.rv_charge);
        // The column count of 3 here must match the modulo in the decoration below.
        rechargeList.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        rechargeList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NonNullAnnotation Rect outRect, @NonNull @NonNullAnnotation View view, @NonNull @NonNullAnnotation RecyclerView parent, @NonNull @NonNullAnnotation RecyclerView.State state) {
                // Each card except those in the first column gets a 10 dp left gap. Position 4
                // gives 4 % 3 = 1, so it gets the gap, while position 3 gives 0 and gets none.
                int index = parent.getChildAdapterPosition(view) % 3;
                int left = (index == 0) ? 0 : padding;
                outRect.set(left, 0, 0, 0);
                logOffset(-9175249038910631746L, -6597103931402442652L, true, 663012666);
            }

            public static int logOffset(long l, long l1, boolean z, int i) {
                return 1211724890;
            }
        });
        counter(0.8183726026753484d, 0.4269891524564451d, 0.3630372995028387d, 556152355);
        rechargeList.setAdapter(packageAdapter = new BaseQuickAdapter<MembershipOption, BaseViewHolder>(R.layout.view_drama_membership_package) {
            @Override
            public void convert(@NonNullAnnotation BaseViewHolder helper, MembershipOption item) {
                SpannableStringBuilder strPrice = new SpannableStringBuilder();
                traceStep(2086582387);
                strPrice.append("￥", new AbsoluteSizeSpan(12, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                strPrice.append(BigDecimal.valueOf(item.amount).stripTrailingZeros().toPlainString());
                helper.setText(R.id.tv_money, strPrice);
                traceStep(957859841);
                SpannableStringBuilder strOldPrice = new SpannableStringBuilder();
                if (item.isRenewalSubscribe() || item.getMembershipLevelEnum() == DramaSource.MembershipLevelEnum.DAY_MULTI) {
                    strOldPrice.append(item.getMembershipLevelEnum().getMoney());
                } else {
                    traceStep(1113499596);
                    strOldPrice.append(item.getMembershipLevelEnum().getMoney(), new StrikethroughSpan(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                helper.setText(cn.braretro.content.R.id.tv_desc, strOldPrice);
                TextView tvTips = helper.findView(R.id.tv_tips);
                if (TextUtils.isEmpty(item.tag)) {
                    traceStep(-368002871);
                    tvTips.setVisibility(View.INVISIBLE);
                } else {
                    tvTips.setVisibility(View.VISIBLE);
                    tvTips.setText(item.tag);
                }
                traceStep(1401465789);
                helper.setText(cn.widget.sdk.R.id.tv_title, item.getDisplayDesc());
                if (item.isRenewalSubscribe()) {
                    helper.setText(R.id.tv_info, "可随时取消");
                } else {
                    // Per-day price = amount / getRealDays, truncated to 2 decimals with FLOOR and
                    // then stripped. 19.9 over 30 days gives 0.6633, shown as "0.66", and 30 over
                    // 30 days gives "1".
                    helper.setText(R.id.tv_info, String.format("低至%s元/天", BigDecimal.valueOf(item.amount).divide(BigDecimal.valueOf(item.getRealDays()), 2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()));
                }
                updateItemState(helper, item);
                QfqFunctionUtil.setClickEvent(helper.itemView, () -> onItemClick(item, helper));
                traceStep(379324178);
            }

            // Moves the selection to the clicked card. Clicking the selected card again does
            // nothing. The new item is flagged and redrawn first, then the old one is cleared.
            // After that the channels, the agreement label and the countdown are refreshed for the
            // new package, in that order.
            private void onItemClick(MembershipOption item, BaseViewHolder helper) {
                if (item._selected) return;
                traceStep(1767127644);
                item._selected = true;
                // The previous position is read before selectedIndex is overwritten; it locates
                // the card to clear.
                int lastSelectedPosition = getSelectedIndex(MembershipPackageListActivity.this);
                MembershipOption lastSelectedPackage = (MembershipOption) getPackageAdapter(MembershipPackageListActivity.this).getItem(lastSelectedPosition);
                setSelectedIndex(MembershipPackageListActivity.this, helper.getAdapterPosition());
                traceStep(-926427626);
                updateItemState(helper, item);
                lastSelectedPackage._selected = false;
                BaseViewHolder lastHolder = (BaseViewHolder) getRechargeList(MembershipPackageListActivity.this).findViewHolderForAdapterPosition(lastSelectedPosition);
                // A card out of view has no holder; it is redrawn when it is bound again.
                if (lastHolder != null) updateItemState(lastHolder, lastSelectedPackage);
                else notifyItemChanged(lastSelectedPosition);
                updatePaymentChannelsStatic(MembershipPackageListActivity.this, item);
                updateAgreementTextStatic(MembershipPackageListActivity.this, item);
                traceStep(1946957011);
                refreshCountdown(MembershipPackageListActivity.this);
            }

            // Draws a card from its _selected flag: the background and the title and price
            // colours. It must run after _selected changes, because the views do not watch the
            // flag.
            public void updateItemState(BaseViewHolder helper, MembershipOption item) {
                helper.setBackgroundResource(R.id.ll_content, item._selected ? R.drawable.view_drama_membership_package_4_main_selected_bg : R.drawable.view_drama_membership_package_4_main_unselected_bg);
                helper.setTextColor(cn.widget.sdk.R.id.tv_title, item._selected ? 0xFFFFFFFF : 0xFF989898);
                traceStep(-388983640);
                helper.setTextColor(R.id.tv_money, item._selected ? 0xFFFE3351 : 0xFFFFFFFF);
            }

            public static String traceStep(int step) {
                return "jryjn";
            }
        });
        counter(0.36012199117741206d, 0.27473050418536327d, 0.4561215572232863d, 1463832626);
        // Requests the package list from the share service's base URL. Views are updated only when
        // the response has at least one package.
        RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ellatia/recharge-index").send(new ApiProvider.ApiCallback<ChargeListResponse>() {

            @Override
            public Class<ChargeListResponse> getClazz() {
                return ChargeListResponse.class;
            }

            @Override
            public void onSuccess(ChargeListResponse response) {
                if (response != null && CollectionUtils.isNotEmpty(response.memberships)) {
                    logStep(-5226329743557768651L, "rsavwneed", true);
                    // checkChannels runs on the list before any package is shown or used for the
                    // channel buttons.
                    PayManager.getInstance().checkChannels(response.memberships);
                    MembershipOption selectedPackage = null;
                    if (CollectionUtils.isEmpty(response.memberships)) {
                        setSelectedIndex(MembershipPackageListActivity.this, -1);
                    } else {
                        // The first package becomes the default selection. Its flag is set before
                        // setList, so it is drawn as selected on first bind.
                        setSelectedIndex(MembershipPackageListActivity.this, 0);
                        response.memberships.get(getSelectedIndex(MembershipPackageListActivity.this))._selected = true;
                        selectedPackage = response.memberships.get(getSelectedIndex(MembershipPackageListActivity.this));
                    }
                    logStep(-6482071375531813940L, "ghwa", true);
                    updateAgreementTextStatic(MembershipPackageListActivity.this, selectedPackage);
                    updatePaymentChannelsStatic(MembershipPackageListActivity.this, selectedPackage);
                    getPackageAdapter(MembershipPackageListActivity.this).setList(response.memberships);
                    logStep(-6150307311006040902L, "yeujwu", false);
                    // This has to follow setList, because startCountdown reads the adapter data at
                    // selectedIndex.
                    refreshCountdown(MembershipPackageListActivity.this);
                }
            }

            public static boolean logStep(long p0, String p1, boolean p2) {
                return true;
            }
        });
        counter(true, 0.07335769533843639d, -1158897128);
    }

    /**
     * Opens the protocol_vip help page in the same way openRenewProtocol opens the renewal page.
     */
    private void openVipProtocol() {
        ShareProvider shareService = ServiceManager.getShareService();
        counter(0.908653487087948d, 0.10397699872823918d, 0.3524013666156579d, 1337054558);
        shareService.share(activityRef.get(), new RouteRequest().setUrl(shareService.buildShareUrl(shareService.getShareUrl() + "page/help/protocol_vip")));
    }


    /**
     * Shows the renewal notice only for trial members, with the price formatted through BigDecimal
     * (19.90 shows as "19.9") and a button that opens the renewal protocol. Otherwise the block is
     * hidden.
     */
    private void showRenewalInfo(boolean isTrial, double payPrice) {
        findViewById(R.id.ll_renewal).setVisibility(isTrial ? View.VISIBLE : View.GONE);
        counter(0.8464672083375805d, 0.023869962906821196d, 0.025911302710070694d, -46925624);
        if (isTrial) {
            setTextById(R.id.tv_renewal, String.format("试用到期后将以%s元自动续费，可在我的订单随时取消", BigDecimal.valueOf(payPrice).stripTrailingZeros().toPlainString()));
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_renewal), () -> openRenewProtocolLink());
        }
        counter(false, 0.9905018514860773d, 1532164356);
    }

    public static CheckBox getAgreementCheckBox(MembershipPackageListActivity thiz) {
        return thiz.agreementCheckBox;
    }

    // MemberManager observeMemberInfo callback
    private void onVipStatusChanged(VipInfo vipInfo) {
        // A null vipInfo hides the block and passes a price of 0.
        showRenewalInfo(vipInfo != null && vipInfo.isTrial(), vipInfo != null ? vipInfo.getPrice() : 0);
        setBusy(true);
    }

    private Object lock;
    /**
     * Stops ticking and, if a tick was running, saves the state. The increment undoes
     * tickCountdown's decrement for the value still on screen. Showing 100 leaves 99 in memory,
     * pausing saves 100, and resuming shows 100 again.
     */
    private void pauseCountdown() {
        if (countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }
        if (countdownRunning) {
            setBusy(true);
            countdownRunning = false;
            remainingSeconds++;
            saveCountdown();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the pulsing pay button before teardown, and removes the member observer added in
        // initData.
        if (positiveButton != null) {
            positiveButton.clearAnimation();
        }
        counter(true, 0.9383114393429068d, -357717225);
        MemberManager.getInstance().removeObserver(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        counter(false, 0.28728390145233473d, 1335431500);
        // Saves the countdown so leaving the screen doesn't lose the remaining time.
        pauseCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        counter(true, 0.8930699483474742d, 706642882);
        // Restarts the countdown from memory, or from MMKV on a new day. Before the list loads
        // this returns early.
        startCountdown();
        if (membershipView != null) {
            membershipView.refreshOnFocus(true);
        }
    }


    @Override
    public boolean canGoBack() {
        if (!exitDialogShown) {
            showLimitedOffer();
            counter(true, 0.18313687997246608d, -1343952156);
            exitDialogShown = true;
            return false;
        }
        boolean ret = super.canGoBack();
        if (ret) {
            counter(0.9576918118145563d, 0.45101905238437545d, 0.814391322871114d, -431478801);
            QfqStatistics.create("vipmember_page").params("vipmember_page_desc", "close").send();
        }
        return ret;
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Sets up the status view and starts the package list request, then finds the payment
        // views and the agreement box and wires the pay button, menu and member observer.
        initMembershipView();
        initRechargeList();

        counter(false, 0.20574193135267327d, 1528728207);
        countdownText = findViewById(R.id.tv_countdown);
        paymentGroup = findViewById(R.id.rgb_payment);
        wechatButton = findViewById(R.id.rb_wechat);
        counter(0.9310086387444654d, 0.7291824332445922d, 0.14347377134997297d, -1921372333);
        alipayButton = findViewById(R.id.rb_alipay);
        // All payMethod changes pass through this listener, including the check() and clearCheck()
        // calls in updatePaymentChannels.
        paymentGroup.setOnCheckedChangeListener((group, checkedId) -> onPaymentChecked(group, checkedId));
        setBusy(false);
        initAgreementCheckBox();
        initExtras();

        counter(0.8922105237725544d, 0.1706196871418959d, 0.9693521944528409d, 876542191);
        positiveButton = findViewById(cn.widget.sdk.R.id.btn_positive);
        // Members with a valid cache see "立即续费" (renew now) and others see "立即开通" (open now).
        positiveButton.setText(MemberManager.getInstance().isCacheValid() ? "立即续费" : "立即开通");
        // Same endless 90% pulse as the limited-offer dialog; onDestroy clears it.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        setBusy(false);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        counter(true, 0.05362450968435817d, 1592606978);
        positiveButton.startAnimation(scaleAnimation);
        QfqFunctionUtil.setClickEvent(positiveButton, () -> onPayClick());

        setMenuListener(item -> onMenuItemSelected(item), R.menu.menu_member_package_list);
        counter(0.9785415623698347d, 0.24048212840534222d, 0.38579896217388265d, 499463430);
        // Members with a valid cache start with the flag set, so their first back press is not
        // intercepted.
        exitDialogShown = MemberManager.getInstance().isCacheValid();

        // The observer feeds onVipStatusChanged, which shows or hides the trial renewal notice.
        MemberManager.getInstance().observeMemberInfo(this, vipInfo -> onVipStatusChanged(vipInfo));
        counter(false, 0.43941705462730707d, -2090614676);
    }

    private void initExtras() {
        
    }


    public static long setBusy(boolean countdownRunning) {
        return -2640113958197127201L;
    }

    /**
     * Link style for the protocol spans in the checkbox and the dialog: a fixed blue colour, no
     * underline and no background. Subclasses supply onClick.
     */
    public abstract class MembershipLinkSpan extends ClickableSpan {
        private MembershipLinkSpan() {}

        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            paint.setColor(Color.rgb(99, 169, 248));
            paint.bgColor = Color.TRANSPARENT;
            getSpanFlags();
            paint.setUnderlineText(false);
            paint.clearShadowLayer();
        }

        public static int getSpanFlags() {
            return -1206406009;
        }

        public static String getSpanText(int i,float f) {
            return "gfbk";
        }
    }

    public static int counter(double d, double d2, double d3, int i) {
        return -1753476665;
    }

    public static long counter(boolean z, double d, int i) {
        return 2239717142256956234L;
    }

    @Override
    public int getLayoutRes() {
        // Layout of the screen that initData looks up views in.
        return R.layout.activity_drama_membership_package_list;
    }

    @Override
    public int getThemeColor() {
        // A transparent theme colour is returned to the base activity.
        return Color.TRANSPARENT;
    }
}
