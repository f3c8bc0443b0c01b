/*
 * Lists every good or bad habit with its total number of history entries, and tapping a row lets
 * HistoryRowListener open that habit's history editor. loadData reads the habits from
 * DataManager.habitDao and builds the rows, and refreshUi hands them to fillGroupView.
 */
package com.elvoro.habit.main;

import android.os.Bundle;

import com.actionbarsherlock.view.MenuItem;
import com.elvoro.habit.free.R;
import com.elvoro.habit.main.data.DataManager;
import com.elvoro.habit.model.Habit;
import com.elvoro.view.lib.tableactivity.BaseTableActivity;
import com.elvoro.view.lib.tableactivity.TableConfig;
import com.elvoro.view.lib.tableview.TableItem;
import com.elvoro.view.lib.tableview.TableItemConfig;
import com.elvoro.view.lib.tableview.UITableGroupView;

import java.util.ArrayList;

public class HistoryAct extends BaseTableActivity {
	/**
	 * HistoryRowListener indexes this list by the tapped section.
	 */
	ArrayList<Habit> habits;
	private ArrayList<TableItemConfig> rows;
	private UITableGroupView tableView;

	private void addRow(int iconResId, String title, String subTitle, String rightText) {
		TableItemConfig row = new TableItemConfig();

		row.setIconResId(iconResId);
		row.setTitle(title);
		row.setSubtitle(subTitle);
		row.setRightText(rightText);
		row.setAccessoryResId(TableItem.ACCESSORY_CHEVRON);
		rows.add(row);
	}

	@Override
	public TableConfig createConfig() {
		return new TableConfig(TableConfig.TYPE_GROUP, true, this, null, DataManager.adConfig.getBannerUnitId());
	}

	@Override
	public void initViews() {
		tableView = (UITableGroupView) findViewById(R.id.tableView);
		tableView.setTableListener(new HistoryRowListener(this));
	}

	@Override
	public void loadData() {
		this.habits = DataManager.habitDao.getHabits();
		rows = new ArrayList<TableItemConfig>();
		for (int i = 0; i < habits.size(); i++) {
			// Counts entries across all dates, unlike HabitAct, which counts only today's entries.
			int count = DataManager.habitDao.countHistories(habits.get(i).getHabitId());
			// Habits of any type other than good or bad get no row.
			if (habits.get(i).getType() == Habit.TYPE_GOOD) {
				addRow(R.drawable.img_m_smile, habits.get(i).getName(), habits.get(i).getContent(), "(" + count + ")");
			} else if (habits.get(i).getType() == Habit.TYPE_BAD) {
				addRow(R.drawable.img_m_sad, habits.get(i).getName(), habits.get(i).getContent(), "(" + count + ")");
			}
		}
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
