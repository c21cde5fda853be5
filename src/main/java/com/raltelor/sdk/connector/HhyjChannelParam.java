/*
 * Serializable holder for the settings that HhyjChannelSDK.init takes: an app key plus optional
 * media, ad slot, user, city and category ids. Each constructor sets the app key and a different
 * subset of the rest, and any field not passed stays null until its setter is called. The SDK
 * throws unless the app key is non-empty after StringUtil.normalize.
 */
package com.raltelor.sdk.connector;

import java.io.Serializable;

public class HhyjChannelParam implements Serializable{
  private String mediaId; //流量媒体主 id
  private String adId; //广告位 id
  private String userId; //用户 id
  private String appKey; //appkey
  private String city; //城市
  private String cateId; //分类

  public HhyjChannelParam(String appKey){
    this.appKey = appKey;
  }
  public HhyjChannelParam(String appKey, String city){
    this.appKey = appKey;
    this.city = city;
  }
  /**
   * Argument order differs between forms: the category id comes before the ad id here, but last in
   * the five-argument constructor.
   */
  public HhyjChannelParam(String appKey, String cateId, String adId){
    this.appKey = appKey;
    this.cateId = cateId;
    this.adId = adId;
  }
  public HhyjChannelParam(String appKey, String mediaId, String adId, String userId){
    this.appKey = appKey;
    this.mediaId = mediaId;
    this.adId = adId;
    this.userId = userId;
  }
  public HhyjChannelParam(String appKey,String mediaId, String adId, String userId, String cateId){
    this.appKey = appKey;
    this.mediaId = mediaId;
    this.adId = adId;
    this.userId = userId;
    this.cateId = cateId;
  }


  public String getmAdId() {
    return adId;
  }

  /**
   * HhyjChannelSDK normalizes this value before it validates and stores it.
   */
  public String getmAppKey() {
    return appKey;
  }

  public String getmCateId() {
    return cateId;
  }

  public String getmCity() {
    return city;
  }

  public String getmMediaId() {
    return mediaId;
  }

  public String getmUserId() {
    return userId;
  }


  public void setmAdId(String adId) {
    this.adId = adId;
  }

  public void setmAppKey(String appKey) {
    this.appKey = appKey;
  }

  public void setmCateId(String cateId) {
    this.cateId = cateId;
  }

  public void setmCity(String city) {
    this.city = city;
  }

  public void setmMediaId(String mediaId) {
    this.mediaId = mediaId;
  }

  public void setmUserId(String userId) {
    this.userId = userId;
  }
}
