/*
 * Builds a fixed sample bill response in memory, without parsing. getHhyjBillEntity wraps a
 * freshly built item list in HhyjBillListEntity and then in HhyjBillEntity, so each call returns
 * new objects that share nothing with earlier results.
 */
package com.raltelor.sdk.connector.entity;

import java.util.ArrayList;

public class DataFactory {

    /**
     * The list is attached before the wrapper is set as data, so the returned entity is complete.
     * No fields inherited from HhyjBaseEntity are set.
     */
    public static HhyjBillEntity getHhyjBillEntity() {
        HhyjBillEntity hhyjBillEntity= new HhyjBillEntity();
        HhyjBillListEntity hhyjBillListEntity = new HhyjBillListEntity();
        hhyjBillListEntity.setBill_list(getHhyjBillListEntity());
        hhyjBillEntity.setData(hhyjBillListEntity);
        return hhyjBillEntity;
    }

    /**
     * Returns 24 items, each with rebate fee "22.00". Each title carries its index from 1 to 24,
     * and withdraw_time is a twelve-digit string, ordered from the largest value down to the
     * smallest.
     */
    private static ArrayList<HhyjBillItemEntity> getHhyjBillListEntity() {
        ArrayList<HhyjBillItemEntity> hhyjBillListEntities = new ArrayList<HhyjBillItemEntity>();
        // The constructor takes fee, title and time in that order, so the middle argument becomes
        // item_title.
        hhyjBillListEntities.add(new HhyjBillItemEntity("22.00","购物返现-1男士洗面奶套装 一件包邮","201607181833"));
        hhyjBillListEntities.add(new HhyjBillItemEntity("22.00","购物返现-2男士洗面奶套装 一件包邮","201607161833"));
        hhyjBillListEntities.add(new HhyjBillItemEntity("22.00","购物返现-3男士洗面奶套装 一件包邮","201607151833"));
        hhyjBillListEntities.add(new HhyjBillItemEntity("22.00","购物返现-4男士洗面奶套装 一件包邮","201607141833"));
        hhyjBillListEntities.add(new HhyjBillItemEntity("22.00","购物返现-5男士洗面奶套装 一件包邮","201606181833"));
        hhyjBillListEntities.add(new HhyjBillItemEntity("22.00","购物返现-6男士洗面奶套装 一件包邮","201606171833"));
        hhyjBillListEntities.add(new HhyjBillItemEntity("22.00","购物返现-7男士洗面奶套装 一件包邮","201606161833"));
        hhyjBillListEntities.add(new HhyjBillItemEntity("22.00","购物返现-8男士洗面奶套装 一件包邮","201606141833"));
        hhyjBillListEntities.add(new HhyjBillItemEntity("22.00","购物返现-9男士洗面奶套装 一件包邮","201606111833"));
        hhyjBillListEntities.add(new HhyjBillItemEntity("22.00","购物返现-10男士洗面奶套装 一件包邮","201604191833"));
        hhyjBillListEntities.add(new HhyjBillItemEntity("22.00","购物返现-11男士洗面奶套装 一件包邮","201604161833"));
        hhyjBillListEntities.add(new HhyjBillItemEntity("22.00","购物返现-12男士洗面奶套装 一件包邮","201604141833"));
        hhyjBillListEntities.add(new HhyjBillItemEntity("22.00","购物返现-13男士洗面奶套装 一件包邮","201604121833"));
        hhyjBillListEntities.add(new HhyjBillItemEntity("22.00","购物返现-14男士洗面奶套装 一件包邮","201604111833"));
        hhyjBillListEntities.add(new HhyjBillItemEntity("22.00","购物返现-15男士洗面奶套装 一件包邮","201604101833"));
        hhyjBillListEntities.add(new HhyjBillItemEntity("22.00","购物返现-16男士洗面奶套装 一件包邮","201604091833"));
        hhyjBillListEntities.add(new HhyjBillItemEntity("22.00","购物返现-17男士洗面奶套装 一件包邮","201603201833"));
        hhyjBillListEntities.add(new HhyjBillItemEntity("22.00","购物返现-18男士洗面奶套装 一件包邮","201603181833"));
        hhyjBillListEntities.add(new HhyjBillItemEntity("22.00","购物返现-19男士洗面奶套装 一件包邮","201603161833"));
        hhyjBillListEntities.add(new HhyjBillItemEntity("22.00","购物返现-20男士洗面奶套装 一件包邮","201603151833"));
        hhyjBillListEntities.add(new HhyjBillItemEntity("22.00","购物返现-21男士洗面奶套装 一件包邮","201603121833"));
        hhyjBillListEntities.add(new HhyjBillItemEntity("22.00","购物返现-22男士洗面奶套装 一件包邮","201501181833"));
        hhyjBillListEntities.add(new HhyjBillItemEntity("22.00","购物返现-23男士洗面奶套装 一件包邮","201501151833"));
        hhyjBillListEntities.add(new HhyjBillItemEntity("22.00","购物返现-24男士洗面奶套装 一件包邮","201501141833"));
        return  hhyjBillListEntities;
    }
}
