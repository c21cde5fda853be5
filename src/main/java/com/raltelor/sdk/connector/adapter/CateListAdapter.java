/*
 * Shows category titles in a RecyclerView with one highlighted entry, kept as a selected flag on
 * each entity. selectItem clears every flag, sets one and redraws. Binding reads the flag to
 * choose the text color and attaches press-feedback and click listeners to each row.
 */
package com.raltelor.sdk.connector.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.raltelor.sdk.connector.R;
import com.raltelor.sdk.connector.entity.HhyjCateEntity;
import com.raltelor.sdk.connector.listener.OnItemClickListener;
import com.raltelor.sdk.connector.utils.AppHelper;

import java.util.ArrayList;

/**
 * des:分类标题列表
 */
public class CateListAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so the count is 0 until setClasslists is called, and setClasslists swaps the
     * reference without notifying the adapter.
     */
    private ArrayList<HhyjCateEntity> classlists=new ArrayList<>();
    Context context;
    private LayoutInflater inflater;
    OnItemClickListener<HhyjCateEntity> itemClickListener;

    public ArrayList<HhyjCateEntity> getClasslists() {
        return classlists;
    }

    public CateListAdapter(Context context) {
        this.context=context;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * Afterwards exactly one entity is selected. With three rows and position 2, rows 0 and 1 end
     * false and row 2 ends true. An out-of-range position throws from get after the flags are
     * already cleared.
     */
    public void selectItem(int position){
        for(int i=0;i<classlists.size();i++){
            classlists.get(i).setSelected(false);
        }
        classlists.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener<HhyjCateEntity> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setClasslists(ArrayList<HhyjCateEntity> classlists) {
        this.classlists = classlists;
    }

    @Override
    public int getItemCount() {
        return classlists.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        final HhyjCateEntity cateEntity=classlists.get(position);
        CateViewHolder tagViewHolder=(CateViewHolder)holder;
        tagViewHolder.titleText.setText(AppHelper.trimOrEmpty(cateEntity.getCategory_Name()));
        tagViewHolder.titleText.setSelected(cateEntity.getIsSelected());
        if(cateEntity.getIsSelected()){
            tagViewHolder.titleText.setTextColor(context.getResources().getColor(R.color.hhyj_white));
        }else{
            tagViewHolder.titleText.setTextColor(context.getResources().getColor(R.color.gray_333));
        }
        tagViewHolder.titleText.setOnTouchListener(new CateTouchListener(this));
        // A new click listener is made on each bind so it captures this row's position and entity,
        // since a recycled holder shows different rows.
        tagViewHolder.titleText.setOnClickListener(new CateClickListener(this, position, cateEntity));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          return new CateViewHolder(this, inflater.inflate(R.layout.hhyj_item_select_gridlist,parent,false));
    }
}
