package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Part of the stand-in for the SDK's server (see {@link StandInServer}): the category goods app (神奇折扣).
 * Data: "category_list" (the top-level categories), "category_page_control" (the category opened first),
 * "main_page_goods" (flash-sale goods, each with the categoryId it is listed under), "main_page_list_control"
 * (per categoryId: countdown in seconds, prompt, userNumber; -1 = not started yet), "seckill_goods" (the strip);
 * and the about-us page.
 */
final class CategoryEndpoints {

    static void register(final StandInServer server) {
        // zalratra CategoryApi.requestCategory: the top-level categories and the one to open
        server.on("requestCategory", request -> {
            JSONArray categories = server.list("category_list");
            if (categories.length() == 0) {
                return StandInServer.fail("暂无分类");
            }
            return StandInServer.ok(new JSONObject().put("categoryList", new JSONObject()
                    .put("pageControl", server.data().optJSONObject("category_page_control"))
                    .put("rspCategoryList", categories)));
        });
        // a page of the goods of the category asked for (attrId, else cateId); past the end an empty list
        server.on("GetMainPageGoodsListUrl", request -> {
            String cateId = request.optString("attrId").isEmpty() ? request.optString("cateId") : request.optString("attrId");
            JSONArray goods = server.list("main_page_goods");
            JSONArray listed = new JSONArray();
            for (int i = 0; i < goods.length(); i++) {
                if (cateId.equals(goods.getJSONObject(i).optString("categoryId"))) {
                    listed.put(goods.get(i));
                }
            }
            JSONObject control = server.data().getJSONObject("main_page_list_control").optJSONObject(cateId);
            control = new JSONObject(control == null ? "{}" : control.toString())
                    .put("openCategoryId", server.data().getJSONObject("category_page_control").optString("openCategoryId"));
            return StandInServer.ok(new JSONObject()
                    .put("goodsList", StandInServer.page(listed, request.optString("currentPage", "1"), request.optString("pageSize", "6")))
                    .put("mainPageListControl", control));
        });
        server.on("GetSecKillGoodsListUrl", request -> StandInServer.ok(new JSONObject().put("secKillGoodsList",
                StandInServer.page(server.list("seckill_goods"), request.optString("currentPage", "1"), request.optString("pageSize", "100")))));
        server.page("operation/testHtml", query -> "<html><head><title>关于我们</title></head><body><h1>关于我们</h1>"
                + "<p>购物返利，买得越多省得越多。</p></body></html>");
    }
}
