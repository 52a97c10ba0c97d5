/*
 * Builds the tab row of a drama home screen and binds each tab to a page of a ViewPager2. Callers
 * use either loadTabsFromConfig, which fetches a remote control JSON and falls back to a bundled
 * asset, or loadCustomClassify, which asks the server for a classify list. Both paths fill
 * tabItems, create one fragment per option into tabFragments at the same index, then call
 * setupViewPager. setupViewPager installs an adapter over those lists and attaches a
 * TabLayoutMediator, which styles each tab through configureTab. The selection listener restyles
 * the tab text as the user switches pages.
 */
package app.drama.view2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenvovia.hikando.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import drama.DramaManager;
import app.client.module.drama.model.DramaSource;
import drama.home.choiceness.ChoicenessFragment;
import drama.home.choiceness.CustomChoicenessFragment;
import drama.home.choiceness.HomeTabFragment;
import app.adconfig.AdConfig2;
import app.drama.core.content.model.FilterOption;
import app.common.FileUtils2;
import app.common.RequestBuilder;
import sdk.api.ApiProvider;
import sdk.api.ServiceManager;

import vch.qqf.common.utils.QfqStringUtil;

public class DramaTabLayout extends TabLayout {
    /**
     * Tab options in display order; the option at index i must match the fragment at index i in
     * tabFragments, because the adapter and the mediator both read by position.
     */
    private final List<FilterOption> tabItems = new ArrayList<>();
    private final ArrayList<HomeTabFragment> tabFragments = new ArrayList<>();
    private TabLayoutMediator tabLayoutMediator;

    public DramaTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public DramaTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTabRippleColor(ColorStateList.valueOf(Color.WHITE));

        // A selected tab grows to 18sp dark text and an unselected one returns to 15sp grey; the
        // casts rely on configureTab having already set a TextView as each tab's custom view.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                applyTabTextStyle((TextView) tab.getCustomView(), true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                applyTabTextStyle((TextView) tab.getCustomView(), false);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    /**
     * The mediator calls this for each pager position. It inflates the indicator layout as the
     * custom view, starts it in the unselected style and forces bold. The label is the option's
     * value when that is non-empty, otherwise its name.
     */
    private void configureTab(Tab tab, int position) {
        if (tab != null) {
            tab.setCustomView(R.layout.drama_v2_4_tab_indicator_view);
            TextView textView = (TextView) tab.getCustomView();
            FilterOption option = tabItems.get(position);

            applyTabTextStyle(textView, false);
            textView.setTypeface(null, Typeface.BOLD);
            textView.setText(TextUtils.isEmpty(option.value) ? option.name : option.value);
        }
    }

    /**
     * The fetched config wins when its list for this source type is non-empty, otherwise the
     * bundled default is used. For example, DRAMA_CSJ with an empty remote csjClassifyList and a
     * local list of three gives three tabs.
     */
    private void fillTabItems(DramaSource.SourceTypeEnum sourceType, AdConfig2 config, AdConfig2 defaultConfig) {
        switch (sourceType) {
            case DRAMA_KS:
                if (config != null && CollectionUtils.isNotEmpty(config.ksClassifyList)) {
                    tabItems.addAll(config.ksClassifyList);
                } else if (defaultConfig != null && CollectionUtils.isNotEmpty(defaultConfig.ksClassifyList)) {
                    tabItems.addAll(defaultConfig.ksClassifyList);
                }
                break;
            case DRAMA_CDP:
                if (config != null && CollectionUtils.isNotEmpty(config.cdpClassifyList)) {
                    tabItems.addAll(config.cdpClassifyList);
                } else if (defaultConfig != null && CollectionUtils.isNotEmpty(defaultConfig.cdpClassifyList)) {
                    tabItems.addAll(defaultConfig.cdpClassifyList);
                }
                break;
            case DRAMA_CSJ:
                if (config != null && CollectionUtils.isNotEmpty(config.csjClassifyList)) {
                    tabItems.addAll(config.csjClassifyList);
                } else if (defaultConfig != null && CollectionUtils.isNotEmpty(defaultConfig.csjClassifyList)) {
                    tabItems.addAll(defaultConfig.csjClassifyList);
                }
                break;
        }

        // Always show at least one tab
        if (CollectionUtils.isEmpty(tabItems)) {
            tabItems.add(new FilterOption("精选", "-1"));
        }
    }

    private void setupViewPager(Fragment fragment, ViewPager2 viewPager2) {
        // The mediator reads tabItems through configureTab when it is attached, so tabItems must
        // be filled before attach runs.
        tabLayoutMediator = new TabLayoutMediator(this, viewPager2, this::configureTab);

        // The adapter returns prebuilt fragments from tabFragments rather than creating new ones.
        // Its count comes from tabItems, so the two lists must have the same length.
        viewPager2.setAdapter(new FragmentStateAdapter(fragment) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return tabFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return tabItems.size();
            }
        });

        // Moves to the first page without animation before attaching, so the mediator selects tab
        // 0.
        viewPager2.setCurrentItem(0, false);
        tabLayoutMediator.attach();
    }

    private void initTabs(DramaSource.SourceTypeEnum sourceType, Fragment fragment, ViewPager2 viewPager2, JSONObject json) {
        // A null json skips parsing, which leaves the bundled asset drama_tab_display.json as the
        // only source of options.
        AdConfig2 adConfig2 = json != null ? QfqStringUtil.fromJson(json.toString(), AdConfig2.class) : null;
        AdConfig2 localAdConfig2 = QfqStringUtil.fromJson(FileUtils2.readAssetText(getContext(), "drama_tab_display.json"), AdConfig2.class);
        fillTabItems(sourceType, adConfig2, localAdConfig2);

        // Builds one ChoicenessFragment per option in the same order as tabItems, so the positions
        // line up.
        for (int i = 0; i < tabItems.size(); i++) {
            FilterOption option = tabItems.get(i);
            tabFragments.add(ChoicenessFragment.newInstance(option, sourceType));
        }

        setupViewPager(fragment, viewPager2);
    }

    private void applyTabTextStyle(TextView textView, boolean isSelected) {
        // Sizes are in sp, and the colours are opaque ARGB values: dark for selected, grey for
        // unselected.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? 18 : 15);
        textView.setTextColor(isSelected ? 0xFF222222 : 0xFF747474);
    }

    /**
     * Requests the custom classify list asynchronously. Unlike loadTabsFromConfig, this path has
     * no fallback, so a null or empty response leaves the pager without an adapter.
     */
    public void loadCustomClassify(Fragment fragment, ViewPager2 viewPager2, DramaSource.SourceTypeEnum sourceType) {
        RequestBuilder.createAsync(ServiceManager.getInstance().getBaseUrl(), "ellatia2/custom-classify-list")
                .send(new ApiProvider.ApiCallback<AdConfig2>() {
                    @Override
                    public void onSuccess(AdConfig2 response) {
                        if (response != null && CollectionUtils.isNotEmpty(response.defaultList)) {
                            tabItems.addAll(response.defaultList);

                            // Each option here becomes a CustomChoicenessFragment instead of a
                            // ChoicenessFragment.
                            for (int i = 0; i < tabItems.size(); i++) {
                                FilterOption option = tabItems.get(i);
                                tabFragments.add(CustomChoicenessFragment.newInstance(option, sourceType));
                            }
                            setupViewPager(fragment, viewPager2);

                        }
                    }

                    @Override
                    public Class<AdConfig2> getClazz() {
                        return AdConfig2.class;
                    }
                });
    }

    /**
     * Waits for DramaManager's free video control JSON and builds the tabs in the callback; a null
     * json is handled by initTabs.
     */
    public void loadTabsFromConfig(Fragment fragment, ViewPager2 viewPager2, DramaSource.SourceTypeEnum sourceType) {
        DramaManager.getInstance()
                .fetchFreeVideoControl(json -> initTabs(sourceType, fragment, viewPager2, json));
    }
}
