/*
 * Click listener attached to each group row; it reads the listener at click time, so clearing it
 * later silences rows already built.
 */
package com.elvoro.view.lib.tableview;

import android.view.View;

class GroupRowClickListener implements View.OnClickListener {
    final UITableGroupView2 owner;

    GroupRowClickListener(UITableGroupView2 groupView) {
        this.owner = groupView;
    }

    public void onClick(View v) {
        if (owner.clickListener != null) {
            owner.clickListener.onRowClick(((Integer) v.getTag()).intValue());
        }
    }
}
