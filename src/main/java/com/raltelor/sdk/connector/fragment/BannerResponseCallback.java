/*
 * Handles the banner request result. A HhyjBannerEntity with status "1" and at least one slide is
 * passed to the fragment's showBanner. Any other status, or a result of another type, hides the
 * banner area.
 */
package com.raltelor.sdk.connector.fragment;

import android.view.View;

import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.entity.HhyjBannerEntity;


class BannerResponseCallback implements ResponseCallback<Object> {
    final HhyjBaseChannelListViewFragment fragment;

    BannerResponseCallback(HhyjBaseChannelListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object bannerResult) {
        HhyjBannerEntity entity = bannerResult instanceof HhyjBannerEntity ? (HhyjBannerEntity) bannerResult : null;
        if (entity != null) {
            if ("1".equals(entity.getStatus())) {
                // When the status is "1" but the list is null or empty, the banner area keeps
                // whatever visibility it already had.
                if (entity.getData() != null && entity.getData().size() > 0) {
                    fragment.showBanner(this.fragment.activity, entity.getData());
                }
            } else {
                fragment.bannerIncludeView.setVisibility(View.GONE);
            }
        } else {
            fragment.bannerIncludeView.setVisibility(View.GONE);
        }
    }
}
