/*
 * Turns outcome reports into tracking events. Each post method re-encodes some of its string
 * arguments and builds one event object from the user id and phone. It then sets the result code
 * and a display text from toResultText, adds any event-specific details, and passes the event to
 * the shared EventDispatcher. The publisher is a lazily created singleton, and the context given
 * to the call that creates it is kept in a static field. The post methods share no state, so they
 * can be called in any order.
 */
package com.raltelor.sdk.connector.core.events;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

public class EventPublisher {
    /**
     * Created on the first getInstance call and returned unchanged by every later call.
     */
    private static EventPublisher instance;
    /**
     * Static, so it holds whatever context the call that built the single instance supplied.
     */
    private static Context appContext;

    private EventPublisher(Context context) {
        appContext = context;
    }

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static EventPublisher getInstance(Context context) {
        if (instance == null) {
            instance = new EventPublisher(context);
        }
        return instance;
    }

    /**
     * Picks the text sent with the result code. A non-empty message wins. Otherwise a result of
     * "0" gives "成功", and anything else, including null, gives "失败". For example, ("0", null)
     * yields "成功", ("7", "") yields "失败" and ("0", "timeout") yields "timeout". The returned text
     * is therefore never empty, which matches the non-empty checks in the events' fillExtras.
     */
    private String toResultText(String result, String message) {
        if (!TextUtils.isEmpty(message)) {
            return message;
        }
        return "0".equals(result) ? "成功" : "失败";
    }

    /**
     * 上报商品点击事件。
     */
    public void postGoodsClick(String userId, String phone,
                           String goodsId,
                           String goodsName,
                           String adId,
                           String cateId,
                           String attrId, String resultCode, String errorMessage) {
        // Each value is encoded with the platform default charset and decoded back as UTF-8. A
        // null goodsId, goodsName or userId throws NullPointerException here, and this catch does
        // not handle it.
        try {
            goodsId = new String(goodsId.getBytes(), "UTF-8");
            goodsName = new String(goodsName.getBytes(), "UTF-8");

            userId = new String(userId.getBytes(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // If UTF-8 is reported unsupported, all three fields are blanked together and the
            // event is still sent.
            e.printStackTrace();
            goodsId = "";
            goodsName = "";
            userId = "";
        }
        // The event is built after conversion so it carries the re-encoded userId; phone, adId,
        // cateId and attrId pass through as given.
        GoodsClickEvent event = new GoodsClickEvent(userId, phone);
        // Result and message are set before dispatch because the event's fillExtras checks both.
        event.setResultAndMessage(resultCode, toResultText(resultCode, errorMessage));
        event.setGoodsDetails(goodsId, goodsName, adId, cateId, attrId);
        EventDispatcher.getInstance().trackEvent(event);
    }

    /**
     * 上报返利金额事件。
     */
    public void postRebateMoney(String userId, String phone, String resultCode, String errorMessage) {
        try {

            // In the single-id reports only userId is re-encoded; phone and the result strings are
            // sent unchanged.
            userId = new String(userId.getBytes(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            userId = "";
        }
        RebateMoneyEvent event = new RebateMoneyEvent(userId, phone);
        event.setResultAndMessage(resultCode, toResultText(resultCode, errorMessage));
        EventDispatcher.getInstance().trackEvent(event);
    }

    /**
     * 上报返利店铺事件。
     */
    public void postRebateStore(String userId, String phone,
                           String adPageId,
                           String adCategoryId,
                           String adAttributeId,
                           String resultCode, String errorMessage) {
        try {
            // 转换结果未被使用
            new String(userId.getBytes(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        RebateStoreEvent event = new RebateStoreEvent(userId, phone);
        event.setResultAndMessage(resultCode, toResultText(resultCode, errorMessage));
        // The three ad identifiers are attached without any re-encoding.
        event.setAdAttributes(adPageId, adCategoryId, adAttributeId);
        EventDispatcher.getInstance().trackEvent(event);
    }

    /**
     * 上报商品跳转事件。
     */
    public void postJumpGoods(String userId, String phone,
                           String goodsId,
                           String goodsName,
                           String adId,
                           String cateId,
                           String attrId, String resultCode, String errorMessage) {
        // Same conversion and blank-on-failure fallback as postGoodsClick, but the data goes into
        // a JumpGoodsEvent.
        try {
            goodsId = new String(goodsId.getBytes(), "UTF-8");
            goodsName = new String(goodsName.getBytes(), "UTF-8");

            userId = new String(userId.getBytes(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            goodsId = "";
            goodsName = "";
            userId = "";
        }
        JumpGoodsEvent event = new JumpGoodsEvent(userId, phone);
        event.setResultAndMessage(resultCode, toResultText(resultCode, errorMessage));
        event.setGoodsDetails(goodsId, goodsName, adId, cateId, attrId);
        EventDispatcher.getInstance().trackEvent(event);
    }

    /**
     * 上报订单跟踪事件。
     */
    public void postGoTrackOrder(String userId, String phone, String resultCode, String errorMessage) {
        try {

            userId = new String(userId.getBytes(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            userId = "";
        }
        // Carries no order id; postTrackOrder is the variant that attaches one through
        // TrackOrderEvent2.
        TrackOrderEvent event = new TrackOrderEvent(userId, phone);
        event.setResultAndMessage(resultCode, toResultText(resultCode, errorMessage));
        EventDispatcher.getInstance().trackEvent(event);
    }

    /**
     * 上报返利订单事件。
     */
    public void postRebateOrder(String userId, String phone, String resultCode, String errorMessage) {

        try {

            userId = new String(userId.getBytes(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            userId = "";
        }
        RebateOrderEvent event = new RebateOrderEvent(userId, phone);
        event.setResultAndMessage(resultCode, toResultText(resultCode, errorMessage));
        EventDispatcher.getInstance().trackEvent(event);

    }

    /**
     * 上报提现事件。
     */
    public void postGoWithdraw(String userId, String phone, String resultCode, String errorMessage) {
        try {

            userId = new String(userId.getBytes(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            userId = "";
        }
        GoWithdrawEvent event = new GoWithdrawEvent(userId, phone);
        event.setResultAndMessage(resultCode, toResultText(resultCode, errorMessage));
        EventDispatcher.getInstance().trackEvent(event);

    }

    /**
     * 上报我的记录事件。
     */
    public void postMyRecord(String userId, String phone, String resultCode, String errorMessage) {
        try {

            userId = new String(userId.getBytes(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            userId = "";
        }
        MyRecordEvent event = new MyRecordEvent(userId, phone);
        event.setResultAndMessage(resultCode, toResultText(resultCode, errorMessage));
        EventDispatcher.getInstance().trackEvent(event);
    }

    /**
     * 上报登出事件。
     */
    public void postLogout(String userId, String phone, String resultCode, String errorMessage) {
        try {

            userId = new String(userId.getBytes(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            userId = "";
        }
        LogoutEvent event = new LogoutEvent(userId, phone);
        event.setResultAndMessage(resultCode, toResultText(resultCode, errorMessage));
        EventDispatcher.getInstance().trackEvent(event);

    }


    /**
     * Unlike the other reports, the order id comes first. A failed conversion blanks both userId
     * and orderId, even if only one of them had been converted.
     */
    public void postTrackOrder(String orderId, String userId, String phone, String resultCode, String errorMessage) {
        try {

            userId = new String(userId.getBytes(), "UTF-8");
            orderId = new String(orderId.getBytes(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            userId = "";
            orderId = "";
        }
        TrackOrderEvent2 event = new TrackOrderEvent2(userId, phone);
        // Must run before dispatch, since TrackOrderEvent2.fillExtras checks the order id along
        // with the result and message.
        event.setOrderId(orderId);
        event.setResultAndMessage(resultCode, toResultText(resultCode, errorMessage));
        EventDispatcher.getInstance().trackEvent(event);
    }
}
