/*
 * Hosts the bottom tab bar and a fragment container from one inflated layout and passes calls
 * through to the BottomTabLayout. init loads module configs through ShareConfig and hides the bar
 * when there are fewer than two modules. It then hands the list to setData. The other methods
 * delegate selection, listener, size and module lookups to the bar.
 */
package app.core.home.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import com.zenvovia.hikando.R;

import lanviro.ShareConfig;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * 底部导航, 控制导航页
 */
public class BottomTabPager extends RelativeLayout {
    /**
     * 导航栏试图
     */
    private final BottomTabLayout bottomTabView;
    /**
     * 首页管理者
     */
    private final ShareConfig moduleManager;

    public BottomTabPager(Context context) {
        this(context, null);
    }

    public BottomTabPager(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabPager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BottomTabPager(Context context, AttributeSet attrs, int defStyleAttr,
                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        moduleManager = ShareConfig.getInstance();
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        bottomTabView = findViewById(R.id.bottom_tab_view);

}

    /**
     * 加载模块配置
     */
    public void init(Context context) {

        // load must run before getModules. When the bar is hidden, the container padding is
        // cleared, and setData still receives the list; setData ignores null or empty data.
        moduleManager.load(context);
        List<IQfqModule> modules = moduleManager.getModules();
        // 无需显示
        if (modules == null || modules.size() <= 1) {
            bottomTabView.setVisibility(GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        bottomTabView.setData(moduleManager.getModules());
    }

    /**
     * 设置当前选中导航，不需要统计
     */
    public void setCurPage(int index) {
        // Selects through the bar without statistics; index must be a valid position.
        bottomTabView.setCurPosition(index);
    }

    /**
     * 设置导航监听器
     *
     * @param listener 监听类
     */
    public void setOnTabSelectedListener(BottomTabLayout.OnTabSelectedListener listener) {
        bottomTabView.setOnTabSelectedListener(listener);
    }

    public BottomTabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    /**
     * 获取导航总数
     */
    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    /**
     * 获取指定位置的Module
     *
     * @return 子模块
     */


    public IQfqModule getModuleAt(int page) {
        return bottomTabView.getModule(page);
    }

    /**
     * 返回首页bottomtabview，获取iconview等操作
     *
     * @return 首页bottom tab
     */

    public BottomTabLayout getBottomTabView() {
        return bottomTabView;
    }

    /**
     * 根据名字获取对应的module
     *
     * @param name 模块名称
     * @return 模块
     */
    @Nullable
    public IQfqModule getModuleByName(String name) {
        return bottomTabView.findModuleByName(name);
    }

    /**
     * 获取当前显示页签
     *
     * @return 当前显示tab position
     */
    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    @SuppressWarnings("unused")
    public int findPageIndexByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        int position = -1;
        int pageSize = getPageSize();
        for (int i = 0; i < pageSize; i++) {
            IQfqModule module = getModuleAt(i);
            QfqModuleConfig config = module.getConfig();
            // Matches by suffix, so url "home" finds a module whose url is "app/home". The first
            // match wins, and -1 means none.
            if (!TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(url)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Returns the index setData stored for the named module, or -1 when no module has that name.
     */
    public int getTmpPosByName(String name) {
        IQfqModule module = bottomTabView.findModuleByName(name);
        if (module != null && module.getConfig() != null) {
            return module.getConfig().getTmpPos();
        } else {
            return -1;
        }
    }

}
