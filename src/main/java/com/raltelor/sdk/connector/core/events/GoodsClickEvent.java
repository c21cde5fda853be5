/*
 * Goods-click event. On top of what UserEvent writes, it adds result, errorMessage and five goods
 * and ad identifiers, and requires every one of them to be non-empty. setResultAndMessage and
 * setGoodsDetails must both be called with real values before BaseEvent.toJson reaches fillExtras.
 */
package com.raltelor.sdk.connector.core.events;

import com.raltelor.sdk.connector.utils.Assertions;
import com.raltelor.sdk.connector.utils.HhyjDefines;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsClickEvent extends UserEvent {
    private String result;
    private String errorMessage;

    /**
     * 商品id
     */
    private String goodsId;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 广告id
     */
    private String adId;
    /**
     * 栏目id
     */
    private String cateId;

    /**
     * 属性id
     */
    private String attrId;

    public GoodsClickEvent(String appKey, String userName) {
        super(null, appKey, userName);
    }

    /**
     * Both values are checked later with checkNotEmpty, so a blank result or message fails at
     * serialization, not here.
     */
    public void setResultAndMessage(String result, String errorMessage) {
        this.result = result;
        this.errorMessage = errorMessage;
    }

    public void setGoodsDetails(String goodsId, String goodsName, String adId, String cateId
            , String attrId) {
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.adId = adId;
        this.cateId = cateId;
        this.attrId = attrId;
    }

    @Override
    protected void fillExtras(JSONObject eventJson) throws JSONException {
        super.fillExtras(eventJson);
        // All seven checks run before any put, so one missing value stops serialization before
        // this class adds any key.
        Assertions.checkNotEmpty(errorMessage);
        Assertions.checkNotEmpty(result);
        Assertions.checkNotEmpty(goodsId);
        Assertions.checkNotEmpty(goodsName);
        Assertions.checkNotEmpty(adId);
        Assertions.checkNotEmpty(cateId);
        Assertions.checkNotEmpty(attrId);
        eventJson.put("errorMessage", errorMessage);
        eventJson.put("result", result);
        // Key names mix snake_case for the identifiers with camelCase for result and errorMessage.
        // Renaming any of them changes the JSON produced.
        eventJson.put("goods_id", goodsId);
        eventJson.put("goods_name", goodsName);
        eventJson.put("ad_id", adId);
        eventJson.put("cate_id", cateId);
        eventJson.put("attr_id", attrId);
    }

    @Override
    protected String getEventName() {
        return HhyjDefines.EventStr.YdtmClickGoods.getValue();
    }
}
