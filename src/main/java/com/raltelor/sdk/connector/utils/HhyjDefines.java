/*
 * Groups the SDK's fixed strings as enums: request parameter names, endpoint paths, order states,
 * keys passed between screens, a broadcast action, a navigation key and event names. Every enum
 * except RequestPath keeps its string in a final field that getValue() returns, so a constant's
 * Java name and the string it sends can differ. RequestPath has no such field and uses each
 * constant's own name as the endpoint segment.
 */
package com.raltelor.sdk.connector.utils;

/**
 * SDK 常量定义
 */
public class HhyjDefines {

    /**
     * 请求参数名
     */
    public enum Jsonkey {
        AdId("ad_id"),
        AlipayName("alipay_name"),
        AlipayNumber("alipay_number"),
        AppKey("app_key"),
        AttrId("attr_id"),
        CateId("cate_id"),
        CurrentPage("current_page"),
        GoodsId("goods_id"),
        MediaId("media_id"),
        Mobile("mobile"),
        OrderId("order_id"),
        Page("page"),
        PageSize("page_size"),
        Phone("phone"),
        Prodution("prodution"),
        ShopId("shop_id"),
        Type("type"),
        UserId("user_id"),
        UserName("user_name"),
        VerifyCode("verify_code"),
        WithdrawFee("withdraw_fee"),
        WithdrawPW("withdraw_pw");

        private final String value;

        Jsonkey(String value) {
            this.value = value;
        }

        /**
         * Send this value, not name(): AlipayName goes out as "alipay_name".
         */
        public String getValue() {
            return value;
        }
    }

    /**
     * 服务器接口:地址 = NetConfig.serverUrl(内部网络为 insideServerUrl) + "/" + 接口名
     */
    public enum RequestPath {
        /**
         * The constant names are the endpoint names, sent exactly as written and including mixed
         * casing such as getUserInfoUrl, so renaming a constant changes the URL it calls.
         */
        GetIdInfoUrl,
        GetCarouselPictureUrl,
        SetUserLoginUrl,
        SetUserRegisterUrl,
        SetfindBackPasswordUrl,
        GetMainPageGoodsListUrl,
        GetSecKillGoodsListUrl,
        GetGoodsListUrl,
        GetGoodsDetailUrl,
        GetShopProductUrl,
        getUserInfoUrl,
        getUserAccountInfoUrl,
        GetAllOrderList2Url,
        GetWaitingPaymentOrderListUrl,
        GetPaymentIsDoneOrderListUrl,
        GetConfirmReceiptIOrderListUrl,
        GetWaitingOrderListUrl,
        GetAllOrderListUrl,
        GetRebatedOrderListUrl,
        GetWithdrawRecordListUrl,
        GetUnclaimedOrderUrl,
        ClaimOrderUrl,
        DelectOrderUrl,
        BatchClaimOrderUrl,
        SubmitOrderUrl,
        SendYuSMSUrl,
        checkVerifyCodeUrl,
        InputBindMobileUrl,
        BindAlipayNumberUrl,
        ChangeAlipayNumberUrl,
        SettingWithdrawPWUrl,
        ChangeWithdrawPWUrl,
        SubmitWithdrawUrl,
        GetLogEventUrl;

        public String getUrl() {
            // NetConfig.insideNet picks the base URL. For example, GetGoodsListUrl with insideNet
            // false gives serverUrl + "/GetGoodsListUrl". Both NetConfig fields are read on every
            // call, so changing them affects the next URL built.
            return (NetConfig.insideNet ? NetConfig.insideServerUrl : NetConfig.serverUrl) + "/" + name();
        }
    }

    /**
     * 订单状态(服务器 order_status)
     */
    public enum OrderStatus {
        /**
         * Each value equals its constant name, so valueOf on a server status string and getValue()
         * agree for these six statuses.
         */
        WaitingForPaymeny("WaitingForPaymeny"),//等待付款
        PaymentIsDone("PaymentIsDone"),//付款完成
        AlreadyReturnGoods("AlreadyReturnGoods"),//退货中
        ConfirmReceipt("ConfirmReceipt"),//确认收货
        OverGuaranteePeriod("OverGuaranteePeriod"),//已返利
        OrderCancel("OrderCancel");//交易关闭

        private final String value;

        OrderStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * 页面间传值的 key
     */
    public enum TransferKey {
        /**
         * Values differ from names (Key_index is "index"), so the sender and the receiver must
         * both use getValue().
         */
        Key_bundle("key_bundle"),
        Key_index("index"),
        Key_layoutId("layout_id"),
        Key_list_prompt("list_prompt"),
        Key_opendetail("opendetail");

        private final String value;

        TransferKey(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * 广播
     */
    public enum BroadCaseAction {
        /**
         * The action is the full package-prefixed string; a sender and a receiver match only when
         * both use getValue().
         */
        RefreshUserInfoSuccess("com.raltelor.sdk.connector.RefreshUserInfoSuccess");

        private final String value;

        BroadCaseAction(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * 页面跳转
     */
    public enum SkipEvent {
        RegisterType("register_type");

        private final String value;

        SkipEvent(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * 事件名
     */
    public enum EventStr {
        /**
         * Every event string is "ydtm_" followed by the rest of the constant name in snake case.
         */
        YdtmClickGoods("ydtm_click_goods"),
        YdtmJumpGoods("ydtm_jump_goods"),
        YdtmGoRebateStore("ydtm_go_rebate_store"),
        YdtmGoRebateMoney("ydtm_go_rebate_money"),
        YdtmGoTrackOrder("ydtm_go_track_order"),
        YdtmLogoutSdk("ydtm_logout_sdk"),
        YdtmGoWithdraw("ydtm_go_withdraw"),
        YdtmMyRecord("ydtm_my_record"),
        YdtmRebateOrder("ydtm_rebate_order"),
        YdtmTrackOrder("ydtm_track_order");

        private final String value;

        EventStr(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
