package com.zalratra.sdk.entity.response;

import com.raltelor.sdk.connector.entity.HhyjBaseEntity;

/**
 * 返回的公共部分(status、msg)
 */
public class HhyjResBase extends HhyjBaseEntity {
}
