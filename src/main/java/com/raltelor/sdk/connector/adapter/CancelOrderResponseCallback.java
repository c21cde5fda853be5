/*
 * Handles the server reply to the adapter's delete-order request. On success it refreshes user
 * info and removes the row; on any other status it shows a toast with the reply's message.
 */
package com.raltelor.sdk.connector.adapter;

import android.app.Activity;

import com.raltelor.sdk.connector.entity.HhyjBaseEntity;
import com.raltelor.sdk.connector.net.http.ResponseCallback;
import com.raltelor.sdk.connector.utils.ToastHelper;

class CancelOrderResponseCallback implements ResponseCallback<Object> {
    final WaitRebateOrderAdapter adapter;
    final int position;

    CancelOrderResponseCallback(final WaitRebateOrderAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onResponse(final Object data) {
        HhyjBaseEntity result = null;
        // Anything that is not an HhyjBaseEntity, including null, leaves result null and falls
        // through to the server-busy toast.
        if (data instanceof HhyjBaseEntity) {
            result = (HhyjBaseEntity) data;
        }
        if (result != null) {
            if ("1".equals(result.getStatus())) {
                // The cast requires the adapter's context to be an Activity.
                ToastHelper.refreshUserInfo((Activity) adapter.context);
                adapter.removeItemAt(position);
            } else
                ToastHelper.showToast(adapter.context, adapter.trimOrEmpty(result.getMsg()));
        } else {
            ToastHelper.showToast(adapter.context, "服务器繁忙！");
        }
    }
}
