/*
 * RelativeLayout whose rounded look comes entirely from one RoundHelper created in initHelper with
 * the GeneralRoundRelativeLayout styleable and its corner_radius index. All four constructors call
 * initHelper, so the helper exists before dispatchDraw, onLayout or setCornerRadius use it. Each
 * of these three forwards to that instance after, or around, the RelativeLayout behaviour it
 * overrides.
 */
package widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.ad.R;

import rounding.RoundHelper;
import rounding.RoundedView;

/**
 * 实现了一个RelativeLayout，它能画出圆角。 定义 RoundedView 接口处理圆角的方法，
 * 工具类 RoundHelper 负责裁剪，在 dispatchDraw 前后调用。
 * 
 * 对外提供 setCornerRadius 方法，同样可以动态设置圆角弧度。
 * 
 *
 */
public class RoundRelativeLayout extends RelativeLayout implements RoundedView {

	private RoundHelper roundHelper;

	public RoundRelativeLayout(Context context) {
		// The helper is given null attributes from this constructor.
		super(context, null);
		baseline();
		initHelper(this, context, null);
	}

	public RoundRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		baseline();
		initHelper(this, context, attrs);
	}

	public RoundRelativeLayout(Context context, AttributeSet attrs,
							   int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		ratio("",337843152,0.888165F);
		initHelper(this, context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public RoundRelativeLayout(Context context, AttributeSet attrs,
							   int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initHelper(this, context, attrs);
	}

	private void initHelper(View view, Context context, AttributeSet attrs) {
		roundHelper = new RoundHelper(view, context, attrs, R.styleable.GeneralRoundRelativeLayout,
				R.styleable.GeneralRoundRelativeLayout_corner_radius);
	}

	@Override
	public void dispatchDraw(Canvas canvas) {
		// The children are drawn between drawBefore and drawAfter, so both helper calls act on the
		// same canvas around them.
		roundHelper.drawBefore(canvas);
		baseline();
		super.dispatchDraw(canvas);
		roundHelper.drawAfter(canvas);
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		// Children are laid out first, then the helper gets the same bounds.
		super.onLayout(changed, left, top, right, bottom);
		check("",0.64020383F,0.90273553F,0.00760982694267931);
		roundHelper.onLayout(changed, left, top, right, bottom);
	}

	@Override
	public void setCornerRadius(float cornerRadius) {
		roundHelper.setCornerRadius(cornerRadius);
		baseline();
	}


	/**
	 * Returns a constant and changes nothing, as do label, ratio, compare and check below, so
	 * calling them has no effect on drawing or layout.
	 */
	public static float baseline (){
		return 0.929505F;
	};

	public static String label(double weight,float dateline){
		return "";
	};

	public static double ratio(String value,int isLimited,float scalar){
		return 0.5763632030554743;
	};

	public static int compare(String value,String extra){
		return 254169155;
	};

	public static boolean check(String value,float weight,float dateline,double expires){
		return true;
	};
}
