/*
 * Turns the channel response into one of three screens. It shows the category tabs when the status
 * is "1" and at least one category exists. It shows the empty view when the status differs or the
 * category list is null or empty. It reports a failed load when no channel entity is held.
 */
package com.raltelor.sdk.connector.fragment;

import android.graphics.Color;

import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.entity.HhyjChannelEntity;

import java.util.ArrayList;

class ChannelDataCallback implements ResponseCallback<Object> {
  final HhyjMainGoodsFragment fragment;

  ChannelDataCallback(HhyjMainGoodsFragment ref) {
    fragment = ref;
  }

  @Override public void onResponse(Object obj) {
    // A response of any other type keeps the channelEntity already stored, so an earlier
    // successful response is reused below.
    if (obj instanceof HhyjChannelEntity) {
      fragment.channelEntity = (HhyjChannelEntity) obj;
    }
    if (fragment.channelEntity != null) {
      if ("1".equals(fragment.channelEntity.getStatus())) {
        fragment.channelListData = fragment.channelEntity.getData();
        if (fragment.channelListData != null && fragment.channelListData.getCategory_list() != null
            && fragment.channelListData.getCategory_list().size() > 0) {
          // listPrompt and openDetailValue are static, so every main goods fragment instance sees
          // these values.
          HhyjMainGoodsFragment.listPrompt = fragment.trimText(fragment.channelListData.getList_prompt());
          HhyjMainGoodsFragment.openDetailValue = fragment.trimText(fragment.channelListData.getIs_open_detail());
          fragment.isLoaded = true;
          fragment.showLoadResult(true);

          fragment.tabLayout.setBackgroundColor(Color.WHITE);
          fragment.cateList = (ArrayList) fragment.channelListData.getCategory_list();
          // The adapter's own list is cleared and refilled rather than swapped, and the first item
          // is selected before the adapter is notified and the tabs are built.
          fragment.cateAdapter.getClasslists().clear();
          fragment.cateAdapter.getClasslists().addAll(fragment.cateList);
          fragment.cateAdapter.selectItem(0);
          fragment.cateAdapter.notifyDataSetChanged();
          fragment.setupTabs();
        } else {
          fragment.showEmptyView();
        }
      } else {
        fragment.showEmptyView();
      }
    } else {
      fragment.showLoadResult(false);
    }
  }
}
