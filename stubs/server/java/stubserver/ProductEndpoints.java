package stubserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Part of the stand-in for the SDK's server (see {@link StandInServer}): the goods detail (with its recommend list
 * and the middle-page flag) and a shop's goods. Data: "shops" (shop_id, shop_title, shop_icon, shop_bg; a shop holds
 * the "goods" whose shop_name is its title), "goods_details" (goods_id, small_images relative to the server,
 * product_description), "goods_detail_prompt"; the goods themselves are GoodsEndpoints' "goods".
 */
final class ProductEndpoints {

    static void register(final StandInServer server) {
        server.on("GetGoodsDetailUrl", request -> {
            JSONObject goods = StandInServer.find(server.list("goods"), "goods_id", request.optString("goods_id"));
            if (goods == null) {
                return StandInServer.fail("商品不存在");
            }
            JSONObject data = new JSONObject(goods.toString());
            JSONObject details = StandInServer.find(server.list("goods_details"), "goods_id", goods.optString("goods_id"));
            JSONArray images = new JSONArray();
            if (details != null) {
                JSONArray relative = details.optJSONArray("small_images");
                for (int i = 0; relative != null && i < relative.length(); i++) {
                    images.put(server.getUrl() + "/" + relative.getString(i));
                }
                data.put("product_description", details.optString("product_description"));
            }
            JSONObject shop = StandInServer.find(server.list("shops"), "shop_title", goods.optString("shop_name"));
            JSONArray recommend = new JSONArray();
            JSONArray all = server.list("goods");
            for (int i = 0; i < all.length() && recommend.length() < 6; i++) {
                JSONObject other = all.getJSONObject(i);
                if (other.optString("category_id").equals(goods.optString("category_id")) && other != goods) {
                    recommend.put(new JSONObject()
                            .put("id", other.optString("goods_id"))
                            .put("title", other.optString("goods_title"))
                            .put("img_url", other.optString("pict_url"))
                            .put("price", other.optString("zk_final_price"))
                            .put("rebate_money", other.optString("rebate_money")));
                }
            }
            return StandInServer.ok(data
                    .put("small_images", images)
                    .put("shop_id", shop == null ? "" : shop.optString("shop_id"))
                    .put("detail_prompt", server.data().optString("goods_detail_prompt"))
                    .put("desc_url", server.getUrl() + "/goods/desc?goods_id=" + goods.optString("goods_id"))
                    .put("product_recommend", recommend));
        });
        // a shop's goods, best sellers first, a page
        server.on("GetShopProductUrl", request -> {
            final JSONObject shop = StandInServer.find(server.list("shops"), "shop_id", request.optString("shop_id"));
            if (shop == null) {
                return StandInServer.fail("店铺不存在");
            }
            List<JSONObject> goods = new ArrayList<>();
            JSONArray all = server.list("goods");
            for (int i = 0; i < all.length(); i++) {
                if (shop.optString("shop_title").equals(all.getJSONObject(i).optString("shop_name"))) {
                    goods.add(all.getJSONObject(i));
                }
            }
            goods.sort((a, b) -> Integer.compare(b.optInt("sale_count"), a.optInt("sale_count")));
            JSONObject data = new JSONObject();
            for (Iterator<String> keys = shop.keys(); keys.hasNext(); ) {
                String key = keys.next();
                data.put(key, shop.get(key));
            }
            return StandInServer.ok(data
                    .put("goods_total", String.valueOf(goods.size()))
                    .put("goods_list", StandInServer.page(new JSONArray(goods), request.optString("page", "1"),
                            request.optString("page_size", "6"))));
        });
        // the goods' description page (desc_url), shown on the detail page
        server.page("goods/desc", query -> {
            JSONObject goods = StandInServer.find(server.list("goods"), "goods_id", query.get("goods_id"));
            return goods == null ? "<html><body>商品不存在</body></html>"
                    : "<html><body><h3>" + goods.optString("goods_title") + "</h3><p>" + goods.optString("comment")
                    + "</p></body></html>";
        });
    }
}
