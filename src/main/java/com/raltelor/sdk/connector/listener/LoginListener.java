package com.raltelor.sdk.connector.listener;

/**
 * 宿主登录/换绑手机号的监听
 */
public interface LoginListener {
}
