/*
 * Click listener that forwards the Integer position held in the clicked row's tag to the owner's
 * item click listener, and does nothing while none is set.
 */
package com.elvoro.view.lib.tableview;

import android.view.View;

class GroupTableClickListener implements View.OnClickListener
   {
   final UITableGroupView owner;

   GroupTableClickListener(UITableGroupView parent)
      {
      this.owner = parent;
      }

   public void onClick(View rowView)
      {
      if (this.owner.itemClickListener != null)
         {
         this.owner.itemClickListener.onRowSelected(((Integer) rowView.getTag()).intValue());
         }
      }
   }
