/*
 * Shows a grouped table with a single row, and CompanyRowListener handles taps on it. loadData
 * rebuilds rows from scratch, and refreshUi hands them to fillGroupView. createConfig supplies the
 * ad key and the banner unit id from DataManager.adConfig.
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

public class CompanyAct extends BaseTableActivity {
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
				true, this, DataManager.adConfig.getAdKey(), DataManager.adConfig.getBannerUnitId());
	}

	@Override
	public void initViews() {
		tableView = (UITableGroupView) findViewById(R.id.tableView);
		tableView.setTableListener(new CompanyRowListener(this));
	}

	@Override
	public void loadData() {
		// A new list on each load keeps repeated loads from adding the row twice.
		rows = new ArrayList<TableItemConfig>();

		addRow("Sample Studio", "");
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
