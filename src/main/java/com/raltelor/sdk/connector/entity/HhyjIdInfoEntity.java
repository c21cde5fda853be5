/*
 * Pairs the base fields of HhyjBaseEntity with a nested DataEntity of three string identifiers,
 * appKey, mediaId and pid.
 */
package com.raltelor.sdk.connector.entity;

public class HhyjIdInfoEntity extends HhyjBaseEntity{
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private String appKey;

        private String mediaId;

        private String pid;


        public String getAppKey() {
            return appKey;
        }

        public String getMediaId() {
            return mediaId;
        }

        public String getPid() {
            return pid;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }


    }
}
