package com.raltelor.sdk.connector.adapter;

import com.raltelor.sdk.connector.view.DialogActionListener;

class FilterActionListener implements DialogActionListener {

        final HhyjRenLingSuccessListAdapter adapter;
        final String text;
        final int index;

        FilterActionListener(HhyjRenLingSuccessListAdapter listAdapter, String value, int itemIndex) {
            adapter = listAdapter;
            text = value;
            index = itemIndex;
        }

        @Override
        public void onAction() {
            adapter.requestDelete(text, index);
        }
    }
