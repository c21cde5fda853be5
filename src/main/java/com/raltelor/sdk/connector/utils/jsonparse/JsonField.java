/*
 * Field-only annotation holding a JSON key name; runtime retention is what lets reflection read it
 * while the app runs.
 */
package com.raltelor.sdk.connector.utils.jsonparse;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 实体字段对应的 JSON 键名;没有注解时用字段名
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonField {
    String value();
}
