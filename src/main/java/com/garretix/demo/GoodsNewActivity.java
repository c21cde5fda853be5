package com.garretix.demo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.raltelor.sdk.connector.HhyjChannelSDK;
import com.raltelor.sdk.connector.activity.HhyjWebViewActivity;
import com.raltelor.sdk.connector.fragment.HhyjMainGoodsFragment;
import com.raltelor.sdk.connector.listener.CallBackMark;
import com.raltelor.sdk.connector.listener.HhyjOnClickEventListence;
import com.raltelor.sdk.connector.utils.StatusBarUtils;

/**
 * Hosts the SDK goods fragment in ll_content under a five-tab bottom bar. The "opendetail" and
 * "selfdialog" intent extras configure that fragment.
 */
public class GoodsNewActivity extends FragmentActivity {
    private static final String Tag = "MainActivity";
    private ImageView hhyj_iv_back;
    private ImageView hhyj_iv_share;
    private TextView hhyj_tv_title;
    private TextView hhyj_tv_right_actionbar;
    private RelativeLayout hhyj_rl_actionBar;
    private View hhyj_statusbar_view;
    private ImageView hhyj_iv_back_home;

    /**
     * 底部导航栏
     */
    private View[] vBottomTabs;
    private TextView[] vTextViews;
    /**
     * 显示商品列表界面
     */
    private HhyjMainGoodsFragment hhyjMainGoodsFragment;
    private HhyjChannelSDK hhyjChannelSDK;
    /**
     * 是否已经登录
     */
    private boolean isLogin = false;
    private LinearLayout ll_content;
    private boolean isOpenDetail = false;
    private boolean isSelfDialog = false;//true:自定义Dialog布局  false:SDK内部提供的默认Dialog


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(Tag, "-----onCreate----->");
        setContentView(R.layout.activity_goods_list);
        hhyjChannelSDK = HhyjChannelSDK.getInstance();

        // Both flags must be read before initFragment at the end of onCreate, because it passes
        // them to the fragment. A missing extra leaves them false.
        if(getIntent().hasExtra("opendetail")) {
            isOpenDetail = getIntent().getBooleanExtra("opendetail", false);
        }

        if(getIntent().hasExtra("selfdialog")) {
            isSelfDialog = getIntent().getBooleanExtra("selfdialog", false);
        }


        hhyj_rl_actionBar = findViewById(R.id.hhyj_rl_actionBar);
        hhyj_iv_back = findViewById(R.id.hhyj_iv_back);
        hhyj_iv_share = findViewById(R.id.hhyj_iv_share);
        hhyj_iv_back_home = findViewById(R.id.hhyj_iv_back_home);
        hhyj_tv_title = findViewById(R.id.hhyj_tv_title);
        hhyj_tv_title.setVisibility(View.VISIBLE);
        hhyj_tv_right_actionbar = findViewById(R.id.hhyj_tv_right_actionbar);
        hhyj_tv_right_actionbar.setVisibility(View.VISIBLE);
        hhyj_tv_right_actionbar.setText("返现规则");
        hhyj_tv_title.setText("全场包邮");
        hhyj_statusbar_view = findViewById(R.id.hhyj_statusbar_view);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams statusParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        //给状态栏设置颜色
        hhyj_statusbar_view.setBackgroundColor(getResources().getColor(R.color.mainColor));
        hhyj_statusbar_view.setLayoutParams(statusParam);


        ll_content = findViewById(R.id.ll_content);

        // vBottomTabs and vTextViews are parallel arrays: index i in both is the same tab.
        // checkBottomBar's cases 0 to 4 follow this order, so a new tab must be added in all three
        // places.
        vBottomTabs = new View[]{findViewById(R.id.bottom_tab_bar_index), findViewById(R.id.bottom_tab_bar_mall), findViewById(R.id.bottom_tab_bar_find),
                findViewById(R.id.bottom_tab_bar_xiaoxi), findViewById(R.id.bottom_tab_bar_me)};
        vTextViews = new TextView[]{findViewById(R.id.tv_tab_bar_index), findViewById(R.id.tv_tab_bar_mall), findViewById(R.id.tv_tab_bar_find),
                findViewById(R.id.tv_tab_bar_xiaoxi), findViewById(R.id.tv_tab_bar_me)};
        // Tab 0 is highlighted directly rather than through setSelected, so no toast appears on
        // launch.
        vBottomTabs[0].setSelected(true);//默认选中
        vTextViews[0].setTextColor(getResources().getColor(R.color.mainColor));
        for (int i = 0; i < vBottomTabs.length; i++) {
            // The loop index is copied because the anonymous listener can only capture effectively
            // final locals.
            final int finalI = i;
            vBottomTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setSelected(finalI);
                }
            });
        }

        hhyj_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        hhyj_iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(GoodsNewActivity.this, "分享", Toast.LENGTH_SHORT).show();
            }
        });
        //打开查看返现规则的页面
        hhyj_tv_right_actionbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodsNewActivity.this, HhyjWebViewActivity.class);
                intent.putExtra("title", "返现规则");
                intent.putExtra("url", "http://static-resources.example/html-resource/17b0b2f0-c002-42e1-95f4-f4c275a8037f.html");
                startActivity(intent);
            }
        });
        hhyj_iv_back_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the back arrow: both only call onBackPressed.
                onBackPressed();
            }
        });

        initFragment();
    }

    private void initFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hhyjMainGoodsFragment = new HhyjMainGoodsFragment();
        // 0 means no custom layout, which the field comment ties to the SDK's default dialog.
        // hhyj_self_dialog is used only when "selfdialog" was true.
        hhyjMainGoodsFragment.setDialogLayout(isSelfDialog ? R.layout.hhyj_self_dialog : 0);
        hhyjMainGoodsFragment.setOpenDetail(isOpenDetail);
        transaction.add(R.id.ll_content, hhyjMainGoodsFragment).commit();

        //通过这个回调处理SDK的点击事件，需要登录时关闭当前页面
        HhyjChannelSDK.getInstance().setOnClickEventListence(new HhyjOnClickEventListence<CallBackMark>() {
            @Override
            public void ClickEvent(Context context, CallBackMark callBackMark) {
                switch (callBackMark) {
                    case GOLOGIN:
                        finish();
                        break;
                }
            }
        });
    }


    /**
     * Highlights the tab at index and greys the rest. An index outside 0 to 4 greys every tab and
     * shows no toast.
     */
    public void setSelected(int index) {
        checkBottomBar(index);
        for (int i = 0; i < vBottomTabs.length; i++) {
            if (i == index) {
                vBottomTabs[i].setSelected(true);
                vTextViews[i].setTextColor(getResources().getColor(R.color.mainColor));
            } else {
                vBottomTabs[i].setSelected(false);
                vTextViews[i].setTextColor(getResources().getColor(R.color.gray_999));
            }
        }
    }

    /**
     * Only shows a toast naming the tab. The cases follow the order of vBottomTabs.
     */
    public void checkBottomBar(int index) {
        switch (index) {
            case 0://学做菜
                Toast.makeText(this, "学做菜", Toast.LENGTH_SHORT).show();
                break;
            case 1://商城
                Toast.makeText(this, "商城", Toast.LENGTH_SHORT).show();
                break;
            case 2://社区
                Toast.makeText(this, "社区", Toast.LENGTH_SHORT).show();
                break;
            case 3://消息
                Toast.makeText(this, "消息", Toast.LENGTH_SHORT).show();
                break;
            case 4://我的
                Toast.makeText(this, "我的", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
