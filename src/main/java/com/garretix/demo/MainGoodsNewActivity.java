/*
 * Hosts three SDK fragments behind a three-tab bottom bar. Each fragment is created by reflection
 * on first selection, and afterwards it is hidden and shown inside ll_content. onCreate writes ad
 * and category ids into HhyjChannelSDK, reads the detail and dialog flags from the intent, builds
 * the views and tab listeners, then selects the tab given by the "selected" extra. setSelected
 * owns mFragmentMaps and mCurrentSelectedPosition, and the save and restore callbacks carry the
 * selected position across recreation. Back must be pressed twice within SPACETIME to finish.
 */
package com.garretix.demo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.auth.third.ui.context.CallbackContext;
import com.raltelor.sdk.connector.HhyjChannelSDK;
import com.raltelor.sdk.connector.activity.HhyjPersonalCenterFragment;
import com.raltelor.sdk.connector.fragment.HhyjMainGoodsFragment;
import com.raltelor.sdk.connector.utils.StatusBarUtils;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.zalratra.sdk.fragment.HhyjTypeGoodsListFragment;

import java.util.HashMap;
import java.util.Map;

public class MainGoodsNewActivity extends FragmentActivity {
    private LinearLayout ll_content;
    private View hhyj_statusbar_view;
    private static final String Tag = "MainActivity";
    private View[] vBottomTabs;
    private TextView[] vTextViews;
    private HhyjChannelSDK hhyjChannelSDK;
    /**
     * Index i is both the tab position and the fragment class created for it, so its order must
     * match vBottomTabs. Each class needs a public no-argument constructor for newInstance.
     */
    private Class[] mFragments = new Class[]{HhyjTypeGoodsListFragment.class ,HhyjMainGoodsFragment.class, HhyjPersonalCenterFragment.class};
    /**
     * Cache of created fragments by position; a fragment is added to the manager once and after
     * that is only hidden or shown.
     */
    private Map<Integer, Fragment> mFragmentMaps = new HashMap<>();
    /**
     * -1 means no fragment has been shown yet, so setSelected has nothing to hide.
     */
    private int mCurrentSelectedPosition = -1;
    private long mLastBackPressTime;
    /**
     * Milliseconds allowed between two back presses for the second one to close the screen.
     */
    private final int SPACETIME = 2000;
    private boolean isLogin = false;
    private boolean isOpenDetail = false;//是否详情页
    private boolean isSelfDialog = false;//是否使用自定义弹窗
    private int position = 0;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the selected tab; onRestoreInstanceState reads it back, defaulting to 0.
        outState.putInt("position", mCurrentSelectedPosition);
        Log.i("INFO", "Activity1: onSaveInstanceState, key1[" + mCurrentSelectedPosition + "]");
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Runs after onCreate has already selected a tab; if the saved position is the same one,
        // setSelected does nothing.
        setSelected(savedInstanceState.getInt("position", 0));
        Log.i("INFO", "Activity1: onRestoreInstanceState, key1[" + savedInstanceState.getInt("position", 0) + "]");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //不使用系统保存的状态重建
        savedInstanceState = null;
        // With null passed up, no fragments are restored from saved state, so mFragmentMaps stays
        // the only record of added fragments.
        super.onCreate(savedInstanceState);
        Log.i("MainActivity", "-----onCreate----->");
        HhyjChannelSDK.getInstance().setAdId("57766976");
        HhyjChannelSDK.getInstance().setCateId("100000");
        setContentView(R.layout.activity_goods_list_app);
        initConfig();
        initView();
        initEvent();
        //数据重建
        int tempSelected = getIntent().getIntExtra("selected", 0);
        if (savedInstanceState != null && savedInstanceState.containsKey("position")) {
            tempSelected = savedInstanceState.getInt("position", 0);
        }
        Log.i("Activity1", "===" + tempSelected);
        // Selection runs last because it needs the tab arrays from initView and the fragment
        // container from setContentView.
        setSelected(tempSelected);
    }

    private void initConfig() {
        hhyjChannelSDK = HhyjChannelSDK.getInstance();
        // Extras are read only when present; otherwise both flags keep their false defaults.
        if (getIntent().hasExtra("opendetail")) {
            isOpenDetail = getIntent().getBooleanExtra("opendetail", false);
        }
        if (getIntent().hasExtra("selfdialog")) {
            isSelfDialog = getIntent().getBooleanExtra("selfdialog", false);
        }
        Log.i("MoccaPreferences",""+ MoccaPreferences.IsLogin.get());
    }

    private void initView() {
        hhyj_statusbar_view = findViewById(R.id.hhyj_statusbar_view);
        // The placeholder view fills the width, takes the status bar height reported by
        // StatusBarUtils and is painted mainColor.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        RelativeLayout.LayoutParams statusParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        hhyj_statusbar_view.setBackgroundColor(getResources().getColor(R.color.mainColor));
        hhyj_statusbar_view.setLayoutParams(statusParam);
        ll_content = findViewById(R.id.ll_content);
        vBottomTabs = new View[]{findViewById(R.id.bottom_tab_bar_index), findViewById(R.id.bottom_tab_bar_mall),
                findViewById(R.id.bottom_tab_bar_me)};
        vTextViews = new TextView[]{findViewById(R.id.tv_tab_bar_index), findViewById(R.id.tv_tab_bar_mall),
                findViewById(R.id.tv_tab_bar_me)};
    }

    private void initEvent() {
        // Tab 0 is highlighted here before any fragment exists; setSelected at the end of onCreate
        // then attaches the fragment.
        vBottomTabs[0].setSelected(true);
        vTextViews[0].setTextColor(getResources().getColor(R.color.mainColor));
        for (int i = 0; i < vBottomTabs.length; i++) {
            final int index = i;
            vBottomTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelected(index);
                }
            });
        }

    }

    private void initFragment() {

    }


    /**
     * Does nothing when position is already selected. Otherwise it hides the current fragment,
     * then either shows the cached fragment for position or instantiates mFragments[position] with
     * arguments, caches it and adds it to ll_content, committing in either case. It then recolours
     * the tabs. position must be 0 to 2.
     */
    public void setSelected(int position) {

        if (mCurrentSelectedPosition != position) {
            try {
                Fragment fragment = mFragmentMaps.get(position);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (mCurrentSelectedPosition != -1) {
                    transaction.hide(mFragmentMaps.get(mCurrentSelectedPosition));
                }
                if (fragment == null) {
                    fragment = (Fragment) mFragments[position].newInstance();
                    Bundle bundle = new Bundle();
                    // Position 0 gets one label under key_bundle and every other position gets the
                    // second; the canonical name, type and title match the extras MainActivity
                    // sends to HhyjMyRebateActivity.
                    bundle.putString("key_bundle", position == 0 ? "神奇折扣" : "8块8包邮");
                    bundle.putString("canonical_name", MainActivity.class.getCanonicalName());
                    bundle.putString("type", "bind");
                    bundle.putString("title", "绑定手机号");
                    fragment.setArguments(bundle);
                    mFragmentMaps.put(position, fragment);
                    transaction.add(R.id.ll_content, fragment).commit();
                } else {
                    transaction.show(fragment);
                    transaction.commit();
                }
                // Updated only after the commit. If reflection throws, the previous position stays
                // current, though the tab colours below still move to the new tab.
                mCurrentSelectedPosition = position;
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            for (int i = 0; i < vBottomTabs.length; i++) {
                if (i == position) {
                    vBottomTabs[i].setSelected(true);
                    vTextViews[i].setTextColor(getResources().getColor(R.color.mainColor));
                } else {
                    vBottomTabs[i].setSelected(false);
                    vTextViews[i].setTextColor(getResources().getColor(R.color.gray_555));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // mLastBackPressTime starts at 0, so the first press always shows the toast. Example: a
        // press at 10000 ms records the time, and a press at 11500 ms is 1500 apart, within 2000,
        // so it finishes the screen; a press at 12500 ms would instead restart the wait.
        if (System.currentTimeMillis() - mLastBackPressTime > SPACETIME) {
            mLastBackPressTime = System.currentTimeMillis();
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            return;
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the default handling, every result is also handed to CallbackContext from the auth
        // library.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Toasts a label for positions 0 to 4 and nothing for any other value.
     */
    public void checkBottomBar(int position) {
        switch (position) {
            case 0:
                Toast.makeText(MainGoodsNewActivity.this, "学做菜", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(MainGoodsNewActivity.this, "商城", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(MainGoodsNewActivity.this, "社区", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(MainGoodsNewActivity.this, "消息", Toast.LENGTH_SHORT).show();
                break;
            case 4:
                Toast.makeText(MainGoodsNewActivity.this, "我的", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
