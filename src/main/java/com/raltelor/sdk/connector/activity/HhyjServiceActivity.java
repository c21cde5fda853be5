package com.raltelor.sdk.connector.activity;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.utils.SelfTagHandler;

/**
 * 客服中心：点击QQ号复制到剪贴板
 */
public class HhyjServiceActivity extends HhyjBaseActivity {
    private ImageView backButton;
    private TextView titleView;
    private TextView buyerQqView;
    private TextView sellerQqView;
    private TextView complaintQqView;
    private TextView claimView;
    private String title = "客服中心";

    @Override
    protected int getLayoutId() {
        return R.layout.hhyj_service_activity;
    }

    @Override
    protected void parseIntent() {
        if (getIntent().hasExtra("title")) {
            // If "title" is present but null, the title view shows empty text.
            title = getIntent().getStringExtra("title");
        }
    }

    @Override
    protected void initViews() {
        backButton = findViewById(R.id.hhyj_iv_back);
        findViewById(R.id.hhyj_iv_share).setVisibility(View.GONE);
        findViewById(R.id.hhyj_iv_back_home).setVisibility(View.GONE);
        titleView = findViewById(R.id.hhyj_tv_title);
        titleView.setText(title);
        buyerQqView = findViewById(R.id.hhyj_tv_maijiaqq);
        sellerQqView = findViewById(R.id.hhyj_tv_shangjiaqq);
        complaintQqView = findViewById(R.id.hhyj_tv_tousuqq);

        // 理赔说明中的QQ号可点击复制
        SelfTagHandler tagHandler = new SelfTagHandler();
        tagHandler.setClickListener(new ServiceQqAction(this));
        claimView = findViewById(R.id.hhyj_tv_lipei);
        // The claim text is HTML from a string resource. Its custom tags go through
        // SelfTagHandler, whose clicks reach ServiceQqAction.
        claimView.setText(Html.fromHtml(getString(R.string.hhyj_tv_lipeiqq), null, tagHandler));
        // Without LinkMovementMethod, the clickable spans in this text would not receive taps.
        claimView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initListeners() {
        backButton.setOnClickListener(new ServiceBackClickListener(this));
        buyerQqView.setOnClickListener(new ServiceQqClickListener(this));
        sellerQqView.setOnClickListener(new ServiceGroupOneClickListener(this));
        complaintQqView.setOnClickListener(new ServiceGroupTwoClickListener(this));
    }

    @Override
    protected void loadData() {
        // No request is made on this page; only the base loading state is switched on.
        setLoadingState(true);
    }
}
