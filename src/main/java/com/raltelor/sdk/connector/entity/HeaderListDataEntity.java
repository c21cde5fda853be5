/*
 * Holds a title and a selected flag for one header entry; the flag starts false unless the
 * two-argument constructor sets it.
 */
package com.raltelor.sdk.connector.entity;

public class HeaderListDataEntity {
    private boolean isSelected = false;
    private String title;
    /**
     * Leaves title null and the flag false.
     */
    public HeaderListDataEntity(){

    }
    public HeaderListDataEntity(String title, boolean isSelected){
        this.title = title;
        this.isSelected = isSelected;
    }

    /**
     * get title
     */
    public String getTitle(){
        return title;
    }

    /**
     * get selected
     */
    public boolean getIsSelected(){
        return isSelected;
    }

    /**
     * set title
     */
    public void setTitle(String title){
        this.title = title;
    }

    /**
     * set selected
     */
    public void setSelected(boolean isSelected){
        // Pairs with getIsSelected; both use the same field despite the differing names.
        this.isSelected = isSelected;
    }
}
