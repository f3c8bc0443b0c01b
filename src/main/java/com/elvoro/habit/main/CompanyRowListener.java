/*
 * Opens the browser intent from IntentHelper when section 0, the only row CompanyAct adds, is
 * tapped; any other section does nothing.
 */
package com.elvoro.habit.main;

import com.elvoro.app.util.IntentHelper;
import com.elvoro.view.lib.tableview.GroupRowSelectCallback;

class CompanyRowListener implements GroupRowSelectCallback {
	final CompanyAct activity;

	CompanyRowListener(CompanyAct companyAct) {
		activity = companyAct;
	}

	@Override
	public void onRowSelected(int section) {
		switch (section) {
		case 0:
			activity.startActivity(IntentHelper.getBrowserIntent());
			break;
		}
	}
}
