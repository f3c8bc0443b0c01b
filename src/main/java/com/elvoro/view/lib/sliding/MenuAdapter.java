/*
 * Shows MenuEntry items as rows with an icon and a title, inflating sliding_listrow_layout only
 * when no recycled view is given. The resource id 0 passed to ArrayAdapter is not used for rows
 * because getView is overridden.
 */
package com.elvoro.view.lib.sliding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvoro.view.lib.IdResources;
import com.elvoro.view.lib.LayoutResources;

public class MenuAdapter extends ArrayAdapter<MenuEntry> {

    public MenuAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row already holds both child views, so only their icon and text are replaced
        // below.
        if(convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(LayoutResources.sliding_listrow_layout, null);
        }

        ((ImageView) convertView.findViewById(IdResources.row_icon)).setImageResource(getItem(position).getIconResId());
        ((TextView)convertView.findViewById(IdResources.row_title)).setText(getItem(position).getTitle());

        return convertView;
    }
}
