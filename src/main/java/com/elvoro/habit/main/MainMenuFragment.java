/*
 * Builds the sliding menu's six entries and starts the matching activity when one is tapped, then
 * toggles the menu.
 */
package com.elvoro.habit.main;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.elvoro.habit.free.R;
import com.elvoro.view.lib.sliding.MenuAdapter;
import com.elvoro.view.lib.sliding.MenuEntry;
import com.elvoro.view.lib.sliding.MenuFragment;

public class MainMenuFragment extends MenuFragment {
	@Override
	public MenuAdapter buildAdapter(MenuAdapter adapter) {
		// Entry order sets the positions onListItemClick tests: positions 1 to 5 open CompanyAct,
		// HelpAct, SettingAct, HistoryAct and CalendarAct in that order.
		adapter.add(new MenuEntry(getResources().getString(R.string.mcu_menu),
				R.drawable.mcu_menu_main_list));
		adapter.add(new MenuEntry(getResources().getString(R.string.mcu_blog),
				R.drawable.mcu_menu_key));
		adapter.add(new MenuEntry(getResources().getString(R.string.mcu_help),
				R.drawable.mcu_menu_question));
		adapter.add(new MenuEntry(getResources()
				.getString(R.string.mcu_setting),
				R.drawable.mcu_menu_setting));
		adapter.add(new MenuEntry(getResources().getString(
				R.string.habit_history), R.drawable.img_m_detail));
		adapter.add(new MenuEntry(getResources().getString(R.string.habit_stat),
				R.drawable.img_m_calendar));

		return adapter;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// Position 0 starts nothing, so tapping it only toggles the menu.
		if (position == 1)
			startActivity(new Intent(getActivity(), CompanyAct.class));
		else if (position == 2)
			startActivity(new Intent(getActivity(), HelpAct.class));
		else if (position == 3)
			startActivity(new Intent(getActivity(), SettingAct.class));
		else if (position == 4)
			startActivity(new Intent(getActivity(), HistoryAct.class));
		else if (position == 5)
			startActivity(new Intent(getActivity(), CalendarAct.class));
		// Runs for every position, including those that start an activity.
		toggleSlidingMenu();
	}
}
