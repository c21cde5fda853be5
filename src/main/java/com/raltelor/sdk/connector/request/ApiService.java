/*
 * Builds and dispatches one signed HTTP request for each backend operation: login, registration,
 * password reset, goods and shop lists, order lists and claims, withdrawals, Alipay binding and
 * SMS codes. Each method starts its parameters from one of three places: buildCommonParams (app
 * key plus ad id), buildBaseParams (app key only), or an empty RequestParams that it fills itself.
 * It then adds its own fields and passes them to buildRequest, which adds the signature and
 * returns a RequestSender. Calling send() on that sender hands the URL, params and callback to
 * HttpRequester. No method returns data; results reach the caller only through the RequestBuilder
 * callback.
 */
package com.raltelor.sdk.connector.request;

import android.content.Context;

import com.raltelor.sdk.connector.core.SdkEnvironment;
import com.raltelor.sdk.connector.net.http.RequestBuilder;
import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.utils.ScreenSize;
import com.raltelor.sdk.connector.utils.sp.MoccaPreferences;

import org.json.JSONException;

public class ApiService extends BaseRequest {

    /**
     * Stores the Context in the public field inherited from BaseRequest; the no-argument
     * constructor below leaves that field null.
     */
    public ApiService(Context context) {
        super();
        this.context = context;
    }

    public ApiService() {
        super();
    }

    /**
     * 获取首页轮播图列表
     *
     * @param callback
     */
    public void getCarouselPictureList(RequestBuilder callback) {
        // Common params hold only the app key and the ad id, so the signature for this request
        // covers just those two fields.
        RequestParams requestParams = buildCommonParams();
        buildRequest(requestParams, HhyjDefines.RequestPath.GetCarouselPictureUrl.getUrl(), callback).send();
    }

    /**
     * 用户登录
     *
     * @param callback
     */
    public void userLogin(String tel, String password, RequestBuilder callback) {
        RequestParams requestParams = new RequestParams();
        try {
            // Builds its own params instead of calling buildCommonParams, so no ad id is sent. A
            // null application ID is turned into "" and is still sent and signed.
            requestParams.put(HhyjDefines.Jsonkey.AppKey.getValue(), nullToEmpty(SdkEnvironment.getInstance().getApplicationId()));
            requestParams.put(HhyjDefines.Jsonkey.Phone.getValue(), nullToEmpty(tel));
            // The password key is a literal string rather than a Jsonkey constant, so changes to
            // Jsonkey values do not affect it.
            requestParams.put("password", nullToEmpty(password));
            // send() sits inside the try, so if any put throws JSONException the request is never
            // built, the callback is never invoked, and only the stack trace is printed.
            buildRequest(requestParams, HhyjDefines.RequestPath.SetUserLoginUrl.getUrl(), callback).send();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户注册
     *
     * @param tel
     * @param password
     * @param code
     * @param callback
     */
    public void userRegister(String tel, String password, String code, RequestBuilder callback) {
        RequestParams requestParams = new RequestParams();
        try {
            // Sends the same key set as userLogin plus validateCode, each null mapped to "".
            requestParams.put(HhyjDefines.Jsonkey.AppKey.getValue(), nullToEmpty(SdkEnvironment.getInstance().getApplicationId()));
            requestParams.put(HhyjDefines.Jsonkey.Phone.getValue(), nullToEmpty(tel));
            requestParams.put("password", nullToEmpty(password));
            requestParams.put("validateCode", nullToEmpty(code));
            buildRequest(requestParams, HhyjDefines.RequestPath.SetUserRegisterUrl.getUrl(), callback).send();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取主页商品列表
     *
     * @param currentPage
     * @param pageSize
     * @param cateId
     * @param attrId
     * @param callback
     */
    public void getMainPageGoodsList(String currentPage, String pageSize, String cateId, String attrId, RequestBuilder callback) {
        RequestParams requestParams = new RequestParams();
        try {
            // Uses the literal key "appId" rather than Jsonkey.AppKey as the login methods do, and
            // sends no ad id.
            requestParams.put("appId", nullToEmpty(SdkEnvironment.getInstance().getApplicationId()));
            // These four values skip nullToEmpty. RequestParams leaves a null out of its map, and
            // JSONObject.put with a null value removes the key, so a null currentPage, pageSize,
            // cateId or attrId is missing from both the body and the signature.
            requestParams.put("currentPage", currentPage);
            requestParams.put("pageSize", pageSize);
            requestParams.put("cateId", cateId);
            requestParams.put("attrId", attrId);
            buildRequest(requestParams, HhyjDefines.RequestPath.GetMainPageGoodsListUrl.getUrl(), callback).send();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改支付宝账号
     *
     * @param userId
     * @param mobile
     * @param verify_code
     * @param alipay_number
     * @param alipay_name
     * @param callback
     */
    public void changeAlipayNumber(String userId, String mobile, String verify_code, String alipay_number, String alipay_name, RequestBuilder callback) {
        // Base params supply only the app key; the user and Alipay fields follow, each null mapped
        // to "".
        RequestParams requestParams = buildBaseParams();
        try {
            requestParams.put(HhyjDefines.Jsonkey.UserId.getValue(), nullToEmpty(userId));
            requestParams.put(HhyjDefines.Jsonkey.Mobile.getValue(), nullToEmpty(mobile));
            requestParams.put(HhyjDefines.Jsonkey.VerifyCode.getValue(), nullToEmpty(verify_code));
            requestParams.put(HhyjDefines.Jsonkey.AlipayNumber.getValue(), nullToEmpty(alipay_number));
            requestParams.put(HhyjDefines.Jsonkey.AlipayName.getValue(), nullToEmpty(alipay_name));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Here send() comes after the catch, so if one put throws, the request still goes out with
        // the fields that were put before the failure.
        buildRequest(requestParams, HhyjDefines.RequestPath.ChangeAlipayNumberUrl.getUrl(), callback).send();
    }

    /**
     * 获取商品列表
     *
     * @param currentPage
     * @param pageSize
     * @param mediaId
     * @param order
     * @param cateId
     * @param attrId
     * @param callback
     */
    public void getGoodsList(String currentPage, String pageSize, String mediaId, String order, String cateId, String attrId, RequestBuilder callback) {
        RequestParams requestParams = buildCommonParams();
        try {
            // mediaId, cateId and attrId go through nullToEmpty, but the page values are
            // concatenated with "". A null page therefore becomes the text "null": currentPage
            // null and pageSize "20" send page "null" and pageSize "20".
            requestParams.put(HhyjDefines.Jsonkey.MediaId.getValue(), nullToEmpty(mediaId));
            // The sales order is fixed to DESC whatever the caller passes.
            requestParams.put("sales", "DESC");
            requestParams.put(HhyjDefines.Jsonkey.CateId.getValue(), nullToEmpty(cateId));
            requestParams.put(HhyjDefines.Jsonkey.AttrId.getValue(), nullToEmpty(attrId));
            requestParams.put(HhyjDefines.Jsonkey.Page.getValue(), ("" + currentPage));
            requestParams.put(HhyjDefines.Jsonkey.PageSize.getValue(), ("" + pageSize));
            buildRequest(requestParams, HhyjDefines.RequestPath.GetGoodsListUrl.getUrl(), callback).send();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取ID信息
     *
     * @param callback
     */
    public void getIdInfo(RequestBuilder callback) {
        // Uses only the common app-key and ad-id params, signed and sent to the ID-info path.
        RequestParams requestParams = buildCommonParams();
        buildRequest(requestParams, HhyjDefines.RequestPath.GetIdInfoUrl.getUrl(), callback).send();
    }

    /**
     * 获取秒杀商品列表
     *
     * @param currentPage
     * @param pageSize
     * @param callback
     */
    public void getSecKillGoodsList(String currentPage, String pageSize, RequestBuilder callback) {
        // Same shape as getMainPageGoodsList: a literal "appId" key, no ad id, and page values put
        // without null mapping, so a null page drops that key.
        RequestParams requestParams = new RequestParams();
        try {
            requestParams.put("appId", nullToEmpty(SdkEnvironment.getInstance().getApplicationId()));
            requestParams.put("currentPage", currentPage);
            requestParams.put("pageSize", pageSize);
            buildRequest(requestParams, HhyjDefines.RequestPath.GetSecKillGoodsListUrl.getUrl(), callback).send();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置找回密码
     *
     * @param tel
     * @param password
     * @param code
     * @param callback
     */
    public void resetFindBackPassword(String tel, String password, String code, RequestBuilder callback) {
        RequestParams requestParams = new RequestParams();
        try {
            // Sends the same fields as userRegister to the password-reset path; a JSONException
            // skips the send, as in userLogin.
            requestParams.put(HhyjDefines.Jsonkey.AppKey.getValue(), nullToEmpty(SdkEnvironment.getInstance().getApplicationId()));
            requestParams.put(HhyjDefines.Jsonkey.Phone.getValue(), nullToEmpty(tel));
            requestParams.put("password", nullToEmpty(password));
            requestParams.put("validateCode", nullToEmpty(code));
            buildRequest(requestParams, HhyjDefines.RequestPath.SetfindBackPasswordUrl.getUrl(), callback).send();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 店铺列表
     *
     * @param pageindex
     * @param pageSize
     * @param goodsId
     * @param shopId
     * @param callback
     */
    public void getShopProductList(String pageindex, String pageSize, String goodsId, String shopId, RequestBuilder callback) {
        RequestParams requestParams = buildCommonParams();
        try {
            // Sales order is fixed to DESC. shopId is null-mapped, while the page values use ""
            // concatenation, so a null page or size is sent as "null".
            requestParams.put("sales", "DESC");
            requestParams.put(HhyjDefines.Jsonkey.ShopId.getValue(), nullToEmpty(shopId));
            requestParams.put(HhyjDefines.Jsonkey.Page.getValue(), ("" + pageindex));
            requestParams.put(HhyjDefines.Jsonkey.PageSize.getValue(), ("" + pageSize));
            buildRequest(requestParams, HhyjDefines.RequestPath.GetShopProductUrl.getUrl(), callback).send();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交提现申请
     * UserId
     * AlipayNumber
     * AlipayName
     * WithdrawFee
     * WithdrawPW
     */
    public void submitWithdraw(String userId, String AlipayNumber, String AlipayName, String WithdrawFee, String WithdrawPW, RequestBuilder callback) {
        // All five withdrawal fields are null-mapped, so each key is always present in the signed
        // body, possibly as "".
        RequestParams requestParams = buildBaseParams();
        try {
            requestParams.put(HhyjDefines.Jsonkey.UserId.getValue(), nullToEmpty(userId));
            requestParams.put(HhyjDefines.Jsonkey.AlipayNumber.getValue(), nullToEmpty(AlipayNumber));
            requestParams.put(HhyjDefines.Jsonkey.AlipayName.getValue(), nullToEmpty(AlipayName));
            requestParams.put(HhyjDefines.Jsonkey.WithdrawFee.getValue(), nullToEmpty(WithdrawFee));
            requestParams.put(HhyjDefines.Jsonkey.WithdrawPW.getValue(), nullToEmpty(WithdrawPW));
            // The remark is a fixed literal, not a caller argument, and it is part of the signed
            // fields.
            requestParams.put("remark", "支付宝提现");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent even if a put above failed, with whatever fields were added before the exception.
        buildRequest(requestParams, HhyjDefines.RequestPath.SubmitWithdrawUrl.getUrl(), callback).send();
    }

    /**
     * 获取指定类型(goodsType 99)的商品列表
     *
     * @param pageindex
     * @param pageSize
     * @param mediaId
     * @param order
     * @param cateId
     * @param attrId
     * @param callback
     */
    public void getGoodsListByType(String pageindex, String pageSize, String mediaId, String order
            , String cateId, String attrId, RequestBuilder callback) {
        // Builds the same fields as getGoodsList and targets the same path, plus goodsType; the
        // server tells the two requests apart only by that extra key.
        RequestParams requestParams = buildCommonParams();
        try {
            requestParams.put(HhyjDefines.Jsonkey.MediaId.getValue(), nullToEmpty(mediaId));
            requestParams.put("sales", "DESC");
            requestParams.put(HhyjDefines.Jsonkey.CateId.getValue(), nullToEmpty(cateId));
            requestParams.put(HhyjDefines.Jsonkey.AttrId.getValue(), nullToEmpty(attrId));
            requestParams.put(HhyjDefines.Jsonkey.Page.getValue(), ("" + pageindex));
            requestParams.put(HhyjDefines.Jsonkey.PageSize.getValue(), ("" + pageSize));
            // goodsType is sent as the string "99", like the other string-valued fields.
            requestParams.put("goodsType", "99");
            buildRequest(requestParams, HhyjDefines.RequestPath.GetGoodsListUrl.getUrl(), callback).send();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取商品详情
     *
     * @param cateId
     * @param goodsId
     * @param callback
     */
    public void getGoodsDetail(String cateId, String goodsId, RequestBuilder callback) {
        RequestParams requestParams = buildCommonParams();
        try {
            // Media id comes from ScreenSize.mediaId when that is non-null and non-empty, and from
            // the stored media_id preference otherwise. For example, ScreenSize.mediaId "" falls
            // back to the preference value.
            requestParams.put(HhyjDefines.Jsonkey.MediaId.getValue(), ScreenSize.mediaId != null && ScreenSize.mediaId.length() > 0 ? ScreenSize.mediaId : MoccaPreferences.media_id.get());
            requestParams.put(HhyjDefines.Jsonkey.CateId.getValue(), nullToEmpty(cateId));
            // goodsId is not null-mapped, so a null goodsId removes the key from both the JSON
            // body and the signed map.
            requestParams.put(HhyjDefines.Jsonkey.GoodsId.getValue(), goodsId);
            buildRequest(requestParams, HhyjDefines.RequestPath.GetGoodsDetailUrl.getUrl(), callback).send();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取用户信息  phone  user_id user_name
     *
     * @param UserId
     * @param phone
     * @param UserName
     * @param callback
     */
    public void getUserAccountInfo(String UserId, String phone, String UserName, RequestBuilder callback) {
        // Phone, user id and user name are null-mapped; the order of the puts does not affect the
        // key set that is signed.
        RequestParams requestParams = buildBaseParams();
        try {
            requestParams.put(HhyjDefines.Jsonkey.Phone.getValue(), nullToEmpty(phone));
            requestParams.put(HhyjDefines.Jsonkey.UserId.getValue(), nullToEmpty(UserId));
            requestParams.put(HhyjDefines.Jsonkey.UserName.getValue(), nullToEmpty(UserName));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        buildRequest(requestParams, HhyjDefines.RequestPath.getUserAccountInfoUrl.getUrl(), callback).send();
    }

    /**
     * 获取不同状态的订单列表
     *
     * @param rebated_state
     * @param current_page
     * @param page_size
     * @param user_id
     * @param callback
     */
    public void getOrderList(String rebated_state, String current_page, String page_size, String user_id, RequestBuilder callback) {
        // The paging and user fields are put once before the branch, so every path below receives
        // the same body and only the URL differs.
        RequestParams requestParams = buildBaseParams();
        try {
            requestParams.put(HhyjDefines.Jsonkey.CurrentPage.getValue(), nullToEmpty(current_page));
            requestParams.put("page_size", nullToEmpty(page_size));
            requestParams.put(HhyjDefines.Jsonkey.UserId.getValue(), nullToEmpty(user_id));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // rebated_state is compared with four fixed labels. Null or any other text falls to the
        // final else, which uses the same GetAllOrderList2Url as the first label. That path
        // differs from GetAllOrderListUrl, which getAllOrderList uses.
        if ("全部".equals(rebated_state)) {
            buildRequest(requestParams, HhyjDefines.RequestPath.GetAllOrderList2Url.getUrl(), callback).send();
        } else if ("待付款".equals(rebated_state)) {
            buildRequest(requestParams, HhyjDefines.RequestPath.GetWaitingPaymentOrderListUrl.getUrl(), callback).send();
        } else if ("待收货".equals(rebated_state)) {
            buildRequest(requestParams, HhyjDefines.RequestPath.GetPaymentIsDoneOrderListUrl.getUrl(), callback).send();
        } else if ("已收货".equals(rebated_state)) {
            buildRequest(requestParams, HhyjDefines.RequestPath.GetConfirmReceiptIOrderListUrl.getUrl(), callback).send();
        } else {
            buildRequest(requestParams, HhyjDefines.RequestPath.GetAllOrderList2Url.getUrl(), callback).send();
        }
    }

    /**
     * 绑定支付宝
     *
     * @param userId
     * @param telNumber
     * @param verifyCode
     * @param withdrawPW
     * @param alipayNumber
     * @param alipayName
     * @param callback
     */
    public void bindAlipayNumber(String userId, String telNumber, String verifyCode, String withdrawPW, String alipayNumber, String alipayName, RequestBuilder callback) {
        RequestParams requestParams = buildBaseParams();
        try {
            requestParams.put(HhyjDefines.Jsonkey.UserId.getValue(), nullToEmpty(userId));
            requestParams.put(HhyjDefines.Jsonkey.Mobile.getValue(), nullToEmpty(telNumber));
            // Exactly one of the two credentials is sent. A null or whitespace-only verifyCode
            // sends WithdrawPW; anything else sends only VerifyCode. For example, verifyCode "  "
            // trims to length 0, so WithdrawPW is put and VerifyCode is absent.
            if (verifyCode == null || verifyCode.trim().length() <= 0) {
                requestParams.put(HhyjDefines.Jsonkey.WithdrawPW.getValue(), nullToEmpty(withdrawPW));
            } else {
                requestParams.put(HhyjDefines.Jsonkey.VerifyCode.getValue(), nullToEmpty(verifyCode));
            }
            requestParams.put(HhyjDefines.Jsonkey.AlipayNumber.getValue(), nullToEmpty(alipayNumber));
            requestParams.put(HhyjDefines.Jsonkey.AlipayName.getValue(), nullToEmpty(alipayName));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent even if a put above failed, so the server may receive neither credential.
        buildRequest(requestParams, HhyjDefines.RequestPath.BindAlipayNumberUrl.getUrl(), callback).send();
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(String UserId, String phone, RequestBuilder callback) {
        // Same fields as getUserAccountInfo without the user name, sent to a different path.
        RequestParams requestParams = buildBaseParams();
        try {
            requestParams.put(HhyjDefines.Jsonkey.Phone.getValue(), nullToEmpty(phone));
            requestParams.put(HhyjDefines.Jsonkey.UserId.getValue(), nullToEmpty(UserId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        buildRequest(requestParams, HhyjDefines.RequestPath.getUserInfoUrl.getUrl(), callback).send();
    }

    /**
     * 获取待领取订单列表
     *
     * @param current_page
     * @param page_size
     * @param user_id
     * @param callback
     */
    public void getWaitingOrderList(String current_page, String page_size, String user_id, RequestBuilder callback) {
        // Same paging body as getOrderList, sent to the single waiting-orders path.
        RequestParams requestParams = buildBaseParams();
        try {
            requestParams.put(HhyjDefines.Jsonkey.CurrentPage.getValue(), nullToEmpty(current_page));
            requestParams.put("page_size", nullToEmpty(page_size));
            requestParams.put(HhyjDefines.Jsonkey.UserId.getValue(), nullToEmpty(user_id));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        buildRequest(requestParams, HhyjDefines.RequestPath.GetWaitingOrderListUrl.getUrl(), callback).send();
    }

    /**
     * 发送验证码
     *
     * @param userId
     * @param Type
     * @param Mobile
     * @param Prodution
     * @param callback
     */
    public void sendSmsCode(String userId, String Type, String Mobile, String Prodution, RequestBuilder callback) {
        // All four fields are null-mapped; Type and Prodution are passed through unchanged as
        // strings.
        RequestParams requestParams = buildBaseParams();
        try {
            requestParams.put(HhyjDefines.Jsonkey.UserId.getValue(), nullToEmpty(userId));
            requestParams.put(HhyjDefines.Jsonkey.Type.getValue(), nullToEmpty(Type));
            requestParams.put(HhyjDefines.Jsonkey.Mobile.getValue(), nullToEmpty(Mobile));
            requestParams.put(HhyjDefines.Jsonkey.Prodution.getValue(), nullToEmpty(Prodution));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request is dispatched after the catch, so it is sent even when building a field
        // fails.
        buildRequest(requestParams, HhyjDefines.RequestPath.SendYuSMSUrl.getUrl(), callback).send();
    }

    /**
     * 删除订单
     *
     * @param UserId
     * @param OrderId
     * @param callback
     */
    public void deleteOrder(String UserId, String OrderId, RequestBuilder callback) {
        // Only the order id and user id are added to the app key.
        RequestParams requestParams = buildBaseParams();
        try {
            requestParams.put(HhyjDefines.Jsonkey.OrderId.getValue(), nullToEmpty(OrderId));
            requestParams.put(HhyjDefines.Jsonkey.UserId.getValue(), nullToEmpty(UserId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        buildRequest(requestParams, HhyjDefines.RequestPath.DelectOrderUrl.getUrl(), callback).send();
    }

    /**
     * 获取已返利订单列表
     *
     * @param current_page
     * @param page_size
     * @param user_id
     * @param callback
     */
    public void getRebatedOrderList(String current_page, String page_size, String user_id, RequestBuilder callback) {
        // Same paging body as getWaitingOrderList, sent to the rebated-orders path.
        RequestParams requestParams = buildBaseParams();
        try {
            requestParams.put(HhyjDefines.Jsonkey.CurrentPage.getValue(), nullToEmpty(current_page));
            requestParams.put("page_size", nullToEmpty(page_size));
            requestParams.put(HhyjDefines.Jsonkey.UserId.getValue(), nullToEmpty(user_id));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        buildRequest(requestParams, HhyjDefines.RequestPath.GetRebatedOrderListUrl.getUrl(), callback).send();
    }

    /**
     * 验证验证码
     *
     * @param UserId
     * @param Type
     * @param Mobile
     * @param VerifyCode
     * @param callback
     */
    public void checkVerifyCode(String UserId, String Type, String Mobile, String VerifyCode, RequestBuilder callback) {
        // Uses the same keys as sendSmsCode, with VerifyCode in place of Prodution.
        RequestParams requestParams = buildBaseParams();
        try {
            requestParams.put(HhyjDefines.Jsonkey.UserId.getValue(), nullToEmpty(UserId));
            requestParams.put(HhyjDefines.Jsonkey.Type.getValue(), nullToEmpty(Type));
            requestParams.put(HhyjDefines.Jsonkey.Mobile.getValue(), nullToEmpty(Mobile));
            requestParams.put(HhyjDefines.Jsonkey.VerifyCode.getValue(), nullToEmpty(VerifyCode));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        buildRequest(requestParams, HhyjDefines.RequestPath.checkVerifyCodeUrl.getUrl(), callback).send();
    }

    /**
     * 获取未领取订单
     *
     * @param UserId
     * @param OrderId
     * @param callback
     */
    public void getUnclaimedOrder(String UserId, String OrderId, RequestBuilder callback) {
        // Same two fields as deleteOrder, sent to the unclaimed-order path.
        RequestParams requestParams = buildBaseParams();
        try {
            requestParams.put(HhyjDefines.Jsonkey.OrderId.getValue(), nullToEmpty(OrderId));
            requestParams.put(HhyjDefines.Jsonkey.UserId.getValue(), nullToEmpty(UserId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        buildRequest(requestParams, HhyjDefines.RequestPath.GetUnclaimedOrderUrl.getUrl(), callback).send();
    }

    /**
     * 获取全部订单列表
     *
     * @param current_page
     * @param page_size
     * @param user_id
     * @param callback
     */
    public void getAllOrderList(String current_page, String page_size, String user_id, RequestBuilder callback) {
        // Uses GetAllOrderListUrl, not the GetAllOrderList2Url chosen by getOrderList.
        RequestParams requestParams = buildBaseParams();
        try {
            requestParams.put(HhyjDefines.Jsonkey.CurrentPage.getValue(), nullToEmpty(current_page));
            requestParams.put("page_size", nullToEmpty(page_size));
            requestParams.put(HhyjDefines.Jsonkey.UserId.getValue(), nullToEmpty(user_id));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        buildRequest(requestParams, HhyjDefines.RequestPath.GetAllOrderListUrl.getUrl(), callback).send();
    }

    /**
     * 设置提现密码
     *
     * @param userId
     * @param telNumber
     * @param verifyCode
     * @param withdrawPW
     * @param callback
     */
    public void setWithdrawPassword(String userId, String telNumber, String verifyCode
            , String withdrawPW, RequestBuilder callback) {
        // Unlike bindAlipayNumber, both VerifyCode and WithdrawPW are always put, each possibly as
        // "".
        RequestParams requestParams = buildBaseParams();
        try {
            requestParams.put(HhyjDefines.Jsonkey.UserId.getValue(), nullToEmpty(userId));
            requestParams.put(HhyjDefines.Jsonkey.Mobile.getValue(), nullToEmpty(telNumber));
            requestParams.put(HhyjDefines.Jsonkey.VerifyCode.getValue(), nullToEmpty(verifyCode));
            requestParams.put(HhyjDefines.Jsonkey.WithdrawPW.getValue(), nullToEmpty(withdrawPW));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        buildRequest(requestParams, HhyjDefines.RequestPath.SettingWithdrawPWUrl.getUrl(), callback).send();
    }

    /**
     * 订单领取
     * order_id
     * user_id
     *
     * @param userId
     * @param order_id
     * @param callback
     */
    public void claimOrder(String userId, String order_id, RequestBuilder callback) {
        // order_id goes under the OrderId key alongside the user id.
        RequestParams requestParams = buildBaseParams();
        try {
            requestParams.put(HhyjDefines.Jsonkey.OrderId.getValue(), nullToEmpty(order_id));
            requestParams.put(HhyjDefines.Jsonkey.UserId.getValue(), nullToEmpty(userId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        buildRequest(requestParams, HhyjDefines.RequestPath.ClaimOrderUrl.getUrl(), callback).send();
    }

    /**
     * 提交新订单
     * order_id
     * user_id
     *
     * @param userId
     * @param orderNo
     * @param callback
     */
    public void submitOrder(String userId, String orderNo, RequestBuilder callback) {
        // orderNo is sent under the same OrderId key that claimOrder uses.
        RequestParams requestParams = buildBaseParams();
        try {
            requestParams.put(HhyjDefines.Jsonkey.OrderId.getValue(), nullToEmpty(orderNo));
            requestParams.put(HhyjDefines.Jsonkey.UserId.getValue(), nullToEmpty(userId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        buildRequest(requestParams, HhyjDefines.RequestPath.SubmitOrderUrl.getUrl(), callback).send();
    }

    /**
     * 获取用户提现记录列表
     *
     * @param current_page
     * @param page_size
     * @param user_id
     * @param callback
     */
    public void getWithdrawRecordList(String current_page, String page_size, String user_id, RequestBuilder callback) {
        // Same paging body as the order lists, sent to the withdraw-record path.
        RequestParams requestParams = buildBaseParams();
        try {
            requestParams.put(HhyjDefines.Jsonkey.CurrentPage.getValue(), nullToEmpty(current_page));
            requestParams.put("page_size", nullToEmpty(page_size));
            requestParams.put(HhyjDefines.Jsonkey.UserId.getValue(), nullToEmpty(user_id));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        buildRequest(requestParams, HhyjDefines.RequestPath.GetWithdrawRecordListUrl.getUrl(), callback).send();
    }

    /**
     * 修改提现密码
     *
     * @param userId
     * @param telNumber
     * @param verifyCode
     * @param withdrawPW
     * @param callback
     */
    public void changeWithdrawPassword(String userId, String telNumber, String verifyCode
            , String withdrawPW, RequestBuilder callback) {
        // Sends the same four fields as setWithdrawPassword, to the change-password path.
        RequestParams requestParams = buildBaseParams();
        try {
            requestParams.put(HhyjDefines.Jsonkey.UserId.getValue(), nullToEmpty(userId));
            requestParams.put(HhyjDefines.Jsonkey.Mobile.getValue(), nullToEmpty(telNumber));
            requestParams.put(HhyjDefines.Jsonkey.VerifyCode.getValue(), nullToEmpty(verifyCode));
            requestParams.put(HhyjDefines.Jsonkey.WithdrawPW.getValue(), nullToEmpty(withdrawPW));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        buildRequest(requestParams, HhyjDefines.RequestPath.ChangeWithdrawPWUrl.getUrl(), callback).send();
    }


    /**
     * 批量订单领取
     *
     * @param userId
     * @param order_id
     * @param callback
     */
    public void batchClaimOrder(String userId, String order_id, RequestBuilder callback) {
        // order_id is sent as one string under OrderId; any list format inside it is whatever the
        // caller builds.
        RequestParams requestParams = buildBaseParams();
        try {
            requestParams.put(HhyjDefines.Jsonkey.OrderId.getValue(), nullToEmpty(order_id));
            requestParams.put(HhyjDefines.Jsonkey.UserId.getValue(), nullToEmpty(userId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        buildRequest(requestParams, HhyjDefines.RequestPath.BatchClaimOrderUrl.getUrl(), callback).send();
    }

    /**
     * 绑定手机号
     *
     * @param userId
     * @param telNumber
     * @param verifyCode
     * @param callback
     */
    public void inputBindMobile(String userId, String telNumber, String verifyCode, RequestBuilder callback) {
        // User id, mobile and verify code are null-mapped and signed together with the app key.
        RequestParams requestParams = buildBaseParams();
        try {
            requestParams.put(HhyjDefines.Jsonkey.UserId.getValue(), nullToEmpty(userId));
            requestParams.put(HhyjDefines.Jsonkey.Mobile.getValue(), nullToEmpty(telNumber));
            requestParams.put(HhyjDefines.Jsonkey.VerifyCode.getValue(), nullToEmpty(verifyCode));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        buildRequest(requestParams, HhyjDefines.RequestPath.InputBindMobileUrl.getUrl(), callback).send();
    }
}
