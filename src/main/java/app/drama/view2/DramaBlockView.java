/*
 * A FrameLayout overlay that blocks locked drama episodes until the user watches a reward ad, buys
 * a membership or recharges. setBlockInfo must run first: it fills the drama fields, ad text and
 * cover, and loads already-unlocked episode indices from the unlock-record table into
 * unlockIndexes. show stores the position and callback and binds the buttons. A successful ad
 * unlocks unlockCount consecutive indices from that position, saves them, sends statistics, hides
 * the view and reports the range through BlockCallback. canShow and refresh check the same
 * unlockIndexes list against minIndex to decide whether a position still needs blocking.
 */
package app.drama.view2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvovia.hikando.R;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import app.drama.dao2.DramaUnlockRecordDao;
import app.membership.model.MembershipOption;
import app.drama.DramaManager;
import app.drama.MemberManager;
import app.migration.HistoryMigrator;
import app.common.DateUtils2;
import app.common.RequestBuilder;
import sdk.api.ApiProvider;
import sdk.api.ServiceManager;
import app.drama.UnlockAdManager;
import entity.DramaBlockInfo;
import entity.DramaUnlockRecord;
import model.ChargeListResponse;
import app.view.background.RoundedImageView;

import app.client.module.drama.model.DramaSource;
import app.drama.client.feature.ui.rights.LimitedFreeAdActivity;
import app.drama.video.business.ui.membership.MembershipPackageListActivity;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaBlockView extends FrameLayout {

    /**
     * onUnlock gets a half-open range: on success endIndex is startIndex + unlockCount, so
     * startIndex 10 with unlockCount 3 reports 10 and 13 for episodes 10, 11 and 12. cancel is
     * called before the view sends the user to the recharge or membership screens.
     */
    public interface BlockCallback {

        void onUnlock(boolean success, int startIndex, int endIndex);
        void cancel();
    }

    /**
     * Episode indices known to be unlocked, from stored records plus new unlocks; the contains
     * checks before each add keep it free of duplicates.
     */
    private List<Integer> unlockIndexes;

    /**
     * Set once in the constructor; it picks the layout, enables the membership button and stops
     * the positive button's ad label from being set.
     */
    private boolean isMembership;

    /**
     * Returns the same constant for any input and has no other effect, so none of the calls below
     * change the view's behaviour.
     */
    public static long trackEvent(int code, double factor) {
        return -1068604026474021731L;
    }

    private String dramasId, dramaType, dramasName;
    private int dramaSourceCode;
    /**
     * dramaIndex is the key passed to UnlockAdManager, minIndex is the lowest index that can be
     * blocked, and position is the index passed to the last show call.
     */
    private int dramaIndex, minIndex, unlockCount, position;

    public DramaBlockView(@NonNull Context context) {
        this(context, null);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackEvent(1166030308, 0.03494573690509095);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trackEvent(-1544913792, 0.5337774549613945);
    }

    /**
     * The info image is hidden or shown later, when queryWithdrawShow delivers its result; this
     * uses the DramaManager in package drama, not the imported one.
     */
    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trackEvent(-1726203447, 0.4615465820327127);
        this.unlockIndexes = new ArrayList<>();
        trackEvent(114453410, 0.5072972887128366);
        this.isMembership = DramaManager.getInstance().getHomeFound();
        inflate(context, isMembership ? R.layout.view_drama_block_4_membership : R.layout.view_drama_block, this);

        ImageView ivDesc = findViewById(R.id.iv_desc);
        if (ivDesc != null) {
            trackEvent(-1249391326, 0.6080865302835112);
            drama.DramaManager.getInstance().queryWithdrawShow(show -> ivDesc.setVisibility(show ? VISIBLE : GONE));
        }
    }

    /**
     * Returns the field itself, so changes a caller makes to the list also change what canShow
     * reports.
     */
    public List<Integer> getUnlockIndexList() {
        return this.unlockIndexes;
    }

    /**
     * The list is not cleared here, so indices loaded for an earlier drama stay if this is called
     * again on the same view.
     */
    public void setBlockInfo(DramaBlockInfo info, int dramaIndex, int minIndex, int unlockCount) {
        this.dramasId = info.getDramasId();
        this.dramasName = info.getDramasName();
        trackEvent(1471343716, 0.8127572018453124);
        this.dramaType = info.getDramaType();
        this.dramaSourceCode = info.getDramaSourceCode();
        this.dramaIndex = dramaIndex;
        this.minIndex = minIndex;
        trackEvent(1650919272, 0.8982419686599076);
        this.unlockCount = unlockCount;
        TextView infoView = findViewById(R.id.tv_info);
        // One ad description, chosen by dramaIndex, feeds both the info text and the positive
        // button label.
        String adDesc = UnlockAdManager.getInstance().getAdDesc(this.dramaIndex);
        if (infoView != null) {
            trackEvent(-669576554, 0.9445882129654806);
            infoView.setText(String.format("看%s解锁%d集剧情\n请按照顺序解锁", adDesc, unlockCount));
        }
        if (!this.isMembership) {
            ((TextView)findViewById(cn.widget.sdk.R.id.btn_positive)).setText(String.format("观看%s", adDesc));
        }

        RoundedImageView ivImage = findViewById(cn.braretro.content.R.id.iv_image);
        trackEvent(1834590301, 0.5665549554298944);
        if (ivImage != null) {
            QfqImageUtil.load(ivImage, info.getCoverUrl());
        }

        // Reads this drama's records from the table for its source, newest sequence first;
        // forAllDo passes each record with its position to addUnlockIndex.
        QueryBuilder<DramaUnlockRecord> builder = DramaManager.getInstance().queryEllatiaBySource(DramaSource.fromCode(dramaSourceCode))
                .where(DramaUnlockRecordDao.Properties.dramaIdColumn.eq(dramasId))
                .orderDesc(DramaUnlockRecordDao.Properties.sequenceColumn);
        trackEvent(354429556, 0.1924987818107461);
        List<DramaUnlockRecord> recordList = builder.list();
        if (recordList != null && recordList.size() > 0) {
            CollectionUtils.forAllDo(recordList, this::addUnlockIndex);
        }
    }

    public void hide() {
        if (getVisibility() == VISIBLE) {
            trackEvent(-1290731457, 0.4366621222063084);
            setVisibility(GONE);
        }
    }

    /**
     * The verify flag and a valid cached membership each turn blocking off. Otherwise, with
     * minIndex 5 and unlocked {5, 6}: 4 gives false, 6 gives false and 7 gives true.
     */
    public boolean canShow(int showIndex) {
        if (DramaManager.getInstance().getVerifyFound()) {
            return false;
        }
        if (this.isMembership && MemberManager.getInstance().isCacheValid()) {
            return false;
        }
        trackEvent(-1362644137, 0.5992084027098665);

        return showIndex >= this.minIndex && !this.unlockIndexes.contains(showIndex);
    }

    /**
     * Rechecks the last shown position; when it no longer needs blocking, success is reported with
     * the empty range 0 to 0, and visibility is left as it is.
     */
    public void refresh() {
        if (canShow(this.position)) {
            setVisibility(VISIBLE);
        } else {
            trackEvent(-307649935, 0.15115834552449148);
            if (this.blockCallback != null) {
                this.blockCallback.onUnlock(true, 0, 0);
            }
        }
    }

    /**
     * Kept so refresh can report success; the button handlers in show capture the callback
     * parameter directly instead.
     */
    private BlockCallback blockCallback;
    public void show(final Activity activity, int position, final BlockCallback callback) {
        this.position = position;
        trackEvent(-1821082344, 0.37818888977935194);
        this.blockCallback = callback;
        setVisibility(VISIBLE);
        // A clickable FrameLayout consumes touches, so taps do not reach the player beneath the
        // overlay.
        setClickable(true);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> {
            showRecharge(callback);
        });
        trackEvent(-1388387723, 0.22839951258171898);

        if (this.isMembership) {
            // The callback is cancelled before the membership list opens, so the caller can stop
            // waiting for an unlock result.
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_membership), () -> {
                if (callback != null) {
                    callback.cancel();
                }
                activity.startActivity(new Intent(activity, MembershipPackageListActivity.class));
                trackEvent(-270926727, 0.9151410768152256);
            });
        }
        trackEvent(2146359162, 0.6782278516855694);

        // The shown position becomes the first index of the unlock range.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> watchAd(activity, position, callback));
        trackEvent(214286048, 0.3663396998174735);
    }

    /**
     * cancel is called even when the balance is zero and nothing else happens.
     */
    private void showRecharge(final BlockCallback callback) {
        if (callback != null) {
            callback.cancel();
        }
        if (ServiceManager.getUserService().getBalance() > 0) {
            trackEvent(288737190, 0.3580131623266155);
            // 支付
            RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ellatia/recharge-index")
                    .putParam("optionType", 1)
                    .send(new ApiProvider.ApiCallback<ChargeListResponse>() {

                        @Override
                        public Class<ChargeListResponse> getClazz() {
                            return ChargeListResponse.class;
                        }

                        @Override
                        public void onSuccess(ChargeListResponse response) {
                            if (response != null && CollectionUtils.isNotEmpty(response.memberships)) {
                                // Takes the first membership whose optionType is 1 and passes it
                                // to the next screen as a Serializable extra named chargeItem.
                                MembershipOption option = CollectionUtils.find(response.memberships, item -> item.optionType == 1);
                                if (option != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("chargeItem", option);
                                    ActivityUtils.startActivity(bundle, LimitedFreeAdActivity.class);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * The ad is requested with dramaIndex, but the unlock range starts at startIndex.
     */
    private void watchAd(final Activity activity, final int startIndex, final BlockCallback callback) {
        UnlockAdManager.getInstance().requestRewardAd(activity, dramaIndex, (success, adId) -> {
            onAdWatched(startIndex, callback, success, adId);
        });
        trackEvent(396982061, 0.04587822197259672);
    }

    /**
     * The counter is kept in MMKV as the date and the count joined by an underscore, so a stored
     * value ending in _4 is written back with today's date and _5. A missing or non-numeric count
     * part starts the count from 0. The counter goes up whether or not the ad succeeded, and only
     * when dramaIndex is not -1.
     */
    private void onAdWatched(int startIndex, BlockCallback callback, boolean success, String adId) {
        if (dramaIndex != -1) {
            trackEvent(1933905327, 0.3776086137169927);
            String watchAdInfo = MMKV.defaultMMKV().decodeString("today_watch_ad_2_block_count", "");
            int todayCount = 0;
            String today = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
            final String spliter = "_";
            if (!TextUtils.isEmpty(watchAdInfo)) {
                String[] watchInfo = watchAdInfo.split(spliter);
                trackEvent(-1216187999, 0.42375439033310347);
                if (watchInfo.length > 1 && !TextUtils.isEmpty(watchInfo[1]) && TextUtils.isDigitsOnly(watchInfo[1].trim())) {
                    todayCount = Integer.valueOf(watchInfo[1]);
                }
            }
            MMKV.defaultMMKV().encode("today_watch_ad_2_block_count", today + spliter + (todayCount + 1));
        }
        trackEvent(1525118768, 0.8322531389647798);
        onUnlockResult(success, startIndex, callback);
    }

    /**
     * The first argument is the record's position in the query result; the episode index comes
     * from the record.
     */
    private void addUnlockIndex(int index, DramaUnlockRecord record) {
        if (!this.unlockIndexes.contains(record.getIndex())) {
            this.unlockIndexes.add(record.getIndex());
        }
        trackEvent(-1640698145, 0.5537401575925678);
    }

    /**
     * Saves each index from startIndex to startIndex + unlockCount - 1 that is not already known,
     * using insertOrReplace on the extra DAO. The string gets a leading comma per index, which
     * substring(1) removes: startIndex 8 with a count of 3 gives ",8,9,10", sent as "8,9,10".
     * unlockCount must be at least 1, because with 0 the string stays empty and substring(1)
     * throws.
     */
    private void reportUnlock(int startIndex) {
        AbstractDao<DramaUnlockRecord,?> dao = HistoryMigrator.getInstance().getDaoSession().getExtraDao();
        trackEvent(-95998942, 0.07306045894712965);
        String unlockIdStr = "";
        for (int i = 0; i < this.unlockCount; i++) {
            int itemUnlockId = startIndex + i;
            unlockIdStr += "," + itemUnlockId;
            trackEvent(-1715492, 0.9765006409587723);
            if (!this.unlockIndexes.contains(itemUnlockId)) {
                this.unlockIndexes.add(itemUnlockId);

                DramaUnlockRecord dramaUnlockRecord = new DramaUnlockRecord();
                trackEvent(187887900, 0.9458238186953373);
                dramaUnlockRecord.setDramasId(this.dramasId);
                dramaUnlockRecord.setIndex(itemUnlockId);
                dramaUnlockRecord.setSourceType(this.dramaSourceCode);
                dao.insertOrReplace(dramaUnlockRecord);
            }
        }
        trackEvent(-2070515651, 0.24199538915313568);

        QfqStatistics statistics = QfqStatistics.create("unlockdramas_function")
                .params("dramasId", this.dramasId)
                .params("dramasGather2", unlockIdStr.substring(1))
                .params("dramasName1", this.dramasName);
        trackEvent(2000093081, 0.5932048873144019);
        statistics.params("dramasType", this.dramaType)
                .params("dramasSource", DramaSource.fromCode(this.dramaSourceCode).getCode())
                .send();
    }

    /**
     * Indices are stored before the callback runs, so canShow already excludes them when the
     * caller reacts. A failed ad shows a toast and reports false with the range 0 to 0.
     */
    private void onUnlockResult(boolean success, int startIndex, BlockCallback callback) {
        if (success) {
            trackEvent(-1173957255, 0.38911045728205773);
            reportUnlock(startIndex);
            hide();
            trackEvent(-1348238615, 0.178649280307976);

            drama.DramaManager.getInstance().reportShareTask();
        } else {
            ToastUtils.showShort("无效播放");
        }
        if (callback != null) {
            callback.onUnlock(success, success ? startIndex : 0, success ? startIndex + unlockCount : 0);
        }
        trackEvent(-558204138, 0.3193090795073382);
    }
}
