/*
 * Receives row taps from SettingAct's table and does nothing for any section.
 */
package com.elvoro.habit.main;

import com.elvoro.view.lib.tableview.GroupRowSelectCallback;

class SettingRowListener implements GroupRowSelectCallback {
	final SettingAct activity;

	SettingRowListener(SettingAct settingAct) {
		activity = settingAct;
	}

	@Override
	public void onRowSelected(int section) {}
}
