/*
 * Builds one tab per PagerAdapter page inside a horizontal strip and tracks a single selected
 * index. Selecting a tab, by click or through setScrollPosition, updates the selected state,
 * centers the tab and reports select, unselect or reselect to an OrderTabListener. A click also
 * moves the attached ViewPager; for the reverse direction, a PageChangeListener must be registered
 * on the pager.
 */
package com.raltelor.sdk.connector.view;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;

import java.util.ArrayList;

/**
 * 可横向滑动的选项卡，与ViewPager联动
 */
public class HhyjTabLayout extends HorizontalScrollView implements View.OnClickListener {

    private final LinearLayout tabStrip;
    private final ArrayList<TabItem> tabs = new ArrayList<>();
    private int tabLayoutId = R.layout.hhyj_design_layout_tab_text;
    /**
     * Stays -1 until the first selection, so the first selection fires onTabSelected without any
     * onTabUnselected.
     */
    private int selectedPosition = -1;
    private ViewPager viewPager;
    private OrderTabListener tabSelectedListener;

    public HhyjTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        addView(tabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 选项卡使用的布局：一个TextView，或第一个子View为TextView的布局
     */
    public void setCumtomView(@LayoutRes int layoutId) {
        // Affects only tabs built by the next setTabsFromPagerAdapter call.
        tabLayoutId = layoutId;
    }

    public void setTabsFromPagerAdapter(PagerAdapter adapter) {
        tabStrip.removeAllViews();
        tabs.clear();
        selectedPosition = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = LayoutInflater.from(getContext()).inflate(tabLayoutId, tabStrip, false);
            // The tab layout must be a TextView or a ViewGroup whose first child is a TextView,
            // otherwise this cast fails.
            TextView textView = (TextView) (tabView instanceof TextView ? tabView : ((ViewGroup) tabView).getChildAt(0));
            textView.setText(adapter.getPageTitle(i));
            // onClick reads this index back from the tag.
            tabView.setTag(i);
            tabView.setOnClickListener(this);
            tabs.add(new TabItem(i, adapter.getPageTitle(i), tabView));
            tabStrip.addView(tabView);
        }
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Call this after setTabsFromPagerAdapter; with no tabs yet, the position is out of range
        // and nothing is selected.
        setScrollPosition(viewPager.getCurrentItem(), 0, true);
    }

    public void setOnTabSelectedListener(OrderTabListener listener) {
        tabSelectedListener = listener;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public TabItem getTabAt(int index) {
        return tabs.get(index);
    }

    /**
     * 选中position处的选项卡并滚动到可见位置
     */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        int previous = selectedPosition;
        selectedPosition = position;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            tab.setSelected(i == position);
            // Only tabs whose root is a TextView get the color change; other layouts rely on the
            // selected state alone.
            if (tab instanceof TextView) {
                ((TextView) tab).setTextColor(getResources().getColor(i == position ? R.color.mainColor : R.color.gray_333));
            }
        }
        View tabView = tabStrip.getChildAt(position);
        // Centers the tab: with width 1080, tab left 900 and tab width 200 it scrolls to 460, and
        // HorizontalScrollView clamps at the ends.
        smoothScrollTo(tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2, 0);
        if (tabSelectedListener != null) {
            if (previous == position) {
                tabSelectedListener.onTabReselected(tabs.get(position));
            } else {
                if (previous >= 0) {
                    tabSelectedListener.onTabUnselected(tabs.get(previous));
                }
                tabSelectedListener.onTabSelected(tabs.get(position));
            }
        }
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        if (viewPager != null) {
            // With a PageChangeListener on the pager, setCurrentItem already selects the tab
            // through onPageSelected, so the call below then reports it as reselected.
            viewPager.setCurrentItem(position);
        }
        setScrollPosition(position, 0, true);
    }
}
