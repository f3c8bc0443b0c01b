/*
 * Callback receiving the index of a selected row of a group table.
 */
package com.elvoro.view.lib.tableview;

public interface GroupRowSelectCallback {
    public void onRowSelected(int position);
}
