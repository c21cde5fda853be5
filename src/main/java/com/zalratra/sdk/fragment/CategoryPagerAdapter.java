/*
 * Supplies the ViewPager pages for the category tabs. Each position maps to a goods list page
 * prebuilt in the owner's fragmentMap, and that page's arguments are filled from the category at
 * the same index. Page titles come from the same categories list, so fragmentMap and categories
 * must hold the same number of entries or getItem and getPageTitle index past the list.
 */
package com.zalratra.sdk.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.raltelor.sdk.connector.fragment.HhyjBaseGoodsListFragment;
import com.raltelor.sdk.connector.utils.HhyjDefines;

class CategoryPagerAdapter extends FragmentStatePagerAdapter {
    final HhyjTypeGoodsListFragment fragment;

    public CategoryPagerAdapter(HhyjTypeGoodsListFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }


    @Override
    public int getCount() {
        // Equals the category count, because setupViewPager clears the map and then puts one entry
        // for each category index from 0 to size-1.
        return fragment.fragmentMap.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment page = this.fragment.fragmentMap.get(position);
        // A missing entry gets a new page built with index 0 rather than the position, but the
        // arguments below still carry the real position.
        if (page == null) {
            page = HhyjBaseGoodsListFragment.newInstance(this.fragment.trimOrEmpty("2"), 0);
        }

        // Arguments are rebuilt on every call. The category id, banner and seckill values come
        // from the category at this position, and cate_id is the open category id from the
        // response's page control, shared by all pages.
        Bundle data = new Bundle();
        // openDetailValue is static, so every page reads the same flag; only the exact string "1"
        // gives true.
        data.putBoolean(HhyjDefines.TransferKey.Key_opendetail.getValue(), "1".equals(HhyjTypeGoodsListFragment.openDetailValue));
        data.putInt(HhyjDefines.TransferKey.Key_layoutId.getValue(), this.fragment.layoutId);
        data.putString(HhyjDefines.TransferKey.Key_bundle.getValue(), this.fragment.trimOrEmpty(this.fragment.categories.get(position).getCategoryId()));
        data.putInt(HhyjDefines.TransferKey.Key_index.getValue(), position);
        data.putString(HhyjDefines.TransferKey.Key_list_prompt.getValue(), HhyjTypeGoodsListFragment.listPrompt);
        data.putString("cate_id",this.fragment.trimOrEmpty(this.fragment.openCategoryId));
        data.putString("banner",this.fragment.trimOrEmpty(this.fragment.categories.get(position).getShowCarouselPicture()));
        data.putString("seckill",this.fragment.trimOrEmpty(this.fragment.categories.get(position).getShowSecKillPage()));

        page.setArguments(data);

        return page;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.fragment.trimOrEmpty(this.fragment.categories.get(position).getCategoryName());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
