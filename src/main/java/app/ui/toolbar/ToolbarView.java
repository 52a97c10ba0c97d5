/*
 * Compound toolbar view that inflates its layout into itself and copies standard android text
 * attributes from XML onto the title TextView. The layout comes from an android:layout attribute
 * or defaults to pub_toolbar_view, so the back-button and menu methods work with whichever of a
 * Toolbar (id toolbar) or a plain back view (id iv_page_back) that layout contains.
 */
package app.ui.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.vendor.app.R;

public class ToolbarView extends LinearLayout {

    /**
     * All constructors chain to the four-argument one, passing zero style defaults.
     */
    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // attrs is null when the view is created from code
        LayoutInflater.from(getContext()).inflate(attrs != null ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_toolbar_view) : R.layout.pub_toolbar_view, this);
        // Title attributes are applied only when the view is inflated from XML, and only if the
        // layout has a toolbar_title view.
        TextView title_tv = getTitleTv();
        if (title_tv != null && attrs != null) {
            // A text resource id wins; otherwise the raw string is used, which may be null.
            int id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (id != -1) {
                title_tv.setText(id);
            } else {
                title_tv.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
            int textColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            // -1 is the not-found default, so the second read with default 0 tells an absent
            // attribute apart from a literal color that equals -1, which is opaque white; only
            // when neither matches is a color resource reference tried.
            if (textColor != -1 || attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0) != 0) {
                title_tv.setTextColor(textColor);
            } else {
                int textColorId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                if (textColorId != -1) {
                    title_tv.setTextColor(context.getColor(textColorId));
                }
            }
            // The size is read through styled attributes so dimension units are resolved to
            // pixels; -1 means unset.
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
            int textSize = a.getDimensionPixelSize(R.styleable.pub_round_view_android_textSize, -1);
            a.recycle();
            if (textSize != -1) {
                title_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            final int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            // The style int is passed on as Typeface style flags.
            if (textStyle != -1) {
                title_tv.setTypeface(null, textStyle);
            }
        }
    }

    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    /**
     * Needs a Toolbar with id toolbar in the layout; otherwise nothing happens.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(listener);
            if (menuRes != 0) {
                toolbar.inflateMenu(menuRes);
            }
        }
    }

    /**
     * With a Toolbar the icon and listener go to its navigation button; with the iv_page_back
     * fallback the icon resource is ignored and the view is only shown and wired.
     */
    public void setBackButton(@DrawableRes int backBtnRes, OnClickListener onClickListener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(backBtnRes);
            toolbar.setNavigationOnClickListener(onClickListener);
        } else {
            View iv_page_back = findViewById(R.id.iv_page_back);
            if (iv_page_back != null) {
                iv_page_back.setVisibility(View.VISIBLE);
                iv_page_back.setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * The fallback hides the back view as INVISIBLE, keeping its space, and leaves its click
     * listener attached.
     */
    public void clearBackButton() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            View iv_page_back = findViewById(R.id.iv_page_back);
            if (iv_page_back != null) {
                iv_page_back.setVisibility(View.INVISIBLE);
            }
        }
    }
}
