/*
 * Item-click listener that relays ListView item clicks unchanged to the owner's table listener,
 * which it reads at click time, so clearing that listener stops delivery without reinstalling
 * anything.
 */
package com.elvoro.view.lib.tableview;

import android.view.View;
import android.widget.AdapterView;

class ListRowClickListener implements AdapterView.OnItemClickListener
   {
   final UITableListView owner;

   ListRowClickListener(UITableListView listView)
      {
      this.owner = listView;
      }

   public void onItemClick(AdapterView<?> parent, View view, int position, long id)
      {
      if (this.owner.clickListener != null)
         {
         this.owner.clickListener.onTableItemClick(parent, view, position, id);
         }
      }
   }
