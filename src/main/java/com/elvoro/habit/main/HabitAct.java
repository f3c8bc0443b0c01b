/*
 * Lists every good or bad habit with today's count inside a sliding-menu activity, plus a bar and
 * two labels comparing today's good and bad totals. loadData reads the habits and today's rate
 * counts from DataManager.habitDao, builds the rows and sets the stats, and updateUi renders the
 * rows. HabitRowListener reads habits and tableView from here, either to log a use or to open the
 * editor. The action bar items add a habit or flip the table's edit mode.
 */
package com.elvoro.habit.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.elvoro.app.util.TimeFormatter;
import com.elvoro.habit.free.R;
import com.elvoro.habit.main.data.DataManager;
import com.elvoro.habit.model.Habit;
import com.elvoro.habit.view.HabitEditAct;
import com.elvoro.view.lib.sliding.SlidingConfigActivity;
import com.elvoro.view.lib.sliding.TableConfig;
import com.elvoro.view.lib.tableview.TableItemConfig;
import com.elvoro.view.lib.tableview.UITableGroupView;

import java.util.ArrayList;

public class HabitAct extends SlidingConfigActivity {
	/**
	 * HabitRowListener indexes this list by the tapped section.
	 */
	ArrayList<Habit> habits;
	UITableGroupView tableView;

	private ArrayList<TableItemConfig> rows;

	/**
	 * Mirrors the table's edit mode; only the edit menu item flips it.
	 */
	private boolean editMode;
	private int[] counts;
	private TextView goodText, badText;
	private ProgressBar progressBar;

	private void addRow(int iconResId, String title, String subTitle,
			String rightText) {
		TableItemConfig row = new TableItemConfig();

		row.setIconResId(iconResId);
		row.setTitle(title);
		row.setSubtitle(subTitle);
		row.setRightText(rightText);
		row.setAccessoryResId(R.drawable.img_s_up);
		rows.add(row);
	}

	@Override
	public void initViews() {
		tableView = (UITableGroupView) findViewById(R.id.tableView);
		tableView.setTableListener(new HabitRowListener(this));
		goodText = (TextView) findViewById(R.id.textGood);
		badText = (TextView) findViewById(R.id.textBad);
		progressBar = (ProgressBar) findViewById(R.id.proBar);
	}

	@Override
	public void loadData() {
		this.habits = DataManager.habitDao.getHabits();
		this.counts = DataManager.habitDao
				.getRateCounts(TimeFormatter.getToday());
		rows = new ArrayList<TableItemConfig>();
		// With no habits, the footer shows a hint and the stats views are left untouched;
		// otherwise the footer is cleared.
		if (habits.size() > 0) {
			tableView.setTableFooter(null);
			for (int i = 0; i < habits.size(); i++) {
				// Number of today's entries for this habit, shown at the right as "(n)".
				int count = DataManager.habitDao.countHistory(habits.get(i).getHabitId(), TimeFormatter.getToday());

				// Only good and bad types get a row, with a smile icon or a sad icon.
				if (habits.get(i).getType() == Habit.TYPE_GOOD)
					addRow(R.drawable.img_m_smile, habits.get(i).getName(), habits.get(i).getContent(), "(" + count + ")");
				else if (habits.get(i).getType() == Habit.TYPE_BAD)
					addRow(R.drawable.img_m_sad, habits.get(i).getName(),habits.get(i).getContent(), "(" + count + ")");
			}
			int likeCount = counts[0];
			int dislikeCount = counts[1];
			// Same split as the calendar screen: good 1, bad 2 gives 100/3 = 33, halved to 16 by
			// integer division, so 66; a tie gives 50, and the guard below avoids dividing by
			// zero.
			int percent = 50;

			if (likeCount != 0 || dislikeCount != 0)
				percent += (dislikeCount - likeCount) * 100
						/ (likeCount + dislikeCount) / 2;
			progressBar.setProgress(percent);
			goodText.setText(String.valueOf(likeCount));
			badText.setText(String.valueOf(dislikeCount));
		} else {
			tableView.setTableFooter(getResources().getString(
					R.string.habit_add_cont));
		}
	}

	@Override
	public void updateUi() {
		renderGroup(tableView, rows);
	}

	@Override
	public TableConfig buildConfig() {
		return new TableConfig(new MainMenuFragment(), TableConfig.TYPE_GROUP, R.layout.habitact, this, null, DataManager.adConfig.getBannerUnitId());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate so DataManager is set up before the base class may call
		// buildConfig, which reads DataManager.adConfig.
		DataManager.ensureInitialized(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The items are added without ids, so onOptionsItemSelected tells them apart by their
		// titles.
		menu.add(getResources().getString(R.string.mcu_menu_add))
				.setIcon(R.drawable.mcu_add)
				.setShowAsAction(
						MenuItem.SHOW_AS_ACTION_ALWAYS
								| MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		menu.add(getResources().getString(R.string.mcu_menu_edit))
				.setIcon(R.drawable.mcu_edit)
				.setShowAsAction(
						MenuItem.SHOW_AS_ACTION_ALWAYS
								| MenuItem.SHOW_AS_ACTION_WITH_TEXT);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The home button toggles the sliding menu instead of finishing the activity.
		case android.R.id.home:
			toggleMenu();
			break;

		default:
			if (item.getTitle().equals(
					getResources().getString(R.string.mcu_menu_add))) {
				startActivity(new Intent(this, HabitEditAct.class));
			} else if (item.getTitle().equals(
					getResources().getString(R.string.mcu_menu_edit))) {
				// In edit mode, a tapped row opens the editor instead of logging a use.
				if (editMode) {
					tableView.setTableEditMode(false);
					editMode = false;
				} else {
					tableView.setTableEditMode(true);
					editMode = true;
				}
				// Refresh so the table redraws in its new mode.
				scheduleRefresh();
			}
			// The add and edit items still return the base class's result.
			return super.onOptionsItemSelected(item);
		}

		return true;
	}
}
