package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltelor.sdk.connector.HhyjChannelSDK;
import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.entity.HhyjUserEntity;
import com.raltelor.sdk.connector.entity.HhyjUserInfoEntity;
import com.raltelor.sdk.connector.entity.HhyjUserRebateEntity;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.request.ApiService;
import com.raltelor.sdk.connector.utils.PriceFormatter;
import com.raltelor.sdk.connector.utils.ToastHelper;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.raltelor.sdk.connector.view.ConfirmDialog;

/**
 * 我的返利
 */
public class HhyjMyRebateActivity extends HhyjBaseActivity {

    HhyjChannelSDK channelSdk;

    // 宿主绑定手机号页面
    String canonicalName;

    String actionType;

    String title;

    /**
     * 0 means no layout was passed in. showBindPhoneDialog then falls back to the built-in dialog
     * layout.
     */
    private int layoutId = 0;

    // 1:未绑定手机号(宿主绑定) 9:未绑定手机号(无宿主绑定页) 3:未设置提现密码 7:未绑定支付宝 0:提现
    int bindState = 1;

    HhyjUserInfoEntity userInfo;

    private ImageView backButton;

    private ImageView backHomeButton;

    private TextView titleView;

    private View userLayout;

    private TextView userNameText;

    private TextView balanceText;

    private TextView waitBackText;

    private TextView soonWithdrawText;

    private TextView withdrawingText;

    private TextView withdrawButton;

    private TextView registerButton;

    private View billLayout, orderLayout, withdrawRecordLayout, ruleLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.hhyj_activity_myrebate;
    }

    @Override
    protected void parseIntent() {
        channelSdk = HhyjChannelSDK.getInstance();
        Intent intent = getIntent();
        // With no intent, all strings stay null and layoutId stays 0. A null canonicalName later
        // makes freshView choose state 9 over 1.
        if (intent != null) {
            layoutId = intent.getIntExtra("layout_id", 0);
            canonicalName = intent.getStringExtra("canonical_name");
            actionType = intent.getStringExtra("type");
            title = intent.getStringExtra("title");
        }
    }

    @Override
    protected void initViews() {
        backButton = findViewById(R.id.hhyj_iv_back);
        backHomeButton = findViewById(R.id.hhyj_iv_back_home);
        titleView = findViewById(R.id.hhyj_tv_title);
        titleView.setText("我的返利");
        titleView.setVisibility(View.VISIBLE);
        userLayout = findViewById(R.id.hhyj_rl_personal_top);
        userNameText = findTextView(R.id.hhyj_tv_login_wenan);
        balanceText = findTextView(R.id.hhyj_tv_rebate_price);
        waitBackText = findTextView(R.id.tv_wait_back_money);
        soonWithdrawText = findTextView(R.id.tv_soon_withdraw_money);
        withdrawingText = findTextView(R.id.tv_withdrawing);
        withdrawButton = findTextView(R.id.tv_btn_withdraw);
        registerButton = findTextView(R.id.hhyj_tv_login);
        billLayout = findView(R.id.ll_my_rebate_bill);
        orderLayout = findView(R.id.ll_my_rebate_order);
        withdrawRecordLayout = findView(R.id.ll_mywithdraw_record);
        ruleLayout = findView(R.id.ll_rebate_rule);
    }

    @Override
    protected void initListeners() {
        backButton.setOnClickListener(new RebateBackClickListener(this));
        backHomeButton.setOnClickListener(new RebateFinishClickListener(this));
        userLayout.setOnClickListener(new RebateNoopClickListener(this));
        billLayout.setOnClickListener(new RebateBillListClickListener(this));
        orderLayout.setOnClickListener(new RebateOrderListClickListener(this));
        withdrawRecordLayout.setOnClickListener(new RebateWithdrawClickListener(this));
        ruleLayout.setOnClickListener(new MyRebateRuleClickListener(this));
        registerButton.setOnClickListener(new MyRebateRegisterClickListener(this));
        withdrawButton.setOnClickListener(new RebateRegisterClickListener(this));
    }

    @Override
    protected void loadData() {
        ToastHelper.refreshUserInfo(activity);
        new ApiService(activity).getUserInfo(MoccaPreferences.UserStateData.getUser_id(), MoccaPreferences.UserStateData.getMobile(),
                new RequestBuilder().setResponseClass(HhyjUserInfoEntity.class).setCallback(new UserInfoCallback(this)));
    }

    /**
     * Any return from a child screen reloads the user info, whatever the request or result code.
     * This way bindState and the amounts reflect a bind, password or withdraw done there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loadData();
    }

    /**
     * 绑定手机号弹窗
     */
    final void showBindPhoneDialog() {
        // A layoutId of 0 picks the default dialog layout. Any other value is used as the host's
        // own layout.
        ConfirmDialog dialog = new ConfirmDialog(activity, layoutId == 0 ? R.layout.hhyj_dialog_meishichina : layoutId, R.style.hhyjProgressHUD);
        dialog.setMessage("您好，提现前请先绑定手机号！");
        dialog.setPositiveButton("去绑定", new BindPhoneConfirmCallback(this));
        dialog.setNegativeButton("取消", new BindPhoneCancelCallback(this));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Refreshes the name, amounts and bindState from the server reply. A null entity or null data
     * changes nothing, so the views and bindState keep their old values.
     */
    final void freshView(HhyjUserInfoEntity entity) {
        if (entity == null || entity.getData() == null) {
            return;
        }
        HhyjUserEntity user = entity.getData().getUser_info();
        // A null user_info leaves the name, balance and bindState as they were (1 before the first
        // reply).
        if (user != null) {
            userNameText.setText(trimText(user.getUser_name()));
            balanceText.setText(PriceFormatter.formatPrice(user.getUser_balance()));
            // Steps are checked in order: phone, then withdraw password, then Alipay, and the
            // first missing one wins. Only the string "1" counts as done; null or anything else
            // does not. Example: phone "1", password "0", Alipay "0" gives 3.
            if (!"1".equals(user.getIs_binding_mobile())) {
                bindState = canonicalName == null ? 9 : 1;
            } else if (!"1".equals(user.getIs_set_password())) {
                bindState = 3;
            } else if (!"1".equals(user.getIs_binding_alipay())) {
                bindState = 7;
            } else {
                bindState = 0;
            }
        }
        HhyjUserRebateEntity rebate = entity.getData().getRebate_info();
        if (rebate != null) {
            waitBackText.setText(PriceFormatter.formatPrice(rebate.getWaiting_return_amount()));
            soonWithdrawText.setText(PriceFormatter.formatPrice(rebate.getSoon_usable_amount()));
            withdrawingText.setText(PriceFormatter.formatPrice(rebate.getIn_use_amount()));
        }
    }
}
