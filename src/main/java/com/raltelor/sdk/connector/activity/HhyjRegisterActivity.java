package com.raltelor.sdk.connector.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.entity.HhyjBaseEntity;
import com.raltelor.sdk.connector.entity.HhyjUserEntity;
import com.raltelor.sdk.connector.entity.HhyjUserInfoEntity;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.request.ApiService;
import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.utils.InputValidator;
import com.raltelor.sdk.connector.utils.PriceFormatter;
import com.raltelor.sdk.connector.utils.ProgressHud;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

import rx.Observable;

/**
 * 登录、注册、找回密码、绑定手机号、提现密码、支付宝、提现
 */
public class HhyjRegisterActivity extends HhyjBaseActivity {

    // 10:登录 11:注册 13:找回登录密码 9:绑定手机号 3→4:设置提现密码 6→8:找回提现密码 7→2:绑定支付宝 5:更换支付宝 0:提现
    int registerType;

    String mobileNumber;

    String verifyCode;

    String password;

    InputValidator inputValidator;

    ApiService apiService;

    ProgressHud loadingDialog;

    private RegisterCountdownTimer countdownTimer;

    EditText mobileEdit, verifyCodeEdit, rebatePasswordEdit, againRebatePasswordEdit;

    EditText alipayNumberEdit, alipayNameEdit, rebateMoneyEdit, alipayRebatePasswordEdit;

    View verifyCodeRow;

    TextView verifyCodeButton;

    private TextView titleView, promptTopText, completedButton, changeAlipayText, forgetPasswordText;

    private TextView alipayNumberText, alipayNameText;

    @Override
    protected int getLayoutId() {
        return R.layout.hhyj_activity_register;
    }

    @Override
    protected void parseIntent() {
        Intent intent = getIntent();
        // A missing extra falls back to 10, the login form.
        registerType = intent.getIntExtra(HhyjDefines.SkipEvent.RegisterType.getValue(), 10);
        // A code carried over from the previous step is prefilled into the code field in
        // initViews.
        verifyCode = intent.getStringExtra(HhyjDefines.Jsonkey.VerifyCode.getValue());
        // Starts from the stored mobile. sendVerifyCode sends whatever this field holds, and the
        // 3/6/7 prompt shows it.
        mobileNumber = MoccaPreferences.UserStateData.getMobile();
    }

    @Override
    protected void initViews() {
        inputValidator = new InputValidator(activity);
        apiService = new ApiService(activity);
        titleView = findTextView(R.id.hhyj_tv_title);
        promptTopText = findTextView(R.id.hhyj_tv_prompt_top);
        mobileEdit = findEditText(R.id.hhyj_et_mobile);
        verifyCodeRow = findView(R.id.hhyj_rl_verificate_code);
        verifyCodeEdit = findEditText(R.id.hhyj_et_verificate_code);
        verifyCodeButton = findTextView(R.id.hhyj_tv_btn_verificate_code);
        rebatePasswordEdit = findEditText(R.id.hhyj_et_rebate_password);
        againRebatePasswordEdit = findEditText(R.id.hhyj_et_again_rebate_password);
        alipayNumberText = findTextView(R.id.hhyj_tv_alipay_number);
        alipayNameText = findTextView(R.id.hhyj_et_tv_alipay_name);
        rebateMoneyEdit = findEditText(R.id.hhyj_et_rebate_money);
        alipayNumberEdit = findEditText(R.id.hhyj_et_alipay_number);
        alipayNameEdit = findEditText(R.id.hhyj_et_alipay_name);
        alipayRebatePasswordEdit = findEditText(R.id.hhyj_et_alipay_rebate_password);
        completedButton = findTextView(R.id.hhyj_btn_completed);
        changeAlipayText = findTextView(R.id.hhyj_tv_change_alipay);
        forgetPasswordText = findTextView(R.id.hhyj_tv_forget_password);
        // Null means no code was carried over, and the field is left empty.
        if (verifyCode != null) {
            verifyCodeEdit.setText(verifyCode);
        }
    }

    @Override
    protected void initListeners() {
        findView(R.id.hhyj_iv_back).setOnClickListener(new RegisterBackClickListener(this));
        // Each type shows only the rows it needs through showForm. An unknown type shows just the
        // title bar and back button, with no submit listener.
        switch (registerType) {
            case 10:
                showForm("登录", R.id.hhyj_rl_input_mobile, R.id.hhyj_rl_input_rebate_password, R.id.hhyj_ll_change_number);
                rebatePasswordEdit.setHint("请输入登录密码");
                changeAlipayText.setText("立即注册");
                changeAlipayText.setOnClickListener(new OpenRegister11ClickListener(this));
                forgetPasswordText.setText("忘记密码？");
                forgetPasswordText.setOnClickListener(new OpenRegister13ClickListener(this));
                completedButton.setText("登录");
                completedButton.setOnClickListener(new LoginClickListener(this));
                break;
            case 11:
                showForm("注册", R.id.hhyj_rl_input_mobile, R.id.hhyj_rl_verificate_code, R.id.hhyj_rl_input_rebate_password);
                rebatePasswordEdit.setHint("请设置6至24位字母和数字的登录密码");
                verifyCodeButton.setOnClickListener(new PhoneVerifyClickListener(this));
                completedButton.setText("注册");
                completedButton.setOnClickListener(new RegisterSubmitClickListener(this));
                break;
            case 13:
                showForm("找回密码", R.id.hhyj_rl_input_mobile, R.id.hhyj_rl_verificate_code, R.id.hhyj_rl_input_rebate_password, R.id.hhyj_rl_again_rebate_password);
                rebatePasswordEdit.setHint("请设置新的登录密码");
                againRebatePasswordEdit.setHint("请再次输入新的登录密码");
                verifyCodeButton.setOnClickListener(new PhoneVerifyClickListener(this));
                completedButton.setOnClickListener(new RegisterSubmitClickListener3(this));
                break;
            case 9:
                showForm("绑定手机号", R.id.hhyj_rl_prompt_top, R.id.hhyj_rl_input_mobile, R.id.hhyj_rl_verificate_code);
                promptTopText.setText(R.string.prompt_top_bind_phone);
                mobileEdit.setHint(R.string.input_new_mobile);
                verifyCodeButton.setOnClickListener(new PhoneVerifyClickListener(this));
                completedButton.setText("下一步");
                completedButton.setOnClickListener(new LoginSubmitClickListener(this));
                break;
            case 3:
            case 6:
            case 7:
                // Nested choice: 7 gives the Alipay title, 6 the forgotten-password title, and
                // anything else (3) the set-password title.
                showForm(registerType == 7 ? "绑定支付宝" : registerType == 6 ? "找回提现密码" : "设置提现密码", R.id.hhyj_rl_prompt_top, R.id.hhyj_rl_verificate_code);
                promptTopText.setText(getString(R.string.setting_prompt_top_rebate_password, trimText(mobileNumber)));
                verifyCodeButton.setOnClickListener(new SendCodeClickListener(this));
                completedButton.setText("下一步");
                completedButton.setOnClickListener(new PasswordLoginClickListener(this));
                break;
            case 4:
            case 8:
                showForm(registerType == 8 ? "重置提现密码" : "设置提现密码", R.id.hhyj_rl_input_rebate_password, R.id.hhyj_rl_again_rebate_password);
                completedButton.setOnClickListener(new RegisterPasswordClickListener(this));
                break;
            case 2:
                showForm("绑定支付宝", R.id.hhyj_rl_prompt_top, R.id.hhyj_ll_et_alipay_layout);
                promptTopText.setText(R.string.bind_alipay_prompt);
                completedButton.setOnClickListener(new BindAccountClickListener(this));
                break;
            case 5:
                showForm("更换支付宝", R.id.hhyj_rl_prompt_top, R.id.hhyj_rl_verificate_code, R.id.hhyj_ll_et_alipay_layout);
                promptTopText.setText(R.string.bind_alipay_prompt);
                verifyCodeButton.setOnClickListener(new SendCodeClickListener(this));
                completedButton.setOnClickListener(new ConfirmBindClickListener(this));
                break;
            case 0:
                showForm("提现", R.id.hhyj_rl_prompt_top, R.id.hhyj_ll_tv_alipay_layout, R.id.hhyj_rl_alipay_input_rebate_password, R.id.hhyj_ll_change_number);
                promptTopText.setText(R.string.withdraw_alipay_prompt);
                changeAlipayText.setOnClickListener(new OpenRegister5ClickListener(this));
                forgetPasswordText.setOnClickListener(new OpenRegister6ClickListener(this));
                completedButton.setText("提现");
                completedButton.setOnClickListener(new WithdrawClickListener(this));
                break;
            default:
                break;
        }
    }

    /**
     * Only makes rows visible and never hides any. Rows not listed keep the visibility they have
     * in the layout.
     */
    private void showForm(String title, int... rowIds) {
        titleView.setText(title);
        for (int rowId : rowIds) {
            findView(rowId).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        // For withdraw (0), the Alipay account and balance hint are re-read on every resume. After
        // changing the Alipay account (5), the new values appear on return.
        super.onResume();
        if (registerType == 0) {
            alipayNumberText.setText(MoccaPreferences.UserStateData.getAlipay_number());
            alipayNameText.setText(MoccaPreferences.UserStateData.getAlipay_name());
            rebateMoneyEdit.setHint("本次最多可提现" + PriceFormatter.formatPrice(MoccaPreferences.UserStateData.getUser_balance()) + "元");
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the countdown from updating the code button after the screen is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 下一步完成后本页一并关闭；找回密码、更换支付宝、忘记提现密码回到本页
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 13, 5 and 6 come back to this page. Any other child that ends with
        // RESULT_OK closes this page too and passes its data up. Example: 3 opens 4; on success
        // both close together.
        if (resultCode == RESULT_OK && requestCode != 13 && requestCode != 5 && requestCode != 6) {
            finishWithResult(this, data);
        }
    }

    /**
     * 发送验证码并倒计时
     */
    final void sendVerifyCode() {
        // The button stays disabled for the 60 s countdown, ticking every 1 s, so a second code
        // cannot be requested meanwhile.
        verifyCodeButton.setEnabled(false);
        countdownTimer = new RegisterCountdownTimer(this, 60000, 1000);
        countdownTimer.start();
        // The form type is sent as the SMS type string, for example "9" for binding a phone.
        apiService.sendSmsCode(MoccaPreferences.UserStateData.getUser_id(), String.valueOf(registerType), mobileNumber, "",
                new RequestBuilder().setResponseClass(HhyjBaseEntity.class).setCallback(new SendMessageResponseCallback(this)));
    }

    /**
     * 重置验证码按钮
     */
    final void resetVerifyCodeButton() {
        // Nulled after cancel so repeated calls and onDestroy do not cancel it again.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        verifyCodeButton.setEnabled(true);
        verifyCodeButton.setText(R.string.verificate_code);
    }

    private void showLoadingDialog() {
        // Only one HUD exists at a time. A second submit while loading reuses the one showing.
        if (loadingDialog == null) {
            loadingDialog = ProgressHud.showHud(activity, "正在加载，请稍后...", true, true, new RegisterDialogCancelListener(this));
        }
    }

    final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            // Nulled so the next showLoadingDialog creates a new HUD.
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    // 登录
    final void loginWithPassword(String mobile, String password) {
        showLoadingDialog();
        Observable.create(new VerifyCodeObservable(this, mobile, password)).subscribe(new RegisterResultSubscriber(this));
    }

    // 注册
    final void register(String mobile, String password, String code) {
        showLoadingDialog();
        Observable.create(new RegisterOnSubscribe(this, mobile, password, code)).subscribe(new UserRegisterSubscriber(this));
    }

    // 找回登录密码
    final void findBackPassword(String mobile, String code, String password) {
        showLoadingDialog();
        Observable.create(new RegisterObservable(this, mobile, password, code)).subscribe(new RegisterSubscriber(this));
    }

    final void login(String userId, String phone) {
        apiService.getUserAccountInfo(userId, phone, "",
                new RequestBuilder().setResponseClass(HhyjUserInfoEntity.class).setCallback(new LoginResponseCallback(this)));
    }

    // 绑定手机号
    final void changeMobileNumber(String mobile, String code) {
        showLoadingDialog();
        apiService.inputBindMobile(MoccaPreferences.UserStateData.getUser_id(), mobile, code,
                new RequestBuilder().setResponseClass(HhyjBaseEntity.class).setCallback(new RegisterVerifyCodeCallback(this, code, mobile)));
    }

    final void checkVerifyCode(String mobile, String code) {
        showLoadingDialog();
        apiService.checkVerifyCode(MoccaPreferences.UserStateData.getUser_id(), String.valueOf(registerType), mobile, code,
                new RequestBuilder().setResponseClass(HhyjBaseEntity.class).setCallback(new NextStageResponseCallback(this, code)));
    }

    // 设置(4)或重置(8)提现密码；成功：提示、刷新用户信息并关闭
    final void submitWithdrawPassword(String mobile, String code, String password) {
        showLoadingDialog();
        RequestBuilder requestBuilder = new RequestBuilder().setResponseClass(HhyjBaseEntity.class).setCallback(new RegisterMobileBindCallback(this, mobile));
        // 8 resets through changeWithdrawPassword. Any other type, including 4, uses
        // setWithdrawPassword.
        if (registerType == 8) {
            apiService.changeWithdrawPassword(MoccaPreferences.UserStateData.getUser_id(), mobile, code, password, requestBuilder);
        } else {
            apiService.setWithdrawPassword(MoccaPreferences.UserStateData.getUser_id(), mobile, code, password, requestBuilder);
        }
    }

    // 绑定支付宝
    final void bindAlipay(String mobile, String code, String password, String alipayNumber, String alipayName) {
        showLoadingDialog();
        apiService.bindAlipayNumber(MoccaPreferences.UserStateData.getUser_id(), mobile, code, password, alipayNumber, alipayName,
                new RequestBuilder().setResponseClass(HhyjBaseEntity.class).setCallback(new AlipayBindCallback(this, alipayNumber, alipayName)));
    }

    // 更换支付宝
    final void changeAlipay(String mobile, String code, String alipayNumber, String alipayName) {
        showLoadingDialog();
        apiService.changeAlipayNumber(MoccaPreferences.UserStateData.getUser_id(), mobile, code, alipayNumber, alipayName,
                new RequestBuilder().setResponseClass(HhyjBaseEntity.class).setCallback(new AlipayInfoSaveCallback(this, alipayNumber, alipayName)));
    }

    // 提现
    final void withdraw(String alipayNumber, String alipayName, String amount, String password) {
        showLoadingDialog();
        apiService.submitWithdraw(MoccaPreferences.UserStateData.getUser_id(), alipayNumber, alipayName, amount, password,
                new RequestBuilder().setResponseClass(HhyjBaseEntity.class).setCallback(new RegisterBalanceCallback(this, amount)));
    }

    /**
     * Preferences are written only when user_info is present. The page still closes with RESULT_OK
     * either way, so the caller reloads in both cases.
     */
    final void saveUserInfo(HhyjUserInfoEntity userInfo) {
        if (userInfo != null && userInfo.getData() != null && userInfo.getData().getUser_info() != null) {
            HhyjUserEntity user = userInfo.getData().getUser_info();
            // The login flag is set before the other user fields are stored.
            MoccaPreferences.IsLogin.put(true);
            MoccaPreferences.UserStateData.setUserInfo(userInfo);
            MoccaPreferences.UserStateData.setIsBindPhonePrefs(user.getIs_binding_mobile());
            MoccaPreferences.UserStateData.setIsBindAlipayPrefs(user.getIs_binding_alipay());
            MoccaPreferences.UserStateData.setIsSetPWPrefs(user.getIs_set_password());
            MoccaPreferences.UserStateData.setMobile(user.getMobile());
            MoccaPreferences.UserStateData.setMobile_hidden(user.getMobile_hidden());
            MoccaPreferences.UserStateData.setAlipay_number(user.getAlipay_number());
            MoccaPreferences.UserStateData.setAlipay_name(user.getAlipay_name());
            MoccaPreferences.UserStateData.setUser_id(user.getUser_id());
            MoccaPreferences.UserStateData.setUser_name(user.getUser_name());
            MoccaPreferences.UserStateData.setUser_balance(user.getUser_balance());
        }
        finishWithResult(this, null);
    }

    /**
     * Sets RESULT_OK with optional data (may be null) and closes. A caller waiting for a result
     * then reloads or closes in turn.
     */
    static void finishWithResult(HhyjRegisterActivity registerActivity, Intent data) {
        registerActivity.setResult(RESULT_OK, data);
        registerActivity.finish();
    }
}
