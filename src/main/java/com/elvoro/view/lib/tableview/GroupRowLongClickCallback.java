/*
 * Long-press callback; its return value says whether the press was consumed.
 */
package com.elvoro.view.lib.tableview;

public interface GroupRowLongClickCallback {
    public boolean onRowLongClick(int position);
}
