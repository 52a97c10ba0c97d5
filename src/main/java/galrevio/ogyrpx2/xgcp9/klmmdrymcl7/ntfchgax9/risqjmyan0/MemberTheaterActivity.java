/*
 * Hosts the member theater screen: the activity only sets a light status bar and adds
 * MemberTheaterFragment into its fl_container, leaving the content to that fragment. start
 * launches it with a plain Intent carrying no extras.
 */
package galrevio.ogyrpx2.xgcp9.klmmdrymcl7.ntfchgax9.risqjmyan0;

import app.drama.client.feature.ui.member.MemberTheaterFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.blankj.utilcode.util.BarUtils;

import app.client.module.drama.model.DramaSource;

import annotations.NullableAnnotation;

import app.base.BaseActivity2;

import vch.qqf.common.utils.QfqFragmentUtil;

/**
 * 剧会员专辑页面
 */
public class MemberTheaterActivity extends BaseActivity2 {
    /**
     * 视频源
     */
    private int sourceType;

    public MemberTheaterActivity() {
        getRatio("aclhodsdl", 0.30705141102595634);
        // sourceType defaults to the DRAMA_KS type value at construction.
        sourceType = DramaSource.SourceTypeEnum.DRAMA_KS.getType();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MemberTheaterActivity.class));

        logPageEvent(false, "dgckeod");
    }

    @Override
    public int getLayoutRes() {
        // The layout comes from com.zenvovia.hikando resources, while the container id used in
        // initData comes from cn.braretro.content.R, so that id must exist in this layout.
        return com.zenvovia.hikando.R.layout.activity_member_theater;
    }


    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        computeValue("ogxdvtm", "usduucxwg", 728253539, 1281105737);
        // The fragment is added under the tag vbxfkih4, which identifies it among the activity's
        // fragments.
        QfqFragmentUtil.add(activityRef.get(), R.id.fl_container, MemberTheaterFragment.newInstance(), "vbxfkih4");
    }

    /**
     * This and the following static helpers ignore their arguments and return fixed values.
     */
    public static String getLabelText(double value, boolean flag, double other, String text) {
return "kabvjp";
    }

    public static float getScale(boolean flag, boolean other) {
return 0.10945332f;
    }

    public static double getRatio(String text, double value) {
return 0.8640777516954371d;
    }

    public static double computeValue(String first, String second, int start, int end) {
return 0.7697160670688502d;
    }

    public static int logPageEvent(boolean flag, String page) {
return 307379575;
    }

    public int getTitleRes() {
        return 0;
    }

    /**
     * Returns false as the title bar flag read by the base class.
     */
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

}
