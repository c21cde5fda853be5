/*
 * Through ApiFactory, requestCategory posts to the path "requestCategory" and parses the reply as
 * HhyjRspMainPageHeadControlResponse.
 */
package com.zalratra.sdk.api;

import com.zalratra.sdk.entity.request.HhyjReqCategory;
import com.zalratra.sdk.entity.response.HhyjRspMainPageHeadControlResponse;

import rx.Observable;

/**
 * 分类接口
 */
public interface CategoryApi {
    Observable<HhyjRspMainPageHeadControlResponse> requestCategory(HhyjReqCategory request);
}
