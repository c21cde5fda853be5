package com.raltelor.sdk.connector.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.raltelor.sdk.connector.utils.HhyjDefines;

class ChannelPagerAdapter extends FragmentStatePagerAdapter {
    final HhyjMainGoodsFragment fragment;

    public ChannelPagerAdapter(HhyjMainGoodsFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }


    @Override
    public int getCount() {
        // cateList must have at least this many entries, because getItem and getPageTitle index it
        // by the same position.
        return fragment.fragmentMap.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The page comes from fragmentMap rather than being created, and its arguments are
        // replaced on every call.
        Fragment fragment = this.fragment.fragmentMap.get(position);

        Bundle data = new Bundle();
        data.putBoolean(HhyjDefines.TransferKey.Key_opendetail.getValue(), this.fragment.openDetail);
        data.putInt(HhyjDefines.TransferKey.Key_layoutId.getValue(), this.fragment.dialogLayout);
        // Key_bundle carries the trimmed category id for this position.
        data.putString(HhyjDefines.TransferKey.Key_bundle.getValue(), this.fragment.trimText(this.fragment.cateList.get(position).getCategory_id()));
        data.putInt(HhyjDefines.TransferKey.Key_index.getValue(), position);
        data.putString(HhyjDefines.TransferKey.Key_list_prompt.getValue(), HhyjMainGoodsFragment.listPrompt);

        fragment.setArguments(data);

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.fragment.trimText(this.fragment.cateList.get(position).getCategory_Name());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
