/*
 * Forwards a group row selection to the owning ListTableActivity's onRowClicked, passing the row
 * index unchanged.
 */
package com.elvoro.view.lib.tableactivity;

import com.elvoro.view.lib.tableview.GroupRowSelectCallback;

public class TableClickListener implements GroupRowSelectCallback {

	final ListTableActivity owner;
	
	public TableClickListener(ListTableActivity owner)
	{
		this.owner = owner;
	}

	@Override
	public void onRowSelected(int row) 
	{
		owner.onRowClicked(row);
	}
}
