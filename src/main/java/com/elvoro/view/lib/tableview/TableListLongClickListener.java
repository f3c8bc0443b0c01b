/*
 * Receives list long presses; returning true marks the press as consumed.
 */
package com.elvoro.view.lib.tableview;

import android.view.View;
import android.widget.AdapterView;

public interface TableListLongClickListener
{
public boolean onTableItemLongClick(AdapterView<?> parent, View view, int position, long id);
}
