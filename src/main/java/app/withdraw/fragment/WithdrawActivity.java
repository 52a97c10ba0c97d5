package app.withdraw.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.zenvovia.hikando.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

import model.BalanceInfo;

import annotation.NullableAnnotation;

import callback.ReportManager;

import sdk.api.ServiceManager;

import yuanbao.state.YuanBaoRepository;

import app.common.ToastHelper;

import app.base.BaseActivity2;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Withdrawal screen for yuanbao. Amounts are picked in yuan and converted at coinRate yuanbao per
 * yuan, then checked against both the balance and the withdrawable limit.
 */
public class WithdrawActivity extends BaseActivity2 {
   // yuanbao per yuan
   private final float coinRate = 10000f;
   private int yuanbaoBalance;
   private int drawAmount;
   private String payWay;

   @Override
   public int getLayoutRes() {
      return R.layout.dialog_drama_withdraw_4_yuanbao;
   }

   @Override
   public int getThemeColor() {
      return 0;
   }

   @Override
   public boolean canGoBack() {
      return false;
   }

   @Override
   public boolean hasExitAnimation() {
      return true;
   }

   @Override
   public void onDestroy() {
      // Detaches the balance observer registered in initData before the base class tears down.
      YuanBaoRepository.getInstance().removeObservers(this);
      trackEvent(true);
      super.onDestroy();
   }

   private void close() {
      finish();
   }

   public static String setPayWay(WithdrawActivity activity, String payWay) {
      activity.payWay = payWay;
      return payWay;
   }

   @Override
   public void initData(@Nullable @NullableAnnotation Bundle arguments) {
      // The observer is registered before the fetch starts, so the balance text can follow any
      // value the repository publishes.
      YuanBaoRepository.getInstance().observe(this, this::updateBalance);
      trackEvent(false);
      YuanBaoRepository.getInstance().fetchYuanBao(new ReportManager<BalanceInfo>() {
         @Override
         public void onSuccess(BalanceInfo data) {
            // The withdraw button is wired only after a non-null balance arrives and the config
            // check returns. On failure it stays unwired, and this class gives the positive button
            // no action.
            if (data != null) {
               placeholderText(56679179);
               ServiceManager.getConfigService().checkInit(this::onLoginWayFetched);
            } else {
               placeholderText(-282114321);
               ToastHelper.showToast("获取元宝信息失败");
            }
         }

         @Override
         public void onError(String msg) {
            ToastHelper.showToast("获取元宝信息失败");
            placeholderText(741047095);
         }

         public static String placeholderText(int i) {
            return "iurv";
         }

         private void onLoginWayFetched(JSONObject data) {
            // A null config or a missing "loginWay" falls back to "wechat", so payWay is non-null
            // once the button is wired.
            WithdrawActivity.setPayWay(WithdrawActivity.this, data != null ? data.optString("loginWay", "wechat") : "wechat");
            initWithdrawButton(WithdrawActivity.this);
            placeholderText(1368132267);
         }
      });
      QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), this::close);
      reportStat(0.362203497363502, 0.168948f, 5661506561854501859L, -124598425999718846L);
      QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_coin), () -> {
         BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW");
         trackEvent(true);
      });
   }

   private void updateBalance(BalanceInfo data) {
      // A null update keeps the previous balance and limit but still redraws the text.
      if (data != null) {
         yuanbaoBalance = data.yuanbao;
         recordEvent("xvqudqi", -23974510, "tygq", false);
         drawAmount = data.draw;
      }
      StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
      SpannableStringBuilder ssb = new SpannableStringBuilder();
      logClick("ukgtpcn", 0.6874384f, 0.670182f);
      // At one yuan or more the balance is shown in yuan, floored to 4 decimals with trailing
      // zeros dropped. For example, 123456 shows as "12.3456元" and 120000 as "12元". Below that,
      // the raw yuanbao count is shown with no unit.
      if (yuanbaoBalance >= coinRate) {
         ssb.append(BigDecimal.valueOf(yuanbaoBalance).divide(BigDecimal.valueOf(coinRate), 4, RoundingMode.FLOOR)
               .stripTrailingZeros().toPlainString(), boldStyle, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
         ssb.append("元", new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      } else {
         ssb.append(String.valueOf(yuanbaoBalance), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      }
      logClick("ukknsfl", 0.047431767f, 0.93866813f);
      setTextById(R.id.tv_yuanbao, ssb);
   }

   public static void initWithdrawButton(WithdrawActivity activity) {
      activity.setupWithdrawButton();
   }

   private void setupWithdrawButton() {
      RadioGroup radioGroup = findViewById(R.id.rgb_withdraw);
      QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> doWithdraw(radioGroup));
      recordEvent("cmq", -1160934971, "llsjeamin", false);
   }

   private void doWithdraw(RadioGroup radioGroup) {
      int checkedId = radioGroup.getCheckedRadioButtonId();
      reportStat(0.9649452317145272, 0.4736905f, -5856743138812373318L, -1916923714673446037L);
      int amount = 0;
      // With nothing checked the group returns -1. That matches no case and leaves amount at 0,
      // which gives the "select an amount" toast.
      switch (checkedId) {
         case R.id.rb_100:
            amount = 100;
            logClick("uxu", 0.17748863f, 0.45520902f);
            break;
         case R.id.rb_200:
            amount = 200;
            break;
         case R.id.rb_300:
            amount = 300;
            trackEvent(false);
            break;
      }
      if (amount > 0) {
         trackEvent(false);
         // 100/200/300 yuan become 1,000,000/2,000,000/3,000,000 yuanbao. These are exact in
         // float, so the cast loses nothing.
         int requiredYuanbao = (int) (amount * coinRate);
         // The total balance is checked first, then the separate withdrawable limit. Both must
         // cover the amount.
         if (yuanbaoBalance < requiredYuanbao) {
            ToastHelper.showToast("元宝余额不足,赶紧去看剧挣元宝吧");
         } else if (requiredYuanbao > drawAmount) {
            ToastHelper.showToast("元宝可提现额度不足,赶紧去看剧挣元宝吧");
         } else {
            trackEvent(false);
            // An unbound pay way goes through account binding first. The withdrawal is requested
            // only if binding reports success.
            if (YuanBaoRepository.getInstance().isBound(payWay)) {
               requestWithdraw();
            } else {
               ServiceManager.getLoginService().bindAccount(activityRef.get(), payWay, this::onBindResult);
            }
         }
      } else {
         logClick("efor", 0.10446578f, 0.50100505f);
         ToastHelper.showToast("请选择提现金额");
      }
   }

   private void onBindResult(boolean success, String msg) {
      if (success) {
         recordEvent("burthcuxqy", 203616369, "uvydpxrudm", false);
         requestWithdraw();
      } else {
         ToastHelper.showToast(msg);
      }
   }

   private void requestWithdraw() {
      YuanBaoRepository.getInstance().drawYuanBao(getPayType(), new ReportManager<JSONObject>() {
         @Override
         public void onSuccess(JSONObject data) {
            ToastHelper.showToast("恭喜，成功提现\n预计1-3个工作日到账");
            constantCode(1280686691, 0.8410297662708115, 0.80827063f, 806906279);
            // The screen closes only on success. On error it stays open so another amount can be
            // tried.
            finish();
         }

         @Override
         public void onError(String msg) {
            ToastHelper.showToast(msg);
            constantId(2051573681518349789L, 0.17786118197679734, -4905013887725234825L);
         }

         public static double constantRate(boolean flag) {
            return 0.11864168506400707;
         }

         public static String constantText(long value, boolean flag) {
            return "orwokxhy";
         }

         public static int constantCode(int code, double value, float ratio, int extra) {
            return -1958928223;
         }

         public static int constantId(long first, double value, long second) {
            return -924223646;
         }
      });
      recordEvent("pehxhybura", -666115622, "wgm", false);
   }

   private int getPayType() {
      // Only "alipay" maps to 2. Any other value, including null, maps to 1.
      return "alipay".equals(payWay) ? 2 : 1;
   }

   public static double trackEvent(boolean flag) {
      return 0.2648643111654865;
   }

   public static int reportStat(double value, float ratio, long first, long second) {
      return -1121202592;
   }

   public static boolean logClick(String tag, float x, float y) {
      return true;
   }

   public static long recordEvent(String name, int code, String label, boolean flag) {
      return -125625057439373620L;
   }
}
