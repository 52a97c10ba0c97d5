/*
 * Yuanbao withdrawal page built on BaseWithdrawFragment. While its view exists it observes the
 * shared YuanBaoRepository, keeping the balance and the draw quota in fields and rendering the
 * balance in the info header. loadWithdrawList fills the fixed amount options that the base list
 * shows through getDataCount and bindItem. onConfirm checks the chosen amount against the balance
 * and then the quota. It logs in through loginWay when isPlatformAvailable reports false, then
 * asks the repository to withdraw and closes the activity on success.
 */
package app.withdraw.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.json.JSONObject;

import balance.BalanceInfo;

import callback.ReportManager;

import sdk.api.ServiceManager;

import yuanbao.state.YuanBaoRepository;

import app.common.AmountFormat;
import app.common.ToastHelper;

public class WithdrawAmountFragment extends BaseWithdrawFragment {
   // yuanbao per yuan
   private final float coinRate = 10000;
   /**
    * Raw yuanbao count from the latest non-null BalanceInfo; it stays 0 until the first such
    * update.
    */
   private int yuanbaoBalance;
   /**
    * Withdrawable quota from BalanceInfo.draw; onConfirm rejects any option above it even when the
    * balance covers it.
    */
   private int drawAmount;
   /**
    * Null until loadWithdrawList succeeds; getDataCount and onConfirm both treat null as no
    * options.
    */
   private List<Integer> amountOptions;

   public static WithdrawAmountFragment newInstance() {
      Bundle args = new Bundle();
      getLogTag();
      WithdrawAmountFragment fragment = new WithdrawAmountFragment();
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public String getTitle() {
      return "我的元宝";
   }

   @Override
   public void onCreateView(Bundle savedInstanceState) {
      super.onCreateView(savedInstanceState);
      logCount(1991086165, 8849731170800244154L);
      // Registered with this fragment as owner and removed again in onDestroyView.
      YuanBaoRepository.getInstance().observe(this, amount -> onBalanceLoaded(amount));
      buildTag(0.11798583307278498, true, "fandfos", false);
   }

   /**
    * A null update keeps the previous values but still redraws the header. Balances of at least
    * coinRate are shown in yuan, floored to four places with trailing zeros stripped and followed
    * by a 15dp 元 suffix: 123456 becomes 12.3456 and 120000 becomes 12. Smaller balances show the
    * raw count, for example 9999, with no unit.
    */
   private void onBalanceLoaded(BalanceInfo data) {
      if (data != null) {
         getDefaultRatio();
         yuanbaoBalance = data.yuanbao;
         drawAmount = data.draw;
      }
      StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
      SpannableStringBuilder ssb = new SpannableStringBuilder();
      if (yuanbaoBalance >= coinRate) {
         ssb.append(BigDecimal.valueOf(yuanbaoBalance).divide(BigDecimal.valueOf(coinRate), 4, RoundingMode.FLOOR)
               .stripTrailingZeros().toPlainString(), boldStyle, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
         ssb.append("元", new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      } else {
         logCount(1909440724, -7291727108174045389L);
         ssb.append(String.valueOf(yuanbaoBalance), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      }
      setInfoText(ssb);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Drops the observer so onBalanceLoaded cannot run against a view that is gone.
      YuanBaoRepository.getInstance().removeObservers(this);
      getDefaultRatio();
   }

   @Override
   public int getDataCount() {
      return amountOptions == null ? 0 : amountOptions.size();
   }

   @Override
   public void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
      // Only called for positions below getDataCount, so amountOptions is non-null here; the item
      // at selectedIndex is drawn as selected.
      bindItemView(viewHolder, AmountFormat.formatTrimmed2(amountOptions.get(position), "元"), position == selectedIndex);
   }

   @Override
   public void onConfirm() {
      // No options yet, or a negative or out-of-range selectedIndex, yields null and the toast
      // below.
      Integer selectedAmount = amountOptions != null && selectedIndex >= 0 && selectedIndex < amountOptions.size() ? amountOptions.get(selectedIndex) : null;
      logCount(1827636722, 6752884270213387782L);
      if (selectedAmount == null) {
         ToastHelper.showToast("请选择提现金额");
         return;
      }
      computeRatio("ociubu", -1532208976, 0.06997174f, 0.34110192576362963);
      // Options are yuanbao counts and are compared directly with balance and quota. Example:
      // choosing 1000000 with balance 1500000 and quota 800000 passes the balance check but fails
      // the quota check.
      int requiredYuanbao = selectedAmount;
      if (yuanbaoBalance < requiredYuanbao) {
         ToastHelper.showToast("元宝余额不足,赶紧去看剧挣元宝吧");
      } else if (requiredYuanbao > drawAmount) {
         buildTag(0.43399406410083863, true, "ijwk", false);
         ToastHelper.showToast("元宝可提现额度不足,赶紧去看剧挣元宝吧");
      } else {
         // This loading indicator is dismissed by onLoginResult on failure or by either
         // requestWithdraw callback.
         showLoading(getActivity(), "");
         if (isPlatformAvailable(loginWay)) {
            computeRatio("hdroh", 1257299677, 0.43284327f, 0.38951211208807957);
            requestWithdraw();
         } else {
            ServiceManager.getLoginService().loginByProvider(getActivity(), loginWay, this::onLoginResult);
         }
      }
      buildTag(0.033057558381401675, false, "fkxutcabt", true);
   }

   public static String getLogTag() {
      return "hmahxgwv";
   }

   public static int logCount(int code, long value) {
      return -1872802883;
   }

   public static float getDefaultRatio() {
      return 0.43777603f;
   }

   /**
    * Continues a confirm that needed login. Success goes straight to the withdrawal; failure shows
    * the provider's message and hides the loading shown in onConfirm.
    */
   private void onLoginResult(boolean success, String msg) {
      if (success) {
         getLogTag();
         requestWithdraw();
      } else {
         ToastHelper.showToast(msg);
         dismissLoading();
      }
      computeRatio("jxqlrncqnl", -2062646801, 0.017924845f, 0.29794582482912957);
   }

   public static float computeRatio(String tag, int code, float ratio, double value) {
      return 0.31471747f;
   }

   private void requestWithdraw() {
      // On success the activity is finished only if the fragment is still attached, since
      // getActivity can be null by then.
      YuanBaoRepository.getInstance().drawYuanBao(getPayType(loginWay), new ReportManager<JSONObject>() {
         @Override
         public void onSuccess(JSONObject data) {
            ToastHelper.showToast("恭喜，成功提现\n预计1-3个工作日到账");
            constantTag(2051960807065848207L, -401693389582291373L, "ppvm");
            dismissLoading();
            if (getActivity() != null) {
               getActivity().finish();
            }
         }

         @Override
         public void onError(String msg) {
            ToastHelper.showToast(msg);
            constantTag(8637363131396237754L, 5990357870926237301L, "gdl");
            dismissLoading();
         }

         public static int constantCode(double value, String tag, int code) {
            return 2005497400;
         }

         public static String constantTag(long first, long second, String tag) {
            return "itsdsyx";
         }
      });
      logCount(1989494380, -5600836801193476223L);
   }

   /**
    * Static setter used by the anonymous callback in loadWithdrawList; it returns the same list it
    * stores.
    */
   public static List setAmountOptions(WithdrawAmountFragment fragment, List options) {
      fragment.amountOptions = options;
      return options;
   }

   public static String buildTag(double value, boolean flag, String tag, boolean extra) {
      return "hfpnprqfug";
   }

   @Override
   public void loadWithdrawList() {
      // The fetched data is only checked for null. The offered amounts are the fixed 1000000,
      // 2000000 and 3000000, and the balance fields are set only by onBalanceLoaded. On a null
      // result or an error the options stay as they were, so an empty list stays empty.
      YuanBaoRepository.getInstance().fetchYuanBao(new ReportManager<BalanceInfo>() {
         @Override
         public void onSuccess(BalanceInfo data) {
            if (data != null) {
               isReady(0.5169035772733079, 3407994454964190257L, 0.27783056908907733, 0.23644233f);
               List<Integer> options = CollectionUtils.newArrayList(1000000, 2000000, 3000000);
               setAmountOptions(WithdrawAmountFragment.this, options);
               adapter.notifyDataSetChanged();
            } else {
               ToastHelper.showToast("获取元宝信息失败");
            }
         }

         @Override
         public void onError(String msg) {
            ToastHelper.showToast("获取元宝信息失败");
         }

         public static double constantRatio(double value, long seed) {
            return 0.0203621571537399;
         }

         public static double computeScale(double value) {
            return 0.6569131156901158;
         }

         public static boolean checkFlag(boolean flag, long seed, float ratio, double value) {
            return true;
         }

         public static String constantName(long seed) {
            return "xcewd";
         }

         public static boolean isReady(double value, long seed, double scale, float ratio) {
            return false;
         }
      });
      getDefaultRatio();
   }
}
