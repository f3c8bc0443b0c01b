/*
 * Click listener that passes the Integer position stored in the clicked view's tag to the owner's
 * listener; with no listener set, the click does nothing.
 */
package com.elvoro.view.lib.tableview;

import android.view.View;

class EditRowClickListener implements View.OnClickListener
   {
   final UITableEditView owner;

   EditRowClickListener(UITableEditView parent)
      {
      this.owner = parent;
      }

   public void onClick(View rowView)
      {
      if (this.owner.listener != null)
         {
         this.owner.listener.onEditRowClick(((Integer) rowView.getTag()).intValue());
         }
      }
   }
