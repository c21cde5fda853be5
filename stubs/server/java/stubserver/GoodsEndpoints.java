package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Part of the stand-in for the SDK's server (see {@link StandInServer}): the goods lists and the carousel.
 * Data: "categories" (category_id, category_Name and the list's header title),
 * "goods" (HhyjGoodsItemEntity's fields plus the category_id it is listed under), "banners", "goods_list_prompt".
 */
final class GoodsEndpoints {

    static void register(final StandInServer server) {
        // goodsType 99: the categories; else the goods of the category asked for (attr_id, else cate_id), a page
        server.on("GetGoodsListUrl", request -> {
            String page = request.optString("page", "1");
            String pageSize = request.optString("page_size", "6");
            JSONArray categories = server.list("categories");
            JSONObject data = new JSONObject()
                    .put("list_prompt", server.data().optString("goods_list_prompt"))
                    .put("is_open_detail", "0");
            if ("99".equals(request.optString("goodsType"))) {
                return StandInServer.ok(data.put("category_list", StandInServer.page(categories, page, pageSize)));
            }
            String cateId = request.optString("attr_id").isEmpty() ? request.optString("cate_id") : request.optString("attr_id");
            JSONObject category = StandInServer.find(categories, "category_id", cateId);
            JSONArray goods = server.list("goods");
            JSONArray listed = goods;
            if (category != null) {
                listed = new JSONArray();
                for (int i = 0; i < goods.length(); i++) {
                    if (cateId.equals(goods.getJSONObject(i).optString("category_id"))) {
                        listed.put(goods.get(i));
                    }
                }
            }
            return StandInServer.ok(data
                    .put("title", category == null ? "" : category.optString("title"))
                    .put("goods_list", StandInServer.page(listed, page, pageSize)));
        });
        server.on("GetCarouselPictureUrl", request -> StandInServer.ok(server.list("banners")));
    }
}
