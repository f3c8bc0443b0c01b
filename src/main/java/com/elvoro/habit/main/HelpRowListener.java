/*
 * Maps each of HelpAct's six row positions to its help text and shows that text in a dialog. The
 * dialog is titled with the notification string and closed by an OK button. Positions outside 0..5
 * do nothing.
 */
package com.elvoro.habit.main;

import com.elvoro.app.util.ToastHelper;
import com.elvoro.habit.free.R;
import com.elvoro.view.lib.tableview.GroupRowSelectCallback;

class HelpRowListener implements GroupRowSelectCallback {
	final HelpAct activity;

	HelpRowListener(HelpAct helpAct) {
		activity = helpAct;
	}

	public void onRowSelected(int section) {
		// Starts empty so case 0 can append to it; the other cases overwrite it.
		String content = "";
		switch (section) {
		case 0:
			// Section 0 joins five strings: a single newline after the first, a blank line after
			// each of the next three, and nothing after the last.
			content += activity.getResources().getString(
					R.string.help_one_content_)
					+ "\n";
			content += activity.getResources().getString(
					R.string.help_one_content__)
					+ "\n\n";
			content += activity.getResources().getString(
					R.string.help_one_content___)
					+ "\n\n";
			content += activity.getResources().getString(
					R.string.help_one_content____)
					+ "\n\n";
			content += activity.getResources().getString(
					R.string.help_one_content_____);

			ToastHelper.showDialog(
					activity,
					activity.getResources().getString(
							R.string.mcu_notification),
					content,
					activity.getResources().getString(R.string.mcu_ok));
			break;

		case 1:
			// Sections 1 to 5 each show a single string.
			content = activity.getResources().getString(R.string.help_two_content_);
			ToastHelper.showDialog(
					activity,
					activity.getResources().getString(
							R.string.mcu_notification),
					content,
					activity.getResources().getString(R.string.mcu_ok));
			break;

		case 2:
			content = activity.getResources().getString(R.string.help_thr_content_);
			ToastHelper.showDialog(
					activity,
					activity.getResources().getString(
							R.string.mcu_notification),
					content,
					activity.getResources().getString(R.string.mcu_ok));
			break;

		case 3:
			content = activity.getResources().getString(R.string.help_fou_content_);
			ToastHelper.showDialog(
					activity,
					activity.getResources().getString(
							R.string.mcu_notification),
					content,
					activity.getResources().getString(R.string.mcu_ok));
			break;

		case 4:
			content = activity.getResources().getString(R.string.help_fiv_content_);
			ToastHelper.showDialog(
					activity,
					activity.getResources().getString(
							R.string.mcu_notification),
					content,
					activity.getResources().getString(R.string.mcu_ok));
			break;
			
		case 5:
			content = activity.getResources().getString(R.string.help_six_content_);
			ToastHelper.showDialog(
					activity,
					activity.getResources().getString(
							R.string.mcu_notification),
					content,
					activity.getResources().getString(R.string.mcu_ok));
			break;
		}
	}
}
