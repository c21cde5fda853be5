package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltelor.sdk.connector.HhyjChannelSDK;
import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.entity.HhyjUserEntity;
import com.raltelor.sdk.connector.entity.HhyjUserInfoEntity;
import com.raltelor.sdk.connector.entity.HhyjUserRebateEntity;
import com.raltelor.sdk.connector.fragment.HhyjBaseFragment;
import com.raltelor.sdk.connector.listener.CallBackMark;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.request.ApiService;
import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.utils.PriceFormatter;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;
import com.raltelor.sdk.connector.view.ConfirmDialog;

/**
 * 我的
 */
public class HhyjPersonalCenterFragment extends HhyjBaseFragment {

    HhyjChannelSDK channelSdk;

    // 宿主绑定手机号页面
    String canonicalName;

    String actionType;

    String title;

    // 1:未绑定手机号 3:未设置提现密码 7:未绑定支付宝 0:提现
    int bindStep = 1;

    HhyjUserInfoEntity userInfo;

    private TextView userNameText;

    private TextView balanceText;

    private TextView waitBackText;

    private TextView soonWithdrawText;

    private TextView withdrawingText;

    private View logoutButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is assigned only here. setupViews and initListeners read it, so they must run
        // after onCreateView.
        rootView = inflater.inflate(R.layout.hhyj_fragment_mypersonal, container, false);
        return rootView;
    }

    @Override
    protected void readArguments() {
        channelSdk = HhyjChannelSDK.getInstance();
        // With no arguments, canonicalName, actionType and title stay null.
        if (getArguments() != null) {
            canonicalName = getArguments().getString("canonical_name");
            actionType = getArguments().getString("type");
            title = getArguments().getString("title");
        }
    }

    @Override
    protected void setupViews() {
        ((TextView) rootView.findViewById(R.id.hhyj_tv_title)).setText("我的");
        userNameText = rootView.findViewById(R.id.hhyj_tv_login_wenan);
        balanceText = rootView.findViewById(R.id.hhyj_tv_rebate_price);
        waitBackText = rootView.findViewById(R.id.tv_wait_back_money);
        soonWithdrawText = rootView.findViewById(R.id.tv_soon_withdraw_money);
        withdrawingText = rootView.findViewById(R.id.tv_withdrawing);
        logoutButton = rootView.findViewById(R.id.hhyj_tv_tuichu);
    }

    @Override
    protected void initListeners() {
        logoutButton.setOnClickListener(new LogoutClickListener(this));
        rootView.findViewById(R.id.hhyj_rl_personal_top).setOnClickListener(new NoOpClickListener(this));
        rootView.findViewById(R.id.hhyj_ll_user_top).setOnClickListener(new PersonalCenterLoginClickListener(this));
        rootView.findViewById(R.id.hhyj_tv_login).setOnClickListener(new PersonalCenterRegisterClickListener(this));
        rootView.findViewById(R.id.tv_btn_withdraw).setOnClickListener(new PersonalCenterWithdrawClickListener(this));
        rootView.findViewById(R.id.ll_my_rebate_order).setOnClickListener(new PersonalCenterOrderListClickListener(this));
        rootView.findViewById(R.id.hhyj_ll_wait_pay).setOnClickListener(new OrderListPos1ClickListener(this));
        rootView.findViewById(R.id.hhyj_ll_wait_receive).setOnClickListener(new OrderListPos2ClickListener(this));
        rootView.findViewById(R.id.hhyj_ll_receive).setOnClickListener(new OrderListPos3ClickListener(this));
        rootView.findViewById(R.id.ll_my_rebate_bill).setOnClickListener(new BillListClickListener(this));
        rootView.findViewById(R.id.ll_mywithdraw_record).setOnClickListener(new WithdrawRecordClickListener(this));
        rootView.findViewById(R.id.ll_kefuzhongxin).setOnClickListener(new ServiceClickListener(this));
        rootView.findViewById(R.id.ll_rebate_rule).setOnClickListener(new AboutUsClickListener(this));
    }

    @Override
    protected void loadData() {
        // When logged out, no request is made and the views are reset to the logged-out defaults
        // straight away.
        if (MoccaPreferences.IsLogin.get()) {
            new ApiService(activity).getUserInfo(MoccaPreferences.UserStateData.getUser_id(), MoccaPreferences.UserStateData.getMobile(),
                    new RequestBuilder().setResponseClass(HhyjUserInfoEntity.class).setCallback(new UserInfoCallback2(this)));
        } else {
            updateUserInfo(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any return, including from goLogin (request code 10). A new login or a bind
        // finished elsewhere shows up at once.
        loadData();
    }

    /**
     * 未登录：去登录
     */
    final void goLogin() {
        // The host is told about GOLOGIN before the SDK's own login screen opens.
        channelSdk.CallBackEvent(activity, CallBackMark.GOLOGIN);
        Intent intent = new Intent(activity, HhyjRegisterActivity.class);
        // RegisterType 10 opens HhyjRegisterActivity in login mode.
        intent.putExtra(HhyjDefines.SkipEvent.RegisterType.getValue(), 10);
        // This is the fragment's own startActivityForResult, so the result comes back to this
        // fragment's onActivityResult.
        startActivityForResult(intent, 10);
    }

    /**
     * 绑定手机号弹窗
     */
    final void showBindPhoneDialog() {
        // This fragment always uses the built-in dialog layout. It has no layout_id override.
        ConfirmDialog dialog = new ConfirmDialog(activity, R.layout.hhyj_dialog_meishichina, R.style.hhyjProgressHUD);
        dialog.setMessage("您好，提现前请先绑定手机号！");
        dialog.setPositiveButton("去绑定", new BindPhoneCallback(this));
        dialog.setNegativeButton("取消", new EmptyBindPhoneCallback(this));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * The login flag is read again here, not only in loadData. A reply that lands once the flag is
     * false still shows the logged-out state.
     */
    final void updateUserInfo(HhyjUserInfoEntity entity) {
        if (entity == null || entity.getData() == null || !MoccaPreferences.IsLogin.get()) {
            userNameText.setText("您还未登录，点击登录");
            balanceText.setText("0.00");
            waitBackText.setText("0.00");
            soonWithdrawText.setText("0.00");
            withdrawingText.setText("0.00");
            logoutButton.setVisibility(View.GONE);
            // Logged out counts as phone not bound.
            bindStep = 1;
            return;
        }
        // The logout button shows for any reply with data, even when user_info is null. In that
        // case the name, balance and bindStep keep their old values.
        logoutButton.setVisibility(View.VISIBLE);
        HhyjUserEntity user = entity.getData().getUser_info();
        if (user != null) {
            userNameText.setText(trimText(user.getUser_name()));
            balanceText.setText(PriceFormatter.formatPrice(user.getUser_balance()));
            // Only the string "1" counts as done. The first missing step, in the order phone,
            // password, Alipay, decides bindStep.
            if (!"1".equals(user.getIs_binding_mobile())) {
                bindStep = 1;
            } else if (!"1".equals(user.getIs_set_password())) {
                bindStep = 3;
            } else if (!"1".equals(user.getIs_binding_alipay())) {
                bindStep = 7;
            } else {
                bindStep = 0;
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
