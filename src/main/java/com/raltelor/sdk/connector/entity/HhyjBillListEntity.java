/*
 * Holds the list of bill items read from the JSON key bill_list. The list is null until set.
 */
package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

import java.util.List;

public class HhyjBillListEntity {
    @JsonField("bill_list")
    private List<HhyjBillItemEntity> bill_list;
    public List<HhyjBillItemEntity> getBill_list() {
        return bill_list;
    }

    public void setBill_list(List<HhyjBillItemEntity> bill_list) {
        this.bill_list = bill_list;
    }
}
