/*
 * Shows withdrawal bill rows in a RecyclerView, each with day, time, item title and rebate fee,
 * grouped under month headers. addItems appends to the inherited items list and then rebuilds
 * billItems, which holds one entry per distinct year-month together with the index of that month's
 * first row. onBindViewHolder shows a row's header only when the row sits at that first index, and
 * getNextMonthPosition walks the same list to find where the following month starts. All three
 * formatters parse the withdraw time as yyyyMMddHHmm and return an empty string when it is null,
 * empty or unparseable.
 */
package com.raltelor.sdk.connector.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.entity.HhyjBillItemEntity;
import com.raltelor.sdk.connector.utils.AppHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public class BillAdapter extends BaseListAdapter<HhyjBillItemEntity> {

    public BillAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The new holder is also kept in the inherited viewHolder field, which this method
        // overwrites on every call.
        viewHolder = new BillViewHolder(this, inflater.inflate(R.layout.hhyj_item_bill, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null or empty list binds nothing, so the recycled holder keeps its old text.
        if (items == null || items.size() < 1) {
            return;
        }
        HhyjBillItemEntity entity = items.get(position);
        BillViewHolder billHolder = (BillViewHolder) holder;
        // A null entity leaves every view as it was.
        if (entity != null) {
            billHolder.dateText.setText(formatDay(entity.getWithdraw_time()));
            billHolder.hourMinuteText.setText(formatTime(entity.getWithdraw_time()));
            billHolder.itemTitleText.setText(AppHelper.trimOrEmpty(entity.getItem_title()));
            billHolder.rebateFeeText.setText(AppHelper.trimOrEmpty(entity.getRebate_fee()));
            billHolder.monthText.setText(formatMonth(entity.getWithdraw_time()));
            // Only the first row of each month shows the header. With rows in March, March,
            // February the index holds (March,0),(February,2), so rows 0 and 2 show the header and
            // row 1 hides it. A row whose time gives an empty month gets -1, so it never shows a
            // header.
            if (position == positionOfMonth(formatMonth(entity.getWithdraw_time()), billItems)) {
                billHolder.titleLayout.setVisibility(View.VISIBLE);
            } else {
                billHolder.titleLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * One entry per distinct year_month in first-seen order, each storing the row index where that
     * month first appears. Only rebuildMonthIndex fills it.
     */
    private ArrayList<HhyjBillItemEntity> billItems = new ArrayList<>();

    /**
     * Returns the slot of yearMonth within billItems, not a row position, so the caller can step
     * to the next month. It returns -1 for an empty key, an empty list or no match.
     */
    private int indexOfYearMonth(String yearMonth, ArrayList<HhyjBillItemEntity> monthItems) {
        if (yearMonth == null || yearMonth.length() < 1) {
            return -1;
        }
        if (monthItems == null || monthItems.size() < 1) {
            return -1;
        }
        for (int i = 0; i < monthItems.size(); i++) {
            HhyjBillItemEntity entity = monthItems.get(i);

            if (yearMonth.equals(entity.year_month)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Uses the same search as indexOfYearMonth but returns the stored first-row position of the
     * month, or -1.
     */
    private int positionOfMonth(String yearMonth, ArrayList<HhyjBillItemEntity> monthItems) {
        if (yearMonth == null || yearMonth.length() < 1) {
            return -1;
        }
        if (monthItems == null || monthItems.size() < 1) {
            return -1;
        }
        for (int i = 0; i < monthItems.size(); i++) {
            HhyjBillItemEntity entity = monthItems.get(i);

            if (yearMonth.equals(entity.year_month)) {
                return entity.position;
            }
        }

        return -1;
    }

    /**
     * Clears billItems and refills it in one pass over items, so the order follows items. A month
     * that comes back after another month is not added again and keeps its first index.
     */
    private void rebuildMonthIndex() {
        this.billItems.clear();
        if (items == null || items.size() < 1) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            HhyjBillItemEntity entity = items.get(i);
            String yearMonth = formatMonth(entity.getWithdraw_time()).trim();
            // containsMonth returns false for an empty key, so each row with a missing or
            // unparseable time adds its own entry with an empty year_month.
            if (!containsMonth(yearMonth, this.billItems)) {
                billItems.add(new HhyjBillItemEntity(yearMonth, i));
            }
        }
    }

    private boolean containsMonth(String yearMonth, ArrayList<HhyjBillItemEntity> monthItems) {
        if (yearMonth == null || yearMonth.length() < 1) {
            return false;
        }
        if (monthItems == null || monthItems.size() < 1) {
            return false;
        }
        for (int i = 0; i < monthItems.size(); i++) {
            HhyjBillItemEntity entity = monthItems.get(i);

            if (yearMonth.equals(entity.year_month)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void addItems(Collection<HhyjBillItemEntity> items) {
        // The rebuild must come after super.addItems so the index sees the appended rows. The
        // month headers follow items only through this method.
        super.addItems(items);
        rebuildMonthIndex();
    }


    /**
     * Takes a month label in the form formatMonth produces and returns the first row of the next
     * month in billItems. It returns -1 when the month is unknown or is the last one. With
     * (March,0),(February,2), March gives 2 and February gives -1.
     */
    public int getNextMonthPosition(String month) {
        int index = indexOfYearMonth(month, this.billItems);

        if (index >= 0 && this.billItems.size() > index + 1) {
            return this.billItems.get(index + 1).position;
        }
        return -1;
    }

    private String formatDay(String time) {
        String times = "";
        if (time == null || time.length() < 1) {
            return times;
        }

        // A new formatter pair is built on each call. A parse failure is printed and yields an
        // empty string. For 202403151230 the result is 15日.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmm");
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd日");

        Date date;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        if (date != null) {
            times = dayFormat.format(date);
        }

        return times;
    }

    private String formatTime(String time) {
        String times = "";
        if (time == null || time.length() < 1) {
            return times;
        }

        // Parses the same way as formatDay; 202403151230 gives 12:30.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmm");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

        Date date;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        if (date != null) {
            times = timeFormat.format(date);
        }

        return times;
    }

    private String formatMonth(String time) {
        String times = "";
        if (time == null || time.length() < 1) {
            return times;
        }

        // Produces the month label used as the grouping key; for example, 202403151230 gives
        // 2024年03月.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmm");
        SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月");

        Date date;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        if (date != null) {
            times = monthFormat.format(date);
        }

        return times;
    }


    public String getMonthText(int i) {
        // Returns an empty string for a null list or an index past the end. A negative index
        // passes this check and makes items.get throw.
        if (items != null && items.size() > i) {
            return formatMonth(items.get(i).getWithdraw_time());
        }

        return "";
    }

}
