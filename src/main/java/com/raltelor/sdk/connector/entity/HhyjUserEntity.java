/*
 * Holds a user's profile and account flags, each bound by @JsonField to a key of the same name.
 * Every value is a String, including flags such as is_sign and amounts such as user_balance, so
 * checks like "is bound" need a string comparison by the caller. The class is Serializable and is
 * nested inside HhyjUserInfoEntity.DataEntity, so it must stay serializable for that wrapper to
 * serialize.
 */
package com.raltelor.sdk.connector.entity;

import com.raltelor.sdk.connector.utils.jsonparse.JsonField;

import java.io.Serializable;

public class HhyjUserEntity implements Serializable {

    @JsonField("alipay_name")
    private String alipay_name;
    @JsonField("alipay_number")
    private String alipay_number;
    @JsonField("gender")
    private String gender;
    @JsonField("huihuibi")
    private String huihuibi;
    /**
     * The is_* fields are text, not booleans, and get no default, so they are null until set
     * rather than false.
     */
    @JsonField("is_binding_alipay")
    private String is_binding_alipay;
    @JsonField("is_binding_mobile")
    private String is_binding_mobile;
    @JsonField("is_set_password")
    private String is_set_password;
    @JsonField("is_sign")
    private String is_sign;
    /**
     * mobile and mobile_hidden are set independently; nothing here derives the hidden form from
     * the full number.
     */
    @JsonField("mobile")
    private String mobile;
    @JsonField("mobile_hidden")
    private String mobile_hidden;
    @JsonField("phone_msg")
    private String phone_msg;
    @JsonField("phone_resource")
    private String phone_resource;
    /**
     * user_balance and huihuibi stay as text, so a value like "12.50" is kept exactly, with no
     * floating-point rounding.
     */
    @JsonField("user_balance")
    private String user_balance;
    /**
     * user_id is a String here, matching the String user_id in HhyjOrderItemEntity.
     */
    @JsonField("user_id")
    private String user_id;
    @JsonField("user_name")
    private String user_name;

    /**
     * The explicit no-argument constructor leaves every field null.
     */
    public HhyjUserEntity() {
    }

    public String getAlipay_name() {
        return alipay_name;
    }

    public String getAlipay_number() {
        return alipay_number;
    }

    public String getGender() {
        return gender;
    }

    public String getHuihuibi() {
        return huihuibi;
    }

    public String getIs_binding_alipay() {
        return is_binding_alipay;
    }

    public String getIs_binding_mobile() {
        return is_binding_mobile;
    }

    public String getIs_set_password() {
        return is_set_password;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobile_hidden() {
        return mobile_hidden;
    }

    public String getPhone_msg() {
        return phone_msg;
    }

    public String getPhone_resource() {
        return phone_resource;
    }

    public String getUser_balance() {
        return user_balance;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * Setters store values unchecked; null or an empty string is kept exactly as given.
     */
    public void setAlipay_name(String alipay_name) {
        this.alipay_name = alipay_name;
    }

    public void setAlipay_number(String alipay_number) {
        this.alipay_number = alipay_number;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHuihuibi(String huihuibi) {
        this.huihuibi = huihuibi;
    }

    public void setIs_binding_alipay(String is_binding_alipay) {
        this.is_binding_alipay = is_binding_alipay;
    }

    public void setIs_binding_mobile(String is_binding_mobile) {
        this.is_binding_mobile = is_binding_mobile;
    }

    public void setIs_set_password(String is_set_password) {
        this.is_set_password = is_set_password;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobile_hidden(String mobile_hidden) {
        this.mobile_hidden = mobile_hidden;
    }

    public void setPhone_msg(String phone_msg) {
        this.phone_msg = phone_msg;
    }

    public void setPhone_resource(String phone_resource) {
        this.phone_resource = phone_resource;
    }

    public void setUser_balance(String user_balance) {
        this.user_balance = user_balance;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
