/*
 * Shows six help topics as a grouped table, and tapping one makes HelpRowListener open a dialog
 * with that topic's text. loadData rebuilds the rows from string resources in a fixed order, and
 * refreshUi hands them to fillGroupView. createConfig passes the interstitial unit id from
 * DataManager.adConfig.
 */
package com.elvoro.habit.main;

import android.os.Bundle;

import com.actionbarsherlock.view.MenuItem;
import com.elvoro.habit.free.R;
import com.elvoro.habit.main.data.DataManager;
import com.elvoro.view.lib.tableactivity.BaseTableActivity;
import com.elvoro.view.lib.tableactivity.TableConfig;
import com.elvoro.view.lib.tableview.TableItem;
import com.elvoro.view.lib.tableview.TableItemConfig;
import com.elvoro.view.lib.tableview.UITableGroupView;

import java.util.ArrayList;

public class HelpAct extends BaseTableActivity {
	private ArrayList<TableItemConfig> rows;
	private UITableGroupView tableView;

	/**
	 * Every row gets the same icon and a chevron accessory; only the title and subtitle differ.
	 */
	private void addRow(String title, String subtitle) {
		TableItemConfig row = new TableItemConfig();

		row.setIconResId(R.drawable.mcu_foot_circle);
		row.setTitle(title);
		row.setSubtitle(subtitle);
		row.setAccessoryResId(TableItem.ACCESSORY_CHEVRON);
		rows.add(row);
	}

	@Override
	public TableConfig createConfig() {
		return new TableConfig(TableConfig.TYPE_GROUP,
				true, this, null, DataManager.adConfig.getInterstitialUnitId());
	}

	@Override
	public void initViews() {
		tableView = (UITableGroupView) findViewById(R.id.tableView);
		tableView.setTableListener(new HelpRowListener(this));
	}

	@Override
	public void loadData() {
		// Row order must match the case numbers in HelpRowListener: the first row is section 0 and
		// the sixth is section 5.
		rows = new ArrayList<TableItemConfig>();

		addRow(getResources().getString(R.string.help_one_title),
				getResources().getString(R.string.help_one_sub));
		addRow(getResources().getString(R.string.help_two_title),
				getResources().getString(R.string.help_two_sub));
		addRow(getResources().getString(R.string.help_thr_title),
				getResources().getString(R.string.help_thr_sub));
		addRow(getResources().getString(R.string.help_fou_title),
				getResources().getString(R.string.help_fou_sub));
		addRow(getResources().getString(R.string.help_fiv_title),
				getResources().getString(R.string.help_fiv_sub));
		addRow(getResources().getString(R.string.help_six_title),
				getResources().getString(R.string.help_six_sub));
	}

	@Override
	public void refreshUi() {
		fillGroupView(tableView, rows);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate so DataManager is set up before the base class may call
		// createConfig, which reads DataManager.adConfig.
		DataManager.ensureInitialized(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
