/*
 * Shows a grouped table headed "Setting" that has no rows, and SettingRowListener is attached but
 * ignores taps. createConfig passes the native unit id from DataManager.adConfig.
 */
package com.elvoro.habit.main;

import android.os.Bundle;

import com.actionbarsherlock.view.MenuItem;
import com.elvoro.habit.free.R;
import com.elvoro.habit.main.data.DataManager;
import com.elvoro.view.lib.tableactivity.BaseTableActivity;
import com.elvoro.view.lib.tableactivity.TableConfig;
import com.elvoro.view.lib.tableview.TableItemConfig;
import com.elvoro.view.lib.tableview.UITableGroupView;

import java.util.ArrayList;

public class SettingAct extends BaseTableActivity {
	private ArrayList<TableItemConfig> rows;
	private UITableGroupView tableView;

	@Override
	public TableConfig createConfig() {
		return new TableConfig(TableConfig.TYPE_GROUP, true, this, null, DataManager.adConfig.getNativeUnitId());
	}

	@Override
	public void initViews() {
		tableView = (UITableGroupView) findViewById(R.id.tableView);
		tableView.setTableListener(new SettingRowListener(this));
		tableView.setTableHeader("Setting");
	}

	@Override
	public void loadData() {
		// An empty list, so fillGroupView gets no rows to show.
		rows = new ArrayList<TableItemConfig>();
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
