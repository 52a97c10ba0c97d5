/*
 * Activity whose only own code supplies the full-screen news layout to its base.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsFullScreenActivity extends TTBaseActivity {


    @Override
    public int getLayoutResId() {
        return R.layout.activity_news_full_screen;
    }


}
