/*
 * RefreshOrderClickListener registers this order-item callback. For each received item it writes
 * an info log with the item's index, order number and status.
 */
package com.raltelor.sdk.connector.adapter;

import android.util.Log;

import com.raltelor.sdk.connector.activitycallback.HhyjOrderContainer;
import com.raltelor.sdk.connector.activitycallback.TaobaoOrderItem;

import java.util.Iterator;
import java.util.List;

class RefreshOrderItemsLogger implements HhyjOrderContainer.GotOrderItems {

        final RefreshOrderClickListener parent;

        RefreshOrderItemsLogger(RefreshOrderClickListener listener) {
            super();
            parent = listener;
        }

        @Override
        public boolean gotOrderItem(List<TaobaoOrderItem> items) {
            int index = 0;

            TaobaoOrderItem item;
            // The index advances in the loop's update step, so items log as 0, 1, 2 and so on, and
            // an empty list writes nothing.
            for(Iterator<TaobaoOrderItem> iterator = items.iterator(); iterator.hasNext(); ++index) {
                item = iterator.next();
                Log.i("gotorderitem--" + index + "--->", "ordernumber===>" + item.getOrderNumber() + "orderstatus===>" + item.getOrderStatus());
            }

            return false;
        }
    }
