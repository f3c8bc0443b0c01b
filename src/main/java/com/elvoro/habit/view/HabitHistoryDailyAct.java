/*
 * Shows every habit that has history entries on the date passed in the "regDate" extra, together
 * with a bar and counters for that day's good and bad totals. loadData reads all habits and the
 * day's two counts, then asks for each habit's entry count on the date. It keeps the habits with
 * entries in habitsOnDate and builds one row per good or bad habit. refreshUi fills the table from
 * those rows. Tapping a row opens HabitHistoryEditAct for that habit and date.
 */
package com.elvoro.habit.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.view.MenuItem;
import com.elvoro.habit.free.R;
import com.elvoro.habit.main.data.DataManager;
import com.elvoro.habit.model.Habit;
import com.elvoro.view.lib.tableactivity.TableViewActivity;
import com.elvoro.view.lib.tableactivity.ViewConfig;
import com.elvoro.view.lib.tableview.GroupRowSelectCallback;
import com.elvoro.view.lib.tableview.TableItem;
import com.elvoro.view.lib.tableview.TableItemConfig;
import com.elvoro.view.lib.tableview.UITableGroupView;

import java.util.ArrayList;

public class HabitHistoryDailyAct extends TableViewActivity 
{
	private ArrayList<TableItemConfig> rows;
	
	private UITableGroupView table;

	private ProgressBar progressBar;
	private TextView goodText;
	private TextView badText;

	private ArrayList<Habit> habits;
	
	/**
	 * The tap handler indexes this list by row position. Habits are appended in the same loop and
	 * order as the rows.
	 */
	ArrayList<Habit> habitsOnDate;
	
	private int[] counts;
	
	/**
	 * Used as given both for the header and for every date query, and passed on to the edit
	 * screen.
	 */
	String regDate;
	
	/**
	 * Every row gets a chevron accessory, and the right-hand text carries the entry count.
	 */
	private void addRow(int icon, String title, String subtitle, String right) 
	{
		TableItemConfig item = new TableItemConfig();
		
		item.setIconResId(icon);
		item.setTitle(title);
		item.setSubtitle(subtitle);
		item.setRightText(right);
		item.setAccessoryResId(TableItem.ACCESSORY_CHEVRON);
		
		rows.add(item);
	}
	
	@Override
	public ViewConfig createConfig() 
	{
		return new ViewConfig(R.layout.habithistorydailyact, true, this, null, DataManager.adConfig.getBannerUnitId());
	}

		
	@Override
	public void initViews() 
	{
		goodText = (TextView)findViewById(R.id.textGood);
		badText = (TextView)findViewById(R.id.textBad);
		
		progressBar = (ProgressBar)findViewById(R.id.proBar);
		
		table = (UITableGroupView) findViewById(R.id.tableView);	
		
		
		// Passes the habit's name and id along with the same date, so the next screen lists only
		// that day's entries.
		table.setTableListener(new GroupRowSelectCallback()
        {
            @Override
            public void onRowSelected(int index) 
            {
    			Intent intent = new Intent(HabitHistoryDailyAct.this, HabitHistoryEditAct.class);
    			
    			intent.putExtra("habitName", habitsOnDate.get(index).getName());
    			
    			intent.putExtra("habitId", habitsOnDate.get(index).getHabitId());
    			
    			intent.putExtra("regDate", regDate);
    			
    			startActivity(intent);	
            }        
        });	
	}

	@Override
	public void loadData() 
	{
		table.setTableHeader(getResources().getString(R.string.habit_history_date) + " (" + regDate + ")");
		
		rows = new ArrayList<TableItemConfig>();
		
		habits = DataManager.habitDao.getHabits();
		
		counts = DataManager.habitDao.getRateCounts(regDate);
		
		// With no habits at all, habitsOnDate stays null and the bar and counters are left
		// untouched.
		if (habits.size() > 0)
		{
			int result = 0;
			
			habitsOnDate = new ArrayList<Habit>();
			
			for (int i=0; i<habits.size(); i++)
			{
				// One count query runs per habit, and a habit with 0 entries on this date gets no
				// row.
				result = DataManager.habitDao.countHistory(habits.get(i).getHabitId(), regDate);
				
				if (result > 0)
				{
					habitsOnDate.add(habits.get(i));

					// A row is added only for TYPE_GOOD or TYPE_BAD, while habitsOnDate receives
					// every habit that has entries.
					if (habits.get(i).getType() == Habit.TYPE_GOOD)
					{
						addRow(R.drawable.img_m_smile, habits.get(i).getName(), habits.get(i).getContent(), "(" + result + ")");
					}
					else if (habits.get(i).getType() == Habit.TYPE_BAD)
					{
						addRow(R.drawable.img_m_sad, habits.get(i).getName(), habits.get(i).getContent(), "(" + result + ")");
					}
				}
			}
			
			int good = counts[0];
			int bad = counts[1];
			
			// The bar starts at 50 and moves toward 0 as good dominates and toward 100 as bad
			// dominates. With good 3 and bad 1, the shift is (1-3)*100/4 = -50, halved to -25,
			// giving 25. With good 1 and bad 2, integer division gives 100/3 = 33, then 16, giving
			// 66. The guard keeps a day with neither count from dividing by zero.
			int progress = 50;
			
			if (good != 0 || bad != 0)
			{
				progress = progress + ((bad-good)*100/(good+bad))/2;
			}
			
			progressBar.setProgress(progress);
			
			goodText.setText(String.valueOf(good));
			badText.setText(String.valueOf(bad));
		}
	}

	@Override
	public void refreshUi() 
	{
		fillGroupView(table, rows);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{		
		DataManager.ensureInitialized(this);
		
		super.onCreate(savedInstanceState);

	    // This is read after super.onCreate, so it must be set before loadData first uses it.
	    regDate = getIntent().getStringExtra("regDate");	
	}

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		switch (item.getItemId()) 
		{
			// Respond to the action bar's Up/Home button
			case android.R.id.home:			
				finish();
				return true;	
			default:			
				return super.onOptionsItemSelected(item);			
		}
	}    
	
}
