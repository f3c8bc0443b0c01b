/*
 * ListView that keeps TableItems in a list shared with its TableListAdapter, built through addItem
 * overloads that differ by parameter types and order. Changes to the list don't redraw by
 * themselves, so call notifyItemsChanged afterwards. Edit and delete modes exclude each other when
 * turned on and redraw at once, changing only the accessory image the adapter draws. Click and
 * long-click callbacks go through forwarding listeners that the setters install and that look the
 * callbacks up at event time.
 */
package com.elvoro.view.lib.tableview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ListView;

import java.util.ArrayList;

public class UITableListView extends ListView {
    /**
     * Same values as TableItem's codes, so either set may be passed as an accessory to addItem.
     */
    public static int ACCESSORY_CHEVRON = 1;
    public static int ACCESSORY_CHECK = 2;
    public static int ACCESSORY_EDIT = 3;
    public static int ACCESSORY_DELETE = 4;
    TableListClickListener clickListener;
    TableListLongClickListener longClickListener;
    private boolean editMode;
    private boolean deleteMode;
    /**
     * Shared with the adapter by reference, so adding here is enough for the adapter to see the
     * item.
     */
    private ArrayList<TableItem> items;
    private TableListAdapter adapter;

    public UITableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created before the adapter so that both hold the same list.
        this.items = new ArrayList<>();
        this.adapter = new TableListAdapter(context, this.items);
        setAdapter(this.adapter);
    }

    /**
     * The adapter draws every row with the edit or delete icon while that mode is on (edit wins),
     * and with the row's own accessory otherwise, so the rows keep their accessories.
     */
    private void refreshRows() {
        notifyItemsChanged();
    }

    public void clearItems() {
        this.items.clear();
    }

    public void removeItem(int position) {
        // Removes by index; later items shift down and keep their creation position, while
        // callbacks report list indexes.
        this.items.remove(position);
    }

    public void addItem(int iconResId, String title) {
        // Each new item's position is the index it is about to take.
        TableItem item = new TableItem(this.items.size(), title);
        item.setIconResId(iconResId);
        this.items.add(item);
    }

    public void addItem(int iconResId, String title, int accessoryResId) {
        TableItem item = new TableItem(this.items.size(), title);
        item.setIconResId(iconResId);
        // Codes 1 to 5 become image ids here; other values are stored as drawable ids.
        item.setAccessoryType(accessoryResId);
        this.items.add(item);
    }

    /**
     * With one int and two Strings, the second String is right text, not a subtitle; use addItem2
     * for a subtitle.
     */
    public void addItem(int iconResId, String title, String rightText) {
        TableItem item = new TableItem(this.items.size(), title);
        item.setRightText(rightText);
        item.setIconResId(iconResId);
        this.items.add(item);
    }

    public void addItem(int iconResId, String title, String rightText, int accessoryResId) {
        TableItem item = new TableItem(this.items.size(), title);
        item.setRightText(rightText);
        item.setIconResId(iconResId);
        item.setAccessoryType(accessoryResId);
        this.items.add(item);
    }

    public void addItem(int iconResId, String title, String subtitle, String rightText) {
        TableItem item = new TableItem(this.items.size(), title);
        item.setSubtitle(subtitle);
        item.setRightText(rightText);
        item.setIconResId(iconResId);
        this.items.add(item);
    }

    public void addItem(int iconResId, String title, String subtitle, String rightText, int accessoryResId) {
        TableItem item = new TableItem(this.items.size(), title);
        item.setSubtitle(subtitle);
        item.setRightText(rightText);
        item.setIconResId(iconResId);
        item.setAccessoryType(accessoryResId);
        this.items.add(item);
    }

    public void addItem(Drawable icon, String title, int accessoryResId) {
        TableItem item = new TableItem(this.items.size(), title);
        item.setIcon(icon);
        item.setAccessoryType(accessoryResId);
        this.items.add(item);
    }

    public void addItem(Drawable icon, String title, String subtitle, int accessoryResId) {
        TableItem item = new TableItem(this.items.size(), title);
        item.setSubtitle(subtitle);
        item.setIcon(icon);
        item.setAccessoryType(accessoryResId);
        this.items.add(item);
    }

    public void addItem(Drawable icon, String title, String subtitle, String rightText, int accessoryResId) {
        TableItem item = new TableItem(this.items.size(), title);
        item.setSubtitle(subtitle);
        item.setRightText(rightText);
        item.setIcon(icon);
        item.setAccessoryType(accessoryResId);
        this.items.add(item);
    }

    public void addItem(String title) {
        TableItem item = new TableItem(this.items.size(), title);
        this.items.add(item);
    }

    public void addItem(String title, int accessoryResId) {
        TableItem item = new TableItem(this.items.size(), title);
        item.setAccessoryType(accessoryResId);
        this.items.add(item);
    }

    /**
     * Two Strings alone mean title and subtitle.
     */
    public void addItem(String title, String subtitle) {
        TableItem item = new TableItem(this.items.size(), title);
        item.setSubtitle(subtitle);
        this.items.add(item);
    }

    /**
     * The second String is right text here; addItem2(String, String, int) is the subtitle form.
     */
    public void addItem(String title, String rightText, int accesoryResId) {
        TableItem item = new TableItem(this.items.size(), title);
        item.setRightText(rightText);
        item.setAccessoryType(accesoryResId);
        this.items.add(item);
    }

    public void addItem(String title, String subText, String rightText, int accesoryResId) {
        TableItem item = new TableItem(this.items.size(), title);
        item.setSubtitle(subText);
        item.setRightText(rightText);
        item.setAccessoryType(accesoryResId);
        this.items.add(item);
    }

    public void notifyItemsChanged() {
        // Needed after any add, remove or clear so the list redraws its rows.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * The addItem2 overloads add a subtitle where an addItem overload with the same types already
     * means right text.
     */
    public void addItem2(int imageResource, String title, String subtitle) {
        TableItem item = new TableItem(this.items.size(), title);
        item.setSubtitle(subtitle);
        item.setIconResId(imageResource);
        this.items.add(item);
    }

    public void addItem2(int imageResource, String title, String subtitle, int accessoryResId) {
        TableItem item = new TableItem(this.items.size(), title);
        item.setSubtitle(subtitle);
        item.setIconResId(imageResource);
        item.setAccessoryType(accessoryResId);
        this.items.add(item);
    }

    public void addItem2(String title, String subtitle, int accessoryResId) {
        TableItem item = new TableItem(this.items.size(), title);
        item.setSubtitle(subtitle);
        item.setAccessoryType(accessoryResId);
        this.items.add(item);
    }

    public void clearTableListener() {
        // Any forwarding listener already installed stays in place and then ignores clicks.
        this.clickListener = null;
    }

    public void clearTableLongListener() {
        // Long presses then return false, so the list treats them as unhandled.
        this.longClickListener = null;
    }

    public boolean isEditMode() {
        return this.editMode;
    }

    public boolean isDeleteMode() {
        return this.deleteMode;
    }

    public void setTableDeleteMode(boolean enabled) {
        // Turning delete on turns edit off; turning it off leaves edit as it was.
        if (enabled) {
            this.editMode = false;
        }
        this.deleteMode = enabled;
        refreshRows();
    }

    public void setTableEditMode(boolean enabled) {
        // Example: with delete on, setTableEditMode(true) clears delete, sets edit, and the rows
        // redraw with the edit image.
        if (enabled) {
            this.deleteMode = false;
        }
        this.editMode = enabled;
        refreshRows();
    }

    public void setTableListener(TableListClickListener listener) {
        this.clickListener = listener;
        // A fresh forwarder is installed on each call; passing null keeps it installed but silent.
        setOnItemClickListener(new ListRowClickListener(this));
    }

    public void setTableLongListener(TableListLongClickListener listener) {
        this.longClickListener = listener;
        // The same pattern applies to long presses.
        setOnItemLongClickListener(new ListRowLongClickListener(this));
    }
}
