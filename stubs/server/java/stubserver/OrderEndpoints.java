package stubserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Arrays;

/**
 * Part of the stand-in for the SDK's server (see {@link StandInServer}): the orders — the lists by status, delete,
 * query / claim / batch claim / submit — and the stand-in's Taobao pages that show them (goods page, buy, pay, order
 * detail, my orders; an order on a page is {@code <li data-order="number" data-status="status">}). Data: "orders"
 * (HhyjOrderItemEntity's fields; user_id "" = not claimed yet), "order_prompt" (the order list's header).
 */
final class OrderEndpoints {
    private static final String WAIT_PAY = "WaitingForPaymeny";
    private static final String PAID = "PaymentIsDone";
    private static final String RETURNING = "AlreadyReturnGoods";
    private static final String RECEIVED = "ConfirmReceipt";
    private static final String REBATED = "OverGuaranteePeriod";
    private static final String CLOSED = "OrderCancel";

    static void register(final StandInServer server) {
        server.on("GetAllOrderList2Url", request -> orderList(server, request, "orderList"));
        server.on("GetWaitingPaymentOrderListUrl", request -> orderList(server, request, "orderList", WAIT_PAY));
        server.on("GetPaymentIsDoneOrderListUrl", request -> orderList(server, request, "orderList", PAID));
        server.on("GetConfirmReceiptIOrderListUrl", request -> orderList(server, request, "orderList", RECEIVED));
        server.on("GetWaitingOrderListUrl", request -> orderList(server, request, "wait_order_list", PAID, RECEIVED));
        server.on("GetAllOrderListUrl", request -> orderList(server, request, "wait_order_list"));
        server.on("GetRebatedOrderListUrl", request -> orderList(server, request, "rebated_order_list", REBATED));
        server.on("DelectOrderUrl", request -> {
            JSONArray orders = server.list("orders");
            for (int i = 0; i < orders.length(); i++) {
                JSONObject order = orders.getJSONObject(i);
                if (order.optString("order_id").equals(request.optString("order_id"))
                        && order.optString("user_id").equals(request.optString("user_id"))) {
                    if (!CLOSED.equals(order.optString("order_status"))) {
                        return StandInServer.fail("只能删除已关闭的订单");
                    }
                    orders.remove(i);
                    return StandInServer.ok("删除成功", null);
                }
            }
            return StandInServer.fail("订单不存在");
        });
        server.on("GetUnclaimedOrderUrl", request -> {
            JSONObject order = StandInServer.find(server.list("orders"), "order_id", request.optString("order_id"));
            String refused = refuse(server, request, order);
            return refused != null ? StandInServer.fail(refused) : StandInServer.ok("查到订单，点击认领订单领取返利", order);
        });
        server.on("ClaimOrderUrl", request -> {
            JSONObject order = StandInServer.find(server.list("orders"), "order_id", request.optString("order_id"));
            String refused = refuse(server, request, order);
            if (refused != null) {
                return StandInServer.fail(refused);
            }
            order.put("user_id", request.optString("user_id"));
            return StandInServer.ok("认领成功，返利将在确认收货后发放", null);
        });
        server.on("BatchClaimOrderUrl", request -> {
            JSONArray claimed = new JSONArray();
            for (String orderId : request.optString("order_id").split(",")) {
                JSONObject order = StandInServer.find(server.list("orders"), "order_id", orderId.trim());
                if (refuse(server, request, order) == null) {
                    order.put("user_id", request.optString("user_id"));
                    claimed.put(order);
                }
            }
            if (claimed.length() == 0) {
                return StandInServer.fail("没有可认领的订单");
            }
            return StandInServer.ok("认领成功", new JSONObject().put("wait_order_list", claimed));
        });
        // an order placed through the SDK's Taobao page: it is the user's (again and again)
        server.on("SubmitOrderUrl", request -> {
            JSONObject order = StandInServer.find(server.list("orders"), "order_id", request.optString("order_id"));
            if (order != null && order.optString("user_id").equals(request.optString("user_id"))) {
                return StandInServer.ok("订单已提交", null);
            }
            String refused = refuse(server, request, order);
            if (refused != null) {
                return StandInServer.fail(refused);
            }
            order.put("user_id", request.optString("user_id"));
            return StandInServer.ok("订单已提交", null);
        });

        // the stand-in's Taobao site
        server.page("taobao/item.htm", query -> {
            JSONObject goods = StandInServer.find(server.list("goods"), "goods_id", query.get("id"));
            if (goods == null) {
                return html("宝贝不存在", "");
            }
            return html(goods.optString("goods_title"), "<p>￥" + goods.optString("zk_final_price") + "</p>"
                    + "<a href=\"/taobao/buy?id=" + goods.optString("goods_id") + "\">立即购买</a>");
        });
        server.page("taobao/buy", query -> {
            JSONObject goods = StandInServer.find(server.list("goods"), "goods_id", query.get("id"));
            if (goods == null) {
                return html("宝贝不存在", "");
            }
            JSONArray orders = server.list("orders");
            String orderId = String.valueOf(1000000000000000L + System.currentTimeMillis() % 1000000000000L * 10 + orders.length() % 10);
            String price = goods.optString("zk_final_price");
            JSONObject child = new JSONObject().put("title", goods.optString("goods_title")).put("amount", "1")
                    .put("real_pay", price).put("rebate_money", goods.optString("rebate_money"))
                    .put("is_return", "").put("picture_url", "");
            orders.put(new JSONObject().put("order_id", orderId).put("user_id", "").put("order_status", WAIT_PAY)
                    .put("order_create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()))
                    .put("order_price", price).put("rabate_price", goods.optString("rebate_money")).put("total", "1")
                    .put("not_rebate_number", "0")
                    .put("first_goods_title", goods.optString("goods_title"))
                    .put("childOrderInfoList", new JSONArray().put(child)));
            return "Location: /taobao/mlapp/odetail.html?bizOrderId=" + orderId;
        });
        server.page("taobao/pay", query -> {
            JSONObject order = StandInServer.find(server.list("orders"), "order_id", query.get("bizOrderId"));
            if (order != null && WAIT_PAY.equals(order.optString("order_status"))) {
                order.put("order_status", PAID);
            }
            return "Location: /taobao/mlapp/odetail.html?bizOrderId=" + query.get("bizOrderId");
        });
        server.page("taobao/mlapp/odetail.html", query -> {
            JSONObject order = StandInServer.find(server.list("orders"), "order_id", query.get("bizOrderId"));
            if (order == null) {
                return html("订单详情", "<p>订单不存在</p>");
            }
            return html("订单详情", "<ul>" + item(order) + "</ul>" + (WAIT_PAY.equals(order.optString("order_status"))
                    ? "<a href=\"/taobao/pay?bizOrderId=" + order.optString("order_id") + "\">立即付款</a>" : ""));
        });
        server.page("taobao/mlapp/olist.html", query -> {
            JSONArray orders = server.list("orders");
            StringBuilder items = new StringBuilder();
            for (int i = 0; i < orders.length(); i++) {
                items.append(item(orders.getJSONObject(i)));
            }
            return html("我的订单", "<ul>" + items + "</ul>");
        });
    }

    /** Why the user may not claim the order, or null. */
    private static String refuse(StandInServer server, JSONObject request, JSONObject order) throws JSONException {
        if (server.user(request.optString("user_id")) == null) {
            return "用户不存在";
        }
        if (order == null) {
            return "没有查到该订单，请确认订单号是否正确";
        }
        if (!order.optString("user_id").isEmpty()) {
            return "该订单已被认领";
        }
        return null;
    }

    /** A page of the user's orders (of the statuses given; none = all), under the key the entity reads. */
    private static JSONObject orderList(StandInServer server, JSONObject request, String key, String... statuses)
            throws JSONException {
        JSONObject user = server.user(request.optString("user_id"));
        if (user == null) {
            return StandInServer.fail("用户不存在");
        }
        JSONArray orders = server.list("orders");
        JSONArray mine = new JSONArray();
        for (int i = 0; i < orders.length(); i++) {
            JSONObject order = orders.getJSONObject(i);
            if (order.optString("user_id").equals(user.optString("user_id"))
                    && (statuses.length == 0 || Arrays.asList(statuses).contains(order.optString("order_status")))) {
                mine.put(order);
            }
        }
        return StandInServer.ok(new JSONObject()
                .put(key, StandInServer.page(mine, request.optString("current_page", "1"), request.optString("page_size", "6")))
                .put("prompt", server.data().optString("order_prompt"))
                .put("usable_amount", user.optString("usable_amount")));
    }

    private static String item(JSONObject order) {
        return "<li data-order=\"" + order.optString("order_id") + "\" data-status=\"" + order.optString("order_status")
                + "\">订单号:" + order.optString("order_id") + " " + order.optString("first_goods_title") + "</li>";
    }

    private static String html(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + body + "</body></html>";
    }
}
