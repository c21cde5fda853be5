/*
 * GetOrderClickListener hands this callback to the shared order container. It writes one info log
 * line per received order item, with its index, order number and status.
 */
package com.raltelor.sdk.connector.adapter;

import android.util.Log;

import com.raltelor.sdk.connector.activitycallback.HhyjOrderContainer;
import com.raltelor.sdk.connector.activitycallback.TaobaoOrderItem;

import java.util.Iterator;
import java.util.List;

 class GotOrderItemsLogger implements HhyjOrderContainer.GotOrderItems {

                final GetOrderClickListener parent;

                GotOrderItemsLogger(GetOrderClickListener listener) {
                    parent = listener;
                }

                @Override
                public boolean gotOrderItem(List<TaobaoOrderItem> items) {
                    int index = 0;

                    TaobaoOrderItem item;
                    // The index increments in the loop's update step, so the first item logs as 0,
                    // and an empty list logs nothing.
                    for(Iterator<TaobaoOrderItem> iterator = items.iterator(); iterator.hasNext(); ++index) {
                        item = iterator.next();
                        Log.i("gotorderitem--" + index + "--->", "ordernumber===>" + item.getOrderNumber() + "orderstatus===>" + item.getOrderStatus());
                    }

                    return false;
                }
            }
