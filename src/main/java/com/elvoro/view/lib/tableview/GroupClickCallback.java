/*
 * Callback receiving the list index of a tapped group row.
 */
package com.elvoro.view.lib.tableview;

public interface GroupClickCallback {
    public void onRowClick(int position);
}
