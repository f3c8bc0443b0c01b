/*
 * Adapter that draws UITableListView rows from a TableItem list it shares with the view, so
 * changes show after notifyDataSetChanged. getView reuses recycled rows and sets or hides every
 * part on each call, and it swaps the accessory for the edit or delete image while the list is in
 * one of those modes.
 */
package com.elvoro.view.lib.tableview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvoro.view.lib.IdResources;
import com.elvoro.view.lib.LayoutResources;

import java.util.ArrayList;

public class TableListAdapter extends BaseAdapter {
    LayoutInflater inflater;
    LinearLayout container;
    Context context;

    /**
     * The same list object the owning view adds to and removes from; the adapter keeps the
     * reference rather than a copy.
     */
    ArrayList<TableItem> items;

    public TableListAdapter(Context context, ArrayList<TableItem> items) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    public String getItemTitle(int position) {
        return this.items.get(position).getTitle();
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        // Returns the title string, not the TableItem.
        return getItemTitle(position);
    }

    public long getItemId(int position) {
        // Ids are list indexes, so they shift when an earlier row is removed.
        return position;
    }

    public View getView(int currentListItem, View itemLayoutView, ViewGroup parent) {
        View rowView = itemLayoutView;
        // A recycled row keeps its previous content, which is why each branch below sets both the
        // text and the visibility.
        if (rowView == null) {
            rowView = this.inflater.inflate(LayoutResources.table_list, parent, false);
        }
        ImageView imgLeft = (ImageView) rowView.findViewById(IdResources.imgLeft);
        TextView textTitle = (TextView) rowView.findViewById(IdResources.textTitle);
        TextView textSub = (TextView) rowView.findViewById(IdResources.textSub);
        TextView textRight = (TextView) rowView.findViewById(IdResources.textRight);
        ImageView imgRight = (ImageView) rowView.findViewById(IdResources.imgRight);
        
        //Handle Left Image
        if(items.get(currentListItem).getIcon()!=null) {
            imgLeft.setImageDrawable(items.get(currentListItem).getIcon());
            imgLeft.setVisibility(View.VISIBLE);
        } else if(items.get(currentListItem).getIconResId()!=0) {
            imgLeft.setImageResource(items.get(currentListItem).getIconResId());
            imgLeft.setVisibility(View.VISIBLE);
        } else {
            imgLeft.setVisibility(View.GONE);
        }
        
        //Handle Title
        if ((this.items.get(currentListItem).getTitle() != null) && (this.items.get(currentListItem).getTitle().length() != 0)) {
            textTitle.setText(this.items.get(currentListItem).getTitle());
        } else {
            // Cleared rather than hidden, so a recycled row never shows an old title; null and
            // empty titles look the same.
            textTitle.setText("");
        }
        
        //Handle Subtext
        if ((this.items.get(currentListItem).getSubtitle() != null) && (this.items.get(currentListItem).getSubtitle().length() != 0)) {
            textSub.setText(this.items.get(currentListItem).getSubtitle());
            textSub.setVisibility(View.VISIBLE);
        } else {
            textSub.setVisibility(View.GONE);
        }
        
        //Handle Right Text
        if ((this.items.get(currentListItem).getRightText() != null) && (this.items.get(currentListItem).getRightText().length() != 0)) {
            textRight.setText(this.items.get(currentListItem).getRightText());
            textRight.setVisibility(View.VISIBLE);
        } else {
            textRight.setVisibility(View.GONE);
        }
        
        //Handle Right Accessory Resource Image
        int accessoryResId = this.items.get(currentListItem).getAccessoryResId();
        // Requires the adapter's parent to be a UITableListView; any other parent throws
        // ClassCastException here.
        if (((UITableListView) parent).isEditMode()) {
            accessoryResId = this.items.get(currentListItem).resolveAccessoryResId(TableItem.ACCESSORY_EDIT);
        } else if (((UITableListView) parent).isDeleteMode()) {
            accessoryResId = this.items.get(currentListItem).resolveAccessoryResId(TableItem.ACCESSORY_DELETE);
        }
        // Example: ACCESSORY_NONE resolves to 0 and hides the image, while edit mode shows the
        // edit image even on such rows.
        if (accessoryResId!=0) {
            imgRight.setImageResource(accessoryResId);
            imgRight.setVisibility(View.VISIBLE);
        } else {
            imgRight.setVisibility(View.GONE);
        }
        return rowView;
    }
}
