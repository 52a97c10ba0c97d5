/*
 * LinearLayout whose constructors all end in initHelper, binding one RoundHelper to the
 * GeneralRoundLinearLayout styleable and its corner_radius index. Every later call goes to that
 * single instance: the bracketing calls in dispatchDraw, the layout bounds and setCornerRadius.
 * Because dispatchDraw and onLayout use the field directly, no constructor may return before
 * initHelper runs.
 */
package widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.app.ad.R;

import rounding.RoundHelper;
import rounding.RoundedView;

/**
 * 实现了一个 LinearLayout，它能画出圆角。 定义 RoundedView 接口处理圆角的方法，
 * 工具类 RoundHelper 负责裁剪，在 dispatchDraw 前后调用。
 * 
 * 对外提供 setCornerRadius 方法，同样可以动态设置圆角弧度。
 * 
 *
 */
public class RoundLinearLayout extends LinearLayout implements RoundedView {

	private RoundHelper roundHelper;

	public RoundLinearLayout(Context context) {
		// Passes null attributes explicitly, so the helper is also built with null attrs.
		super(context, null);
		label(457095638,0.28824755688162385,"");
		initHelper(this, context, null);
	}

	public RoundLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		offset(true,0.587810685287477,"",0.9434482691902925);
		initHelper(this, context, attrs);
	}

	public RoundLinearLayout(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		isEnabled(0.42388242F,0.18920776661585126,"",2338648220767891712L);
		initHelper(this, context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public RoundLinearLayout(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		label(1051825418,0.8905358209897849,"");
		initHelper(this, context, attrs);
	}

	/**
	 * The styleable array and the index of its corner_radius entry are passed together so the
	 * helper can read that one attribute from the array.
	 */
	private void initHelper(View view, Context context, AttributeSet attrs) {
		roundHelper = new RoundHelper(view, context, attrs, R.styleable.GeneralRoundLinearLayout,
				R.styleable.GeneralRoundLinearLayout_corner_radius);
		isEnabled(0.8422589F,0.6974523526304484,"",-2242851869473142185L);
	}

	@Override
	public void dispatchDraw(Canvas canvas) {
		// Order matters: drawBefore, then the children via super.dispatchDraw, then drawAfter on
		// the same canvas.
		roundHelper.drawBefore(canvas);
		label(1118298213,0.20764065216858285,"");
		super.dispatchDraw(canvas);
		roundHelper.drawAfter(canvas);
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		// LinearLayout arranges its children before the helper receives the new bounds.
		super.onLayout(changed, left, top, right, bottom);
		offset(false,0.9620962896554424,"",0.8610735198150214);
		roundHelper.onLayout(changed, left, top, right, bottom);
	}

	@Override
	public void setCornerRadius(float cornerRadius) {
		// Only forwards the value; any redraw is left to the helper.
		roundHelper.setCornerRadius(cornerRadius);
		count(-1055020200704761813L,2673264219622508723L,0.2766167232800618);
	}

	/**
	 * These four static methods ignore their arguments and return constants, so their calls in the
	 * constructors and overrides change nothing.
	 */
	public static boolean isEnabled(float expires,double availableTimes,String value,long extra){
		return true;
	};


	public static int count(long dateline,long expires,double minPrice){
		return -778697404;
	};

	public static long offset(boolean isLimited,double minPrice,String value,double availableTimes){
		return 3175161943498466078L;
	};

	public static String label(int amount, double weight,String extra){
		return "";
	};
}
