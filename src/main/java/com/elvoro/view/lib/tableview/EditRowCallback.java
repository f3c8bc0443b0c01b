/*
 * Callback receiving the integer position of a row chosen for editing.
 */
package com.elvoro.view.lib.tableview;

public interface EditRowCallback
{
void onEditRowClick(int position);
}
