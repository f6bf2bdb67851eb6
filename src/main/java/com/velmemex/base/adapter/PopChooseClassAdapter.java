/*
 * Lists class names in rows built by PopMenuChooseAdapter.makeRow and reused when possible. The
 * row at currentItem gets the highlight colour, and every other row gets makeRow's default colour.
 */
package com.velmemex.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velmemex.base.bean.ClassInfoBean;

import java.util.List;

/**
 * The class switcher's pop-up list: one row per class name, the current class highlighted.
 */
public class PopChooseClassAdapter extends BaseAdapter {
    private final Context context;
    private final List<ClassInfoBean> list;
    /**
     * -1 matches no position, so no row is highlighted until setCurrentItem is called.
     */
    private int currentItem = -1;

    public PopChooseClassAdapter(Context context, List<ClassInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Does not refresh the list; the caller must call notifyDataSetChanged for the new highlight
     * to show.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : PopMenuChooseAdapter.makeRow(context);
        textView.setText(list.get(position).getClassName());
        // Both branches set the colour, because a recycled row may still carry the highlight from
        // another position.
        textView.setTextColor(position == currentItem ? 0xFF1E88E5 : 0xFF333333);
        return textView;
    }
}
