/*
 * Shows a grid of CalendarDay cells carrying each day's good and bad counts, plus a bar and two
 * labels comparing the good and bad counts for one chosen date. loadData fetches the HabitHistory
 * rows that span the current calendars list and copies their counts onto the matching days, then
 * loadCounts fetches the rate counts for selectedDate. refreshUi draws the grid and calls
 * updateStats. The listener classes in this package share calendars, calendarView and selectedDate
 * with the activity: paging swaps calendars and schedules a reload, while a day tap changes
 * selectedDate and refreshes only the stats.
 */
package com.elvoro.habit.main;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.view.MenuItem;
import com.elvoro.app.util.TimeFormatter;
import com.elvoro.habit.free.R;
import com.elvoro.habit.main.data.DataManager;
import com.elvoro.habit.model.HabitHistory;
import com.elvoro.view.lib.calendar.CalendarDay;
import com.elvoro.view.lib.calendar.CalendarView;
import com.elvoro.view.lib.tableactivity.TableViewActivity;
import com.elvoro.view.lib.tableactivity.ViewConfig;

import java.util.ArrayList;

public class CalendarAct extends TableViewActivity {
	/**
	 * Date string of the chosen day; when null or empty, loadCounts and the daily history screen
	 * fall back to today.
	 */
	String selectedDate;
	ArrayList<CalendarDay> calendars;
	CalendarView calendarView;

	private int[] counts;
	private TextView goodText, badText;
	private ProgressBar progressBar;
	private RelativeLayout progressLayout;

	@Override
	public ViewConfig createConfig() {
		return new ViewConfig(R.layout.calendaract, true, this, null,
				DataManager.adConfig.getBannerUnitId());
	}

	@Override
	public void initViews() {
		progressLayout = (RelativeLayout) findViewById(R.id.relProbar);
		goodText = (TextView) findViewById(R.id.textGood);
		badText = (TextView) findViewById(R.id.textBad);
		progressBar = (ProgressBar) findViewById(R.id.proBar);
		calendarView = (CalendarView) findViewById(R.id.calView);
		calendarView.setRightListener(new CalendarRightListener(this));
		calendarView.setLeftListener(new CalendarLeftListener(this));
		calendarView.setItemListener(new CalendarItemClickListener(this));
		progressLayout.setOnClickListener(new HistoryDailyClickListener(this));
	}

	@Override
	public void loadData() {
		// The first and last entries bound the query, so calendars must not be empty. Each history
		// is matched to a day by exact date-string equality, and days with no history keep their
		// earlier counts.
		ArrayList<HabitHistory> historys = DataManager.habitDao
				.getHistoriesBetween(calendars.get(0).getDateString(), calendars.get(
						calendars.size() - 1).getDateString());
		for (int i = 0; i < historys.size(); i++) {
			for (int j = 0; j < calendars.size(); j++) {
				if (historys.get(i).getRegDate()
						.equals(calendars.get(j).getDateString())) {
					calendars.get(j).setCounts(historys.get(i).getGoodNumber(), historys.get(i).getBadNumber(), 0);
					if (calendars.get(j).isSelected())
						selectedDate = calendars.get(j).getDateString();
				}
			}
		}
		loadCounts();
	}

	public void loadCounts() {
		if (selectedDate != null && selectedDate.length() != 0)
			counts = DataManager.habitDao.getRateCounts(selectedDate);
		else
			counts = DataManager.habitDao
					.getRateCounts(TimeFormatter.getToday());
	}

	public void updateStats() {
		// 프로그래스 업데이트
		int likeCount = counts[0];
		int dislikeCount = counts[1];
		// Maps the split to 0..100, with 50 for a tie or no data: good 3, bad 1 gives
		// (1-3)*100/4/2 = -25, so the bar shows 25, and all bad gives 100. The guard below avoids
		// dividing by zero.
		int percent = 50;

		if (likeCount != 0 || dislikeCount != 0)
			percent += (dislikeCount - likeCount) * 100 / (likeCount + dislikeCount) / 2;
		progressBar.setProgress(percent);
		goodText.setText(String.valueOf(likeCount));
		badText.setText(String.valueOf(dislikeCount));
	}

	@Override
	public void refreshUi() {
		calendarView.showCalendarList(calendars);
		updateStats();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate so DataManager is set up before the base class may call
		// createConfig, which reads DataManager.adConfig.
		DataManager.ensureInitialized(this);
		super.onCreate(savedInstanceState);

		// loadData reads calendars, so this list must be taken from calendarView, which initViews
		// sets, before loadData runs.
		calendars = calendarView.getThisCalendarList();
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
