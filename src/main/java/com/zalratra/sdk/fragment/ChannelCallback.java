package com.zalratra.sdk.fragment;

import com.zalratra.sdk.base.BaseModel;

/**
 * Wraps a reference to the category list fragment in a BaseModel subclass and adds no behaviour of
 * its own.
 */
class ChannelCallback extends BaseModel {
    final HhyjTypeGoodsListFragment fragment;

    ChannelCallback(HhyjTypeGoodsListFragment fragment) {
        this.fragment = fragment;
    }
}
