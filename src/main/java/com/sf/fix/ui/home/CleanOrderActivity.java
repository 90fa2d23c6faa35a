/*
 * Shows cleaning orders in four swipeable pages: awaiting payment, awaiting service, finished and
 * all. Each page is a fragment paired with a tab title. initView sets the header, then init builds
 * the pager and its adapter and gives each tab a badge-capable custom view. A tab listener
 * recolors the titles as the selection changes. The three listener callbacks take a count and show
 * it as a text badge on a fixed tab index (0, 3 or 1), so they depend on the order init fills
 * fragment_list and title_list.
 */
package com.sf.fix.ui.home;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeTextView;
import cn.bingoogolapple.badgeview.BGABadgeViewHelper;
import cn.bingoogolapple.badgeview.annotation.BGABadge;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.sf.fix.R;
import com.sf.fix.base.BaseActivity;
import com.sf.fix.listener.AllOrderReduce;
import com.sf.fix.listener.OligationReduce;
import com.sf.fix.listener.WaiterServiceReduce;
import com.sf.fix.view.ViewPagerCanScroll;
import com.sf.fix.widget.TabReflexUtil;

import java.util.ArrayList;
import java.util.List;

// 生成 BGABadgeTextView
@BGABadge(TextView.class)
// 路由
@Route(path = "/activity/cleanOrderActivity")
public class CleanOrderActivity extends BaseActivity implements OligationReduce, WaiterServiceReduce, AllOrderReduce {

    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    ImageView headRight;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPagerCanScroll viewpager;

    /**
     * fragment_list and title_list are read by the adapter at the same position, so they must stay
     * the same length and in matching order.
     */
    private List<Fragment> fragment_list = new ArrayList<Fragment>();//用于存储fragment
    private List<String> title_list = new ArrayList<String>();//用于存储标题

    private MyFragmentPagerAdapter adapter;


    @Override
    protected void initView() {


        headTitle.setText("清洗订单");


        // init reads headTitle, tablayout and viewpager, so those bound views must already be set
        // when it runs.
        init();
    }

    private void init() {
        //初始化标题
        title_list.add("待付款");
        title_list.add("待服务");
        title_list.add("已完成");
        title_list.add("全部");

        //用一个集合来存储自己用来跳转的内容
        fragment_list.add(ObligationFragment.newInstance());//待付款
        fragment_list.add(WaiterServiceFragment.newInstance());//待服务

        fragment_list.add(AlreadyFinishedFragment.newInstance());//已完成
        fragment_list.add(AllCleanOrderFragment.newInstance());//全部

        //初始化适配器
        adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragment_list, title_list);
        viewpager.setAdapter(adapter);
        viewpager.setOffscreenPageLimit(0);
        // setupWithViewPager creates one tab per adapter page, titled from getPageTitle, so the
        // tabs exist before the loop below calls getTabAt(i).
        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabsFromPagerAdapter(adapter);

        // The loop bound is title_list.size() (4), and getTabAt(i) is assumed non-null, which
        // holds only while the adapter has at least that many pages. item_tablayout's
        // tv_main_title must be a BGABadgeTextView, or the cast throws.
        for (int i = 0; i < title_list.size(); i++) {
            tablayout.getTabAt(i).setCustomView(R.layout.item_tablayout);
            //TabLayout布局
            View view1 = tablayout.getTabAt(i).getCustomView();
            BGABadgeTextView tv_main_title = (BGABadgeTextView) view1.findViewById(R.id.tv_main_title);
            tv_main_title.setText(title_list.get(i));
            // The badge style is set once here, before any badge is shown; the reduce callbacks
            // below only supply the text.
            BGABadgeViewHelper badgeViewHelper = tv_main_title.getBadgeViewHelper();

            // 文字徽章
            // 设置文字大小，建议使用 sp 单位
            badgeViewHelper.setBadgeTextSizeSp(12);
            // 设置文字内边距，建议使用 dp 单位
            badgeViewHelper.setBadgePaddingDp(3);
            // 设置文字颜色
            badgeViewHelper.setBadgeTextColorInt(Color.parseColor("#FF0000"));
            // 设置文字徽章背景颜色
            badgeViewHelper.setBadgeBgColorInt(Color.parseColor("#ffffff"));

            // 拖拽消失
            badgeViewHelper.setDraggable(true);

            // 设置文字内边距，建议使用 dp 单位
            badgeViewHelper.setBadgePaddingDp(3);
            // 设置边框宽度
            badgeViewHelper.setBadgeBorderWidthDp(1);
            // 设置边框颜色
            badgeViewHelper.setBadgeBorderColorInt(Color.parseColor("#ff0000"));
            // 设置徽章所在位置。
            badgeViewHelper.setBadgeGravity(BGABadgeViewHelper.BadgeGravity.RightTop);


        }

        // The selected tab's title turns mainColor, and an unselected or reselected tab's title
        // turns text_main.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中
                //TabLayout布局
                View view1 = tab.getCustomView();
                BGABadgeTextView tv_main_title = (BGABadgeTextView) view1.findViewById(R.id.tv_main_title);
                tv_main_title.setTextColor(getResources().getColor(R.color.mainColor));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //未选中
                //TabLayout布局
                View view1 = tab.getCustomView();
                BGABadgeTextView tv_main_title = (BGABadgeTextView) view1.findViewById(R.id.tv_main_title);
                tv_main_title.setTextColor(getResources().getColor(R.color.text_main));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //TabLayout布局
                View view1 = tab.getCustomView();
                BGABadgeTextView tv_main_title = (BGABadgeTextView) view1.findViewById(R.id.tv_main_title);
                tv_main_title.setTextColor(getResources().getColor(R.color.text_main));

            }
        });


        // 待付款
        //TabLayout布局
        View view1 = tablayout.getTabAt(0).getCustomView();
        BGABadgeTextView tv_main_title = (BGABadgeTextView) view1.findViewById(R.id.tv_main_title);
        tv_main_title.setTextColor(getResources().getColor(R.color.mainColor));

        TabReflexUtil.setTabLayoutIndicator(tablayout);

    }

    @Override
    protected int setLayoutId() {
        // This layout must contain every id that the binding class looks up, or binding throws.
        return R.layout.activity_clean_order;
    }

    /**
     * 注册点击事件
     *
     * @param view
     */

    @OnClick({R.id.head_back})
    public void onClick(View view) {
        // Only head_back is registered in @OnClick, so this check currently always matches; it
        // keeps other ids from finishing the activity if more are added.
        if (view.getId() == R.id.head_back) {
            finish();
        }
    }

    /**
     * The adapter keeps the activity's own list references, so any later change to those lists
     * changes what the pager reports.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragment_list;
        private List<String> title_list;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragment_list, List<String> title_list) {
            super(fm);
            this.fragment_list = fragment_list;
            this.title_list = title_list;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment for that position is in the
            // manager yet, so these instances are created once in init and reused.
            return fragment_list.get(position);
        }

        @Override
        public int getCount() {
            return fragment_list.size();
        }

        /**
         * 得到每个页面的标题
         */
        @Override
        public CharSequence getPageTitle(int position) {
            // title_list needs an entry for every position below getCount, which is
            // fragment_list.size(), or this throws IndexOutOfBoundsException.
            return title_list.get(position);
        }
    }

    /**
     * Shows num on tab 0 (awaiting payment) and needs init to have run so the tab and its custom
     * view exist. A num of 0 is shown as the text "0"; the badge is not hidden.
     */
    @Override
    public void oligationReduce(int num) {

        // 待付款
        //TabLayout布局
        View view1 = tablayout.getTabAt(0).getCustomView();
        BGABadgeTextView tv_main_title = (BGABadgeTextView) view1.findViewById(R.id.tv_main_title);

        // 显示或更新未读文字消息
        tv_main_title.showTextBadge(String.valueOf(num));


    }

    @Override
    public void allOrderReduce(int num) {

        // 全部
        //TabLayout布局
        View view3 = tablayout.getTabAt(3).getCustomView();
        BGABadgeTextView tv_main_title3 = (BGABadgeTextView) view3.findViewById(R.id.tv_main_title);

        tv_main_title3.showTextBadge(String.valueOf(num));

    }

    @Override
    public void waiterServiceReduce(int num) {
        // 待服务
        //TabLayout布局
        View view2 = tablayout.getTabAt(1).getCustomView();
        BGABadgeTextView tv_main_title2 = (BGABadgeTextView) view2.findViewById(R.id.tv_main_title);

        tv_main_title2.showTextBadge(String.valueOf(num));

    }
}
