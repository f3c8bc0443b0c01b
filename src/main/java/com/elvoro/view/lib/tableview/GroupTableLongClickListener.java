/*
 * Long-click listener that forwards the row's Integer tag to the owner's item long-click listener
 * and returns its answer; with no listener it returns false, leaving the press unconsumed.
 */
package com.elvoro.view.lib.tableview;

import android.view.View;

class GroupTableLongClickListener implements View.OnLongClickListener
   {
   final UITableGroupView owner;

   GroupTableLongClickListener(UITableGroupView parent)
      {
      this.owner = parent;
      }

   public boolean onLongClick(View rowView)
      {
      if (this.owner.itemLongClickListener == null) return false;
      return this.owner.itemLongClickListener.onRowLongClick(((Integer) rowView.getTag()).intValue());
      }
   }
