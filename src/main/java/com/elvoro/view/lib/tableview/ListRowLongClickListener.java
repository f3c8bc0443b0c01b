/*
 * Item long-click listener that relays presses to the owner's table long-click listener and
 * returns its result; when that listener is null it returns false, so the list treats the press as
 * unhandled.
 */
package com.elvoro.view.lib.tableview;

import android.view.View;
import android.widget.AdapterView;

class ListRowLongClickListener implements AdapterView.OnItemLongClickListener
   {
   final UITableListView owner;

   ListRowLongClickListener(UITableListView listView)
      {
      this.owner = listView;
      }

   public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
      {
      if (this.owner.longClickListener == null) return false;
      return this.owner.longClickListener.onTableItemLongClick(parent, view, position, id);
      }
   }
