/*
 * Renders a row of bottom navigation tabs, one per module passed to setData, and tracks a single
 * selected position in curPosition. setData reads the large-tab flag and the starting position
 * from ShareConfig, rebuilds all tab views through createTabView, styles each with bindTabStyle
 * and adds it as a child. Clicks on a tab's icon, title or content go to selectTab. selectTab
 * notifies the old and the new module, restyles both tabs through refreshTab, moves curPosition
 * and updates the dot. Dot state comes from the ItemConfig that ShareConfig finds for each module:
 * bindTab applies it when the window gains focus, updateTabDot clears it after selection, and
 * setDotVisible attaches or detaches a TabBadge per position. onMeasure forces the height chosen
 * by updateTabHeight.
 */
package app.core.home.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.zenvovia.hikando.R;

import lanviro.ItemConfig;
import lanviro.ShareConfig;

import app.util2.ConfigFacade;
import app.util2.DisplayUtil;

import badge.TabBadge;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 底部Tab布局
 */
public class BottomTabLayout extends LinearLayout {


    /**
     * Caches the child views of one inflated tab. When the root is a ConstraintLayout it also
     * copies the root's constraints into layoutSet, so later visibility and size changes are made
     * on that set and applied back with applyTo. For other roots layoutSet stays null, and the
     * constraint steps in this class check for null and skip.
     */
    public static class TabHolder {

        public TabHolder(View tabView) {
            this.tabView = tabView;
            // 图标视图
            this.iconView = tabView.findViewById(R.id.iv_icon);
            // 标题视图
            this.titleView = tabView.findViewById(R.id.tv_name);
            // 内容视图
            contentView = tabView.findViewById(R.id.content);
            // 红点
            dotView = tabView.findViewById(R.id.view_dot);

            // clone copies the constraints as inflated, so edits start from the layout file's
            // state.
            if (tabView instanceof ConstraintLayout) {
                layoutSet = new ConstraintSet();
                layoutSet.clone((ConstraintLayout) this.tabView);
            }

        }

        // 根视图
        public View tabView;
        // 图标视图
        public ImageView iconView;
        // 标题视图
        public TextView titleView;
        // 内容视图
        public View contentView;
        // 红点
        public TextView dotView;
        // 约束集合
        public ConstraintSet layoutSet;


    }


    /**
     * Index i here is tab position i; setData replaces this with the caller's own list.
     */
    private List<IQfqModule> modules = new ArrayList<>();


    /**
     * Holders are keyed by tab position and are cleared by setData. A position therefore keeps
     * the holder, and the layout variant, it was created with for the current data.
     */
    private SparseArray<TabHolder> tabHolders = new SparseArray<>();

    /**
     * Stays null until the first setDotVisible call; while it is null, each focus gain rebinds the
     * dot config of the cached tabs.
     */
    private SparseArray<TabBadge> dotViews;

    /**
     * 记录当前选中的tab
     */
    private int curPosition = 0;

    private OnTabSelectedListener tabListener;

    /**
     * Read from ShareConfig in setData and used only by updateTabHeight: 72dp when true, 49dp
     * otherwise.
     */
    private boolean useLargeTabs;

    /**
     * 是否clip chidren
     */
    private boolean clipChildren = true;

    /**
     * Pixel height forced by onMeasure; first computed in the constructor, where useLargeTabs is
     * still false, then again in setData.
     */
    private int tabHeight;


    public BottomTabLayout(Context context) {
        this(context, null);
    }

    public BottomTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BottomTabLayout(Context context, AttributeSet attrs, int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // setData calls removeAllViews, so these inflated children are replaced once tabs are
        // added.
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateTabHeight();
    }


    /**
     * 创建ItemTabView
     */
    private TabHolder createTabView(int position) {
        // An out-of-range position yields null, and addTabView then adds nothing.
        if (position < 0 || position >= modules.size()) {
            return null;
        }
        QfqModuleConfig config = modules.get(position).getConfig();
        TabHolder tabHolder = tabHolders.get(position);
        if (tabHolder == null) {
            View tabView;
            // A protruding module gets its own layout whatever clipChildren is; otherwise
            // clipChildren, as it stands when this position is created, picks between the clipped
            // and non-clipped item layouts.
            if (config.isProtruding()) {
                // attachToRoot is false, so the view gets this layout's params but is added only
                // by addTabView.
                tabView = LayoutInflater.from(getContext())
                        .inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else if (clipChildren) {
                tabView = LayoutInflater.from(getContext())
                        .inflate(R.layout.qfq_item_tab, this, false);
            } else {
                tabView = LayoutInflater.from(getContext())
                        .inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
            }
            tabHolder = new TabHolder(tabView);
            tabHolders.append(position, tabHolder);
        }
        return tabHolder;
    }

    /**
     * 更新选中tab的红点状态，并缓存到本地
     */
    private void updateTabDot(int position, QfqModuleConfig config) {
        // Runs after a tab becomes selected; nothing changes unless a matching ItemConfig exists,
        // is visible and the module shows tab dots.
        ShareConfig shareConfig = ShareConfig.getInstance();
        ItemConfig itemConfig = shareConfig.findItemConfig(config.getUrl(), config.getName());
        if (itemConfig == null || !itemConfig.visible || !config.isShowTabDot()) {
            return;
        }
        // A non-null icon is the dot text bindTab shows; selecting the tab hides it and clears the
        // field on this ItemConfig object.
        if (itemConfig.icon != null) {
            // 如果之前有显示过图标，现在隐藏
            setDotState(position, View.GONE);
            itemConfig.icon = null;
        }
        // A label means a TabBadge may be attached at this position; it is detached and dropped
        // from dotViews.
        if (!TextUtils.isEmpty(itemConfig.label)) {
            setDotVisible(position, itemConfig, false);
        }
        // Closable configs are stored as JSON under a key from the name, or the path when the name
        // is empty; for example, name "home" gives key "TAB_DOT_KEY_PREFIX_home".
        if (itemConfig.closable) {
            // 处理本地缓存
            String key = TextUtils.isEmpty(itemConfig.name) ? itemConfig.path : itemConfig.name;
            QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key,
                    QfqStringUtil.toJson(itemConfig));
        }
    }

    /**
     * 处理配置绑定
     */
    private void bindTab(int pos, TabHolder tabHolder) {
        QfqModuleConfig config = modules.get(pos).getConfig();
        ShareConfig shareConfig = ShareConfig.getInstance();
        ItemConfig itemConfig = shareConfig.findItemConfig(config.getUrl(), config.getName());
        if (tabHolder != null && tabHolder.tabView != null) {
            // Elevation falls with position (tab 0 at z 0, tab 2 at z -2), so a tab draws over the
            // tabs after it wherever they overlap.
            tabHolder.tabView.setZ(-pos);
        }
        // The z order is set before this return, so it also applies to tabs with no dot config.
        if (itemConfig == null || !config.isShowTabDot()) {
            return;
        }
        // icon is the dot's text. The dot is shown through the constraint set, the same way
        // setDotState hides it.
        if (itemConfig.icon != null) {
            tabHolder.dotView.setText(itemConfig.icon);
            if (tabHolder.layoutSet != null) {
                tabHolder.layoutSet.setVisibility(tabHolder.dotView.getId(), View.VISIBLE);
                tabHolder.layoutSet.applyTo((ConstraintLayout) tabHolder.tabView);
            }

            // desc is looked up as a drawable resource name and extra as an anim resource name; a
            // lookup that returns 0 or throws leaves the dot as it is.
            if (!StringUtils.isEmpty(itemConfig.desc)) {
                try {
                    int resId = QfqResourceUtil.getDrawableId(getContext(), itemConfig.desc);
                    if (resId != 0) {
                        tabHolder.dotView
                                .setBackground(getResources().getDrawable(resId));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            if (!StringUtils.isEmpty(itemConfig.extra)) {
                try {
                    int animResId = QfqResourceUtil.getAnimId(getContext(), itemConfig.extra);
                    if (animResId != 0) {
                        Animation anim = AnimationUtils
                                .loadAnimation(getContext(), animResId);
                        if (anim != null) {
                            tabHolder.dotView.startAnimation(anim);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        if (tabHolder.layoutSet != null) {
            // cacheable makes the dot square (height 0 with ratio "h,1:1", so height follows
            // width); otherwise the ratio is cleared and the height wraps content.
            if (itemConfig.cacheable) {
                tabHolder.layoutSet.setDimensionRatio(tabHolder.dotView.getId(), "h,1:1");
                tabHolder.layoutSet.constrainHeight(tabHolder.dotView.getId(), 0);
            } else {
                tabHolder.layoutSet.setDimensionRatio(tabHolder.dotView.getId(), "");
                tabHolder.layoutSet.constrainHeight(tabHolder.dotView.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            tabHolder.layoutSet.applyTo((ConstraintLayout) tabHolder.tabView);
        }
        if (!TextUtils.isEmpty(itemConfig.label)) {
            // The badge is attached 500ms later through the dot view's post queue.
            tabHolder.dotView.postDelayed(() -> showDotDelayed(pos, itemConfig), 500);
        }
    }

    /**
     * 绑定样式
     */
    private void bindTabStyle(TabHolder tabHolder, final int position) {
        if (position < 0 || position >= modules.size()) {
            return;
        }
        ViewGroup.LayoutParams layoutParams;
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        // 图标
        String icon;
        boolean tint = config.isUseIconTint();
        // isShowing picks selected or normal styling. When selected, tint on and no selected
        // image, the normal image is tinted with the selected color. A selected image is used
        // untinted.
        if (module.isShowing()) {

            // 选中图标
            icon = config.getSelectedImg();
            if (tint && TextUtils.isEmpty(icon)) {
                tabHolder.iconView.setImageTintList(
                        ColorStateList.valueOf(parseColorOrZero(config.getSelectedColor())));
            } else {
                tabHolder.iconView.setImageTintList(null);
            }
            if (TextUtils.isEmpty(icon)) {
                icon = config.getNormalImg();
            }
            // 选中标题颜色
            tabHolder.titleView.setTextColor(parseColorOrZero(config.getSelectedColor()));
        } else {
            // 正常图标
            icon = config.getNormalImg();

            // 正常颜色
            tabHolder.iconView.setImageTintList(
                    tint ? ColorStateList.valueOf(parseColorOrZero(config.getNormalColor()))
                            : null);
            // 正常标题颜色
            tabHolder.titleView.setTextColor(parseColorOrZero(config.getNormalColor()));
        }

        // Only the no-clip layout changes size with selection: selected tabs get 66dp height, 16dp
        // titles and a 48x44dp icon; other tabs wrap content, with 12dp titles and a 32dp square
        // icon.
        if (!clipChildren) {
            layoutParams = tabHolder.tabView.getLayoutParams();
            if (module.isShowing()) {
                layoutParams.height = DisplayUtil.dp2px(getContext(), 66);
                tabHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (tabHolder.layoutSet != null) {
                    tabHolder.layoutSet
                            .constrainWidth(tabHolder.iconView.getId(), DisplayUtil.dp2px(getContext(), 48));
                    tabHolder.layoutSet
                            .constrainHeight(tabHolder.iconView.getId(), DisplayUtil.dp2px(getContext(), 44));
                }
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int dp = DisplayUtil.dp2px(getContext(), 32);
                if (tabHolder.layoutSet != null) {
                    tabHolder.layoutSet.constrainWidth(tabHolder.iconView.getId(), dp);
                    tabHolder.layoutSet.constrainHeight(tabHolder.iconView.getId(), dp);
                }
            }
            // Setting the params back makes the new height take effect on the next layout pass.
            tabHolder.tabView.setLayoutParams(layoutParams);
            if (tabHolder.layoutSet != null) {
                tabHolder.layoutSet.applyTo((ConstraintLayout) tabHolder.tabView);
            }
        }

        QfqImageUtil.load(tabHolder.iconView, icon, 0, 0, 0, R.drawable.icon_default_tab);

        // Protruding tabs listen on icon and title separately and keep a transparent background;
        // other tabs listen on the content view. Each refresh sets the listeners again with the
        // same position.
        if (config.isProtruding()) {
            // 透明背景
            tabHolder.tabView.setBackgroundColor(Color.TRANSPARENT);
            tabHolder.iconView.setOnClickListener(view -> onIconClick(position, view));
            tabHolder.titleView.setOnClickListener(view -> onTitleClick(position, view));
        } else {
            if (clipChildren) {
                // 背景图
                tabHolder.tabView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            tabHolder.contentView.setOnClickListener(view -> onContentClick(position, view));
        }
        // 标题
        tabHolder.titleView.setText(config.getTitle());
    }

    /**
     * 获取颜色，或 0(透明色)
     */
    private int parseColorOrZero(String colorStr) {
        // An empty or unparseable string, such as "red1", gives 0, which is fully transparent as a
        // color or tint.
        if (TextUtils.isEmpty(colorStr)) {
            return 0;
        }
        try {
            return Color.parseColor(colorStr);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * 主view点击事件
     */
    private void onContentClick(int position, View v) {
        chooseTab(position);
    }

    /**
     * 按钮点击事件
     */
    private void onIconClick(int position, View v) {
        chooseTab(position);
    }

    /**
     * 文本
     */
    private void onTitleClick(int position, View v) {
        chooseTab(position);
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    public int getCurPageIndex() {
        return curPosition;
    }

    public void setCurPosition(int position) {
        // 不需要统计
        selectTab(position, false);
    }

    public void setCurPositionWithStats(int position, boolean needStats) {
        // 按需统计
        selectTab(position, needStats);
    }




    /**
     * 直接选中某一个tab
     *
     * @param position 导航位置
     */
    private void selectTab(int position, boolean needStats) {

        // No bounds check here: position must be a valid index into modules.
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        if (TextUtils.isEmpty(config.getTitle()) &&
                TextUtils.isEmpty(config.getNormalImg()) &&
                TextUtils.isEmpty(config.getSelectedImg())) {
            // 没有配置信息的子模块不被当做Tab
            return;
        }

        boolean isLogin = ConfigFacade.isUserLoggedIn();
        // 动作类型的 tab 只触发行为，不切换选中状态
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, needStats);
            // Statistics are recorded only when stats are requested and the user is logged in; the
            // same rule holds below.
            if (needStats && isLogin) {
                module.statistics(true);
            }
            return;
        }
        int oldPos = curPosition;
        // Reselecting the current tab does nothing, so the listener fires only on a real change.
        if (oldPos == position) {
            return;
        }
        // 对旧的fragment设置不显示状态
        IQfqModule oldModule = modules.get(oldPos);
        // Each module is notified before refreshTab restyles its tab, since bindTabStyle picks the
        // style from module.isShowing().
        oldModule.onModuleSelected(getContext(), false, false);

        refreshTab(oldPos);

        // 选中tab回调
        module.onModuleSelected(getContext(), true, needStats);

        if (tabListener != null) {
            tabListener.onTabSelected(position);
        }
        if (needStats && isLogin) {
            module.statistics(true);
        }

        refreshTab(position);

        // 更新当前的显示的子模
        curPosition = position;

        // 更新当前显示子模块的红点
        updateTabDot(position, config);
    }

    /**
     * 刷新tab
     */
    private void refreshTab(int position) {
        // Positions without a holder, for example before setData, are skipped.
        TabHolder tabHolder = tabHolders.get(position);
        if (tabHolder == null) {
            return;
        }
        // 绑定样式
        bindTabStyle(tabHolder, position);
    }

    /**
     * 选择某一个tab
     */
    private void chooseTab(int position) {
        // 选择Tab,并且需要统计
        selectTab(position, true);
    }


    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabListener = listener;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return tabListener;
    }

    public interface OnTabSelectedListener {

        void onTabSelected(int position);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The rebinding repeats on every focus gain until a setDotVisible call creates dotViews.
        if (hasWindowFocus) {
            //延迟更新便于setDotVisible等方法生效
            if (dotViews == null) {
                for (int i = 0; i < tabHolders.size(); i++) {
                    bindTab(i, tabHolders.get(i));
                }
            }
        }
    }

    /**
     * 刷新nav
     */
    public void setData(List<IQfqModule> data) {
        // Null or empty data is ignored and the current tabs stay.
        if (data == null || data.isEmpty()) {
            return;
        }
        useLargeTabs = ShareConfig.getInstance().isLargeTabs();
        // The starting selection comes from ShareConfig, not from the previous curPosition.
        // updateTabHeight must run after useLargeTabs is read.
        curPosition = ShareConfig.getInstance().getCurPosition();
        updateTabHeight();
        this.modules = data;
        // Old views and holders are discarded, so createTabView inflates fresh holders with the
        // current layout flags.
        removeAllViews();
        tabHolders.clear();
        for (int i = 0; i < data.size(); i++) {
            // 添加子View
            if (clipChildren) {
                // 判断clipchilren
                Map<String, Object> ext = data.get(i).getConfig().getExt();
                if (ext != null) {
                    Boolean clipChildren = (Boolean) ext.get("clipChildren");
                    if (clipChildren != null && !clipChildren) {
                        this.clipChildren = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        Object backgroundColor = ext.get("backgroundColor");
                        if (backgroundColor != null) {
                            setBackgroundColor(Color.parseColor(String.valueOf(backgroundColor)));
                        }
                    }
                }
            }
            // Only the module at the starting position is told it is selected, without the stats
            // flag.
            if (curPosition == i) {
                IQfqModule module = data.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (ConfigFacade.isUserLoggedIn()) {
                    module.statistics(false);
                }
            }
            // tmpPos stores the tab index on the config, which BottomTabPager.getTmpPosByName
            // reads back.
            data.get(i).getConfig().setTmpPos(i);
            addTabView(i);
        }
    }

    /**
     * 数据改变，更新视图
     *
     * @param position 正在使用的Position
     */
    public void addTabView(int position) {
        // Holders are added at the end of the row, so calls must come in position order for child
        // order to match positions.
        TabHolder tabHolder = createTabView(position);
        // 处理数据绑定
        if (tabHolder != null) {
            bindTabStyle(tabHolder, position);
            addView(tabHolder.tabView);
        }
    }

    /**
     * 设置红点状态
     */
    public void setDotState(int pos, int visibility) {
        TabHolder tabHolder = tabHolders.get(pos);
        if (tabHolder == null) {
            return;
        }
        // Hiding cancels a running dot animation. Any value other than VISIBLE, INVISIBLE
        // included, becomes GONE in the constraint set.
        if (visibility != View.VISIBLE && tabHolder.dotView.getAnimation() != null) {
            tabHolder.dotView.getAnimation().cancel();
        }
        if (tabHolder.layoutSet != null) {
            tabHolder.layoutSet
                    .setVisibility(tabHolder.dotView.getId(),
                            visibility == View.VISIBLE ? View.VISIBLE : View.GONE);
            tabHolder.layoutSet.applyTo((ConstraintLayout) tabHolder.tabView);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is forced to EXACTLY tabHeight whatever the parent asks; the width spec
        // passes through.
        heightMeasureSpec =
                MeasureSpec.EXACTLY | tabHeight;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 更新高度
     */
    private void updateTabHeight() {
        if (useLargeTabs) {
            tabHeight = DisplayUtil.dp2px(getContext(), 72);
        } else {
            tabHeight = DisplayUtil.dp2px(getContext(), 49);
        }
    }

    public
    void setDotVisible(int pos, ItemConfig config, boolean visible) {
        // Positions without a holder are ignored.
        TabHolder tabHolder = tabHolders.get(pos);
        if (tabHolder == null) {
            return;
        }
        if (dotViews == null) {
            dotViews = new SparseArray<>();
        }
        TabBadge qBadgeView = dotViews.get(pos);
        // One badge is built per position from that config's roundBadge and label. Later calls
        // reuse it, and a changed label has no effect until hiding removes it.
        if (qBadgeView == null) {
            qBadgeView = new TabBadge(getContext(), config.roundBadge).setLabel(config.label);
            dotViews.put(pos, qBadgeView);
        }
        if (visible) {
            qBadgeView.attachTo(tabHolder.tabView);
        } else {
            // Hiding detaches and forgets the badge, so the next show builds a new one.
            qBadgeView.detach();
            dotViews.remove(pos);
        }
    }

    private void showDotDelayed(int position, ItemConfig config) {
        setDotVisible(position, config, true);
    }

    public IQfqModule getModule(int position) {
        // Any index outside 0 to size-1 gives null instead of throwing.
        if (modules == null || modules.size() <= 0 || position >= modules.size()
                || position <= -1) {
            return null;
        }
        return modules.get(position);
    }

    public IQfqModule findModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // The first module whose config name matches exactly wins.
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config != null && name.equals(config.getName())) {
                return module;
            }
        }
        return null;
    }


}
