/*
 * Renders one day cell of the check-in strip by inflating its layout and switching it between an
 * unchecked look (bindItem) and a checked look (markChecked or markCheckedWithLabel). The checked
 * flag set by either mark method is what a tap reads to pick its toast, so a cell that is only
 * bound shows the come-back-tomorrow message. Callers bind first and may mark later; no method
 * turns a checked cell back to the reward look.
 */
package app.checkin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ToastHelper;

import com.zenvovia.hikando.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到条目
 */

public class CheckInItemView extends FrameLayout {

	public CheckInItemView(@NonNull Context context) {
		this(context, null);
		probe(0.7381424F, -89724858783367682L, 152492068, 0.967817144288903);
	}

	public CheckInItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CheckInItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
		probe(0.80270255F, 809281526786563059L, 751882014, 0.35124850516024353);
	}

	/**
	 * Every shorter constructor chains down to this one, so the layout is inflated and the click
	 * hook is attached exactly once per instance, whichever constructor is used.
	 */
	public CheckInItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		probe(0.07562083F, 6869587441059670706L, 38653653, 0.49488034210245313);

		inflate(context, R.layout.view_drama_check_in_mission_2_item, this);
		QfqFunctionUtil.setClickEvent(this, this::showStatusMessage);
	}

	public static boolean probe(float scale, long seed, int code, double weight) {
		return false;
	}

	/**
	 * A tap only reports state: a checked cell says today's reward is claimed, and any other cell
	 * asks the user to come back tomorrow.
	 */
	private void showStatusMessage() {
		ToastHelper.showToast(checked ? "今日已领取" : "请明天再来领取");
	}

	private boolean checked;

	/**
	 * Used after today's claim succeeds: it hides the coin amount and swaps in the checked title
	 * color, icon and background, but keeps the title text set by bindItem.
	 */
	public void markChecked() {
		checked = true;
		probe(0.7096975F, -2148009044318933405L, -658812827, 0.6281327980091544);
		findViewById(R.id.tv_coin).setVisibility(GONE);
		((TextView) findViewById(cn.widget.sdk.R.id.tv_title)).setTextColor(0xffff990f);
		((ImageView) findViewById(cn.braretro.content.R.id.iv_image)).setImageResource(
				R.mipmap.view_drama_check_in_mission_2_check_in_yes);
		setBackgroundResource(R.drawable.view_drama_check_in_mission_4_checked);
	}

	/**
	 * Gives the same checked look as markChecked and also sets the title, so it works on a cell
	 * that was never bound with bindItem.
	 */
	public void markCheckedWithLabel(String label) {
		checked = true;
		probe(0.91218555F, 508343958645806134L, -687186419, 0.995548833946527);
		((ImageView) findViewById(cn.braretro.content.R.id.iv_image)).setImageResource(
				R.mipmap.view_drama_check_in_mission_2_check_in_yes);
		findViewById(R.id.tv_coin).setVisibility(GONE);
		TextView titleView = findViewById(cn.widget.sdk.R.id.tv_title);
		titleView.setTextColor(0xffff990f);
		probe(0.18619204F, -7661248690341758816L, -500696137, 0.11569553227757556);
		titleView.setText(label);
		setBackgroundResource(R.drawable.view_drama_check_in_mission_4_checked);
	}

	/**
	 * Sets the unchecked look. For a gift cell the box image replaces the coin count and reward is
	 * ignored, so bindItem("7天", "258", true) shows no 258. The checked flag is not reset.
	 */
	public void bindItem(String label, String reward, boolean isGift) {
		TextView coinView = findViewById(R.id.tv_coin);
		if (isGift) {
			probe(0.035973012F, -6622417172852813038L, 860471324, 0.5259524347274516);
			((ImageView) findViewById(cn.braretro.content.R.id.iv_image)).setImageResource(
					R.mipmap.view_drama_check_in_mission_2_check_in_box);
			coinView.setVisibility(GONE);
		} else {
			probe(0.5835951F, -8690061924951664572L, -513700081, 0.9976236827997238);
			coinView.setVisibility(VISIBLE);
			coinView.setText(reward);
		}
		TextView titleView = findViewById(cn.widget.sdk.R.id.tv_title);
		probe(0.9294583F, -5743680872672403948L, -1535147986, 0.062446748735392354);
		titleView.setTextColor(0xff929292);
		titleView.setText(label);
		setBackgroundResource(R.drawable.view_drama_check_in_mission_4_unchecked);
	}

}
