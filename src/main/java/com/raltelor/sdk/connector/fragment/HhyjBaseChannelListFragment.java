/*
 * Shows a paged two-column grid of goods for one channel type inside the pull-to-refresh flow of
 * HhyjBaseRecyclerFragment. setupViews reads the channel options from the arguments. createAdapter
 * builds the GoodsAdapter, initListeners attaches its click listener, and loadData asks dataHelper
 * for a page of goods that ChannelListCallback receives. For channel types "2" and "4" a banner
 * header is built and attached above the grid, with its advice, new-arrival and included-banner
 * sections hidden. reportEvent sends click, jump or rebate-store events tagged with user data from
 * MoccaPreferences and the current channelType.
 */
package com.raltelor.sdk.connector.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.activity.HhyjRegisterActivity;
import com.raltelor.sdk.connector.activitycallback.TaobaoOrderItem;
import com.raltelor.sdk.connector.adapter.BaseListAdapter;
import com.raltelor.sdk.connector.adapter.GoodsAdapter;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.core.events.EventPublisher;
import com.raltelor.sdk.connector.entity.HhyjChannelEntity;
import com.raltelor.sdk.connector.entity.HhyjChannelListDataEntity;
import com.raltelor.sdk.connector.entity.HhyjGoodsItemEntity;
import com.raltelor.sdk.connector.pull_recyclerview.AdapterSpanSizeLookup;
import com.raltelor.sdk.connector.pull_recyclerview.PullRecyclerAdapter;
import com.raltelor.sdk.connector.pull_recyclerview.PullRecyclerHelper;
import com.raltelor.sdk.connector.utils.AppHelper;
import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.utils.ScreenSize;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.raltelor.sdk.connector.view.BannerContainerView;
import com.raltelor.sdk.connector.view.GridLayoutManagerEx;

import java.util.List;

public class HhyjBaseChannelListFragment extends HhyjBaseRecyclerFragment  {
    /**
     * Static, so every instance shares it: the last fragment whose arguments carry a list prompt
     * overwrites the value for all of them.
     */
    private static String listPrompt = "";
    TextView titleText;
    private BannerContainerView bannerLayout;
    private View bannerIncludeView;
    private LinearLayout bannerViewPager;
    private LinearLayout pointsLayout;
    private View adviceContentView;
    HhyjChannelListDataEntity channelListData;
    View shangxinView;

    private String canonicalName = "";
    private GoodsAdapter cachedAdapter = null;
    List<HhyjGoodsItemEntity> goodsItems = null;

    private int index = 0;
    private int layoutId = 0;
    boolean openDetail = false;
    HhyjChannelEntity channelEntity = null;

    private GoodsAdapter listAdapter = null;
    ChannelListHandler eventHandler = new ChannelListHandler(this, this);


    /**
     * channelType defaults to "2", which makes initViews attach the banner header unless the
     * arguments supply another type.
     */
    private String defaultType = "1";
    private String channelType = "2";
    private List<TaobaoOrderItem> taobaoOrders = null;

    /**
     * Packs the channel type string and tab index under the TransferKey keys that setupViews reads
     * back; for example newInstance("4", 2) yields channelType "4" and index 2.
     */
    public static Fragment newInstance(String bundle, int index) {
        HhyjBaseChannelListFragment fragment = new HhyjBaseChannelListFragment();
        Bundle args = new Bundle();
        args.putString(HhyjDefines.TransferKey.Key_bundle.getValue(), bundle);
        args.putInt(HhyjDefines.TransferKey.Key_index.getValue(), index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The publisher is fetched on first use and then kept in eventReporter. Any type other than
     * "click" or "jump", null included, falls through to postRebateStore, which sends no goodsId
     * or goodsTitle.
     */
    final void reportEvent(String type, String station, String values) {
        if (eventReporter == null) {
            eventReporter = EventPublisher.getInstance(activity);
        }
        if ("click".equals(type)) {
            eventReporter.postGoodsClick(MoccaPreferences.UserStateData.getUser_id(),
                    MoccaPreferences.UserStateData.getMobile(), goodsId, goodsTitle,
                    MoccaPreferences.ad_id.get(), MoccaPreferences.cate_id.get(), channelType, station, values);
        } else if ("jump".equals(type)) {
            eventReporter.postJumpGoods(MoccaPreferences.UserStateData.getUser_id(),
                    MoccaPreferences.UserStateData.getMobile(), goodsId, goodsTitle,
                    MoccaPreferences.ad_id.get(), MoccaPreferences.cate_id.get(), channelType, station, values);
        } else {
            eventReporter.postRebateStore(MoccaPreferences.UserStateData.getUser_id(),
                    MoccaPreferences.UserStateData.getMobile(), MoccaPreferences.ad_id.get(),
                    MoccaPreferences.cate_id.get(), channelType, station, values);
        }
    }

    /**
     * Must run before anything touches bannerLayout, titleText, bannerIncludeView or pointsLayout,
     * which stay null until then.
     */
    private void initBannerView() {
        bannerLayout = new BannerContainerView(activity, R.layout.hhyj_main_banner);
        bannerIncludeView = bannerLayout.findViewById(R.id.hhyj_include_banner);
        bannerViewPager = bannerLayout.findViewById(R.id.banner_viewpager);
        titleText = bannerLayout.findViewById(R.id.hhyj_tv_list_title);
        adviceContentView = bannerLayout.findViewById(R.id.hhyj_ll_advice_content);
        adviceContentView.setVisibility(View.GONE);
        shangxinView = bannerLayout.findViewById(R.id.hhyj_ll_shangxin);
        shangxinView.setVisibility(View.GONE);
        // The screen size is filled in on demand because the banner height below is derived from
        // it; a zero width would give the banner zero size.
        if (ScreenSize.width == 0 || ScreenSize.height == 0) {
            AppHelper.initScreenSize(activity);
        }
        // The height is one third of the width, so a 1080 px wide screen gives a 1080 x 360 banner
        // area.
        bannerViewPager.setLayoutParams(new RelativeLayout.LayoutParams(ScreenSize.width, ScreenSize.width / 3));
        pointsLayout = bannerLayout.findViewById(R.id.ll_points);
    }


    final void openRegister() {
        Intent intent = new Intent(activity, HhyjRegisterActivity.class);
        intent.putExtra(HhyjDefines.SkipEvent.RegisterType.getValue(), 10);
        startActivityForResult(intent, 10);
    }

    @Override
    protected void readArguments() {
        // getArguments() is not null-checked here, so the fragment must have arguments, which
        // newInstance always sets.
        if (getArguments().containsKey("canonical_name")) {
            canonicalName = getArguments().getString("canonical_name");
        }
    }

    @Override
    protected void setupViews() {
        // Each key is optional. When a key is absent, its field keeps the default: channelType
        // "2", index 0, openDetail false, layoutId 0.
        if (getArguments() != null) {
            if (getArguments().containsKey(HhyjDefines.TransferKey.Key_bundle.getValue())) {
                channelType = getArguments().getString(HhyjDefines.TransferKey.Key_bundle.getValue());
               }
            if (getArguments().containsKey(HhyjDefines.TransferKey.Key_index.getValue())) {
                index = getArguments().getInt(HhyjDefines.TransferKey.Key_index.getValue());
             }
            if (getArguments().containsKey(HhyjDefines.TransferKey.Key_opendetail.getValue())) {
                openDetail = getArguments().getBoolean(HhyjDefines.TransferKey.Key_opendetail.getValue());
            }
            if (getArguments().containsKey(HhyjDefines.TransferKey.Key_layoutId.getValue())) {
                layoutId = getArguments().getInt(HhyjDefines.TransferKey.Key_layoutId.getValue());

            }
            if (getArguments().containsKey(HhyjDefines.TransferKey.Key_list_prompt.getValue())) {
                listPrompt = getArguments().getString(HhyjDefines.TransferKey.Key_list_prompt.getValue());
            }
        }
        // Resets to the first page before super.setupViews(), so anything the base setup triggers
        // starts from page 1.
        pageIndex = 1;
        super.setupViews();
    }

    @Override
    protected void initListeners() {
        // listAdapter is only assigned in createAdapter, so this must run after the adapter exists
        // or it dereferences null.
        listAdapter.setListener(new ItemClickListener(this));
    }

    @Override
    protected BaseListAdapter  createAdapter() {
        listAdapter = new GoodsAdapter(activity, activity.getApplication());
        return listAdapter;
    }



    @Override
    protected void loadData() {
        // The page number and size are sent as strings; for example, page 1 with size 20 becomes
        // "1" and "20". The response is parsed as HhyjChannelEntity and handed to
        // ChannelListCallback.
        dataHelper.getGoodsList(pageIndex + "", pageSize + "", "", trimText(MoccaPreferences.ad_id.get()
                ), "100000", channelType,
                new RequestBuilder().setResponseClass(HhyjChannelEntity.class).setCallback(new ChannelListCallback(this)));

    }

    @Override
    protected void initViews() {
        // The layout manager is installed before super.initViews() and the span lookup after it.
        // The lookup reads the adapter from recyclerView, which must by then be a
        // PullRecyclerAdapter or the cast throws.
        GridLayoutManagerEx layoutManager = new GridLayoutManagerEx(activity, 2);
        recyclerView.setLayoutManager(layoutManager);

        super.initViews();
        layoutManager.setSpanSizeLookup(new AdapterSpanSizeLookup((PullRecyclerAdapter)recyclerView.getAdapter(),
                layoutManager.getSpanCount()));
        // For "2" the header is attached here, and the else branch below then also runs
        // PullRecyclerHelper.setup, since only "4" skips that branch.
        if ("2".equals(channelType)) {
            initBannerView();
            adviceContentView.setVisibility(View.GONE);
            bannerIncludeView.setVisibility(View.GONE);
            PullRecyclerHelper.setupWithHeader(recyclerView,bannerLayout);
        }

        // Any type other than "2" or "4" gets no banner, so the banner fields stay null for it.
        if("4".equals(channelType)){
            initBannerView();
            adviceContentView.setVisibility(View.GONE);
            bannerIncludeView.setVisibility(View.GONE);
            PullRecyclerHelper.setupWithHeader(recyclerView,bannerLayout);
        }else{
            PullRecyclerHelper.setup(recyclerView);
        }
    }

    /**
     * Finishes the host activity with RESULT_OK once request 106 returns successfully.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK &&
                requestCode == 106) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the list background on every resume, and skips it while recyclerView is still
        // null.
        if (recyclerView != null) {
            recyclerView.setBackgroundColor(activity.getResources().getColor(R.color.main_list_bg));
        }
    }
}
