/*
 * Hosts one content container under a bottom bar of three tab labels. init fills the three
 * fragment fields, either from the fragment manager by tag or by creating and adding them in one
 * transaction, and then shows the first tab. Every tab click goes through the same showTab, which
 * toggles fragment visibility and restyles the labels. showTab reads all three fragment fields, so
 * it needs init to have run first.
 */
package com.zz.icebag;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zz.icebag.base.BaseActivity;
import com.zz.icebag.fragment.HomeFragment;
import com.zz.icebag.fragment.MineFragment;
import com.zz.icebag.fragment.NewsFragment;
import com.zz.icebag.utils.StatusBarUtil;

/**
 * The three tabs (首页, 消息, 我的): all three fragments stay added to fl_content and the bottom bar
 * shows one and hides the others.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.tv_mine)
    TextView tvMine;

    private Fragment homeFragment;
    private Fragment newsFragment;
    private Fragment mineFragment;

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarTextDark(true, this);
        FragmentManager fm = getSupportFragmentManager();
        // After a recreation the fragment manager has brought the three fragments back already.
        homeFragment = fm.findFragmentByTag("home");
        newsFragment = fm.findFragmentByTag("news");
        mineFragment = fm.findFragmentByTag("mine");
        // Only the home tag is checked because all three fragments are added together in one
        // transaction, so the home fragment stands for the whole set; the tags are what let a
        // later recreation find them.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            newsFragment = new NewsFragment();
            mineFragment = new MineFragment();
            fm.beginTransaction()
                    .add(R.id.fl_content, homeFragment, "home")
                    .add(R.id.fl_content, newsFragment, "news")
                    .add(R.id.fl_content, mineFragment, "mine")
                    .commit();
        }
        // init always ends on the first tab, so after a recreation the tab chosen earlier is not
        // restored.
        showTab(homeFragment, tvHome);
    }

    @OnClick({R.id.tv_home, R.id.tv_news, R.id.tv_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home:
                showTab(homeFragment, tvHome);
                break;
            case R.id.tv_news:
                showTab(newsFragment, tvNews);
                break;
            case R.id.tv_mine:
                showTab(mineFragment, tvMine);
                break;
        }
    }

    /**
     * All three fragments are hidden and then the chosen one is shown within the same transaction,
     * so the chosen fragment ends visible and the other two end hidden, whatever the previous tab
     * was.
     */
    private void showTab(Fragment fragment, TextView tab) {
        getSupportFragmentManager().beginTransaction()
                .hide(homeFragment).hide(newsFragment).hide(mineFragment)
                .show(fragment)
                .commit();
        // The labels are compared by reference, which works because callers pass the bound fields
        // themselves; the chosen label becomes selected and main_blue, and the other two
        // unselected and gray_text.
        for (TextView tv : new TextView[]{tvHome, tvNews, tvMine}) {
            tv.setSelected(tv == tab);
            tv.setTextColor(ContextCompat.getColor(this, tv == tab ? R.color.main_blue : R.color.gray_text));
        }
    }
}
