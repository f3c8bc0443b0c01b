/*
 * Receives list item clicks with the same arguments AdapterView passes.
 */
package com.elvoro.view.lib.tableview;

import android.view.View;
import android.widget.AdapterView;

public interface TableListClickListener {
    public void onTableItemClick(AdapterView<?> parent, View view, int position, long id);
}
