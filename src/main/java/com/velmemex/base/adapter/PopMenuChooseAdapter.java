/*
 * Adapter for a pop-up list of strings, one TextView row each. getView reuses the recycled view
 * when it is a TextView and otherwise builds one with makeRow. PopChooseClassAdapter shares
 * makeRow, so both lists look the same.
 */
package com.velmemex.base.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * A pop-up menu list of plain texts.
 */
public class PopMenuChooseAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> list;

    public PopMenuChooseAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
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
        TextView textView = convertView instanceof TextView ? (TextView) convertView : makeRow(context);
        textView.setText(list.get(position));
        return textView;
    }

    /**
     * Package-private so PopChooseClassAdapter can build identical rows.
     */
    static TextView makeRow(Context context) {
        TextView textView = new TextView(context);
        // Converts 12dp to pixels with the screen density. At density 2.0 this gives 24 px on
        // every side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // The size is in sp, so it follows the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(0xFF333333);
        return textView;
    }
}
