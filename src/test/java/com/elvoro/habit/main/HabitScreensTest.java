/*
 * Runs each habit screen the way the app links them: the habit list, the editor, the side menu,
 * the history lists, the daily view, help, company and settings. Each test seeds the static DAO
 * directly, starts a screen with Robolectric and idles the main looper so that posted loads
 * finish. It then reads rows from the table's linCont container, along with toasts, dialogs and
 * the intents the screen started. Menus are driven by building the options menu and selecting an
 * item by its title, and dialogs by pressing a button on the latest AlertDialog.
 */
package com.elvoro.habit.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.internal.view.menu.MenuWrapper;
import com.elvoro.app.util.TimeFormatter;
import com.elvoro.habit.free.R;
import com.elvoro.habit.main.data.DataManager;
import com.elvoro.habit.model.Habit;
import com.elvoro.habit.model.HabitHistory;
import com.elvoro.habit.view.HabitEditAct;
import com.elvoro.habit.view.HabitHistoryDailyAct;
import com.elvoro.habit.view.HabitHistoryEditAct;
import com.elvoro.view.lib.IdResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The habit tracker's screens, each run as the app joins them, on a fresh database.
 */
@RunWith(RobolectricTestRunner.class)
public class HabitScreensTest {
	/**
	 * Today's date as the app formats it, compared with the regDate values that screens store.
	 */
	private final String today = TimeFormatter.getToday();
	private Context app;

	@Before
	public void freshDatabase() {
		app = RuntimeEnvironment.getApplication();
		// The DAO is static, so it is cleared and built again before each test; the tests then
		// count on starting with no habits, as the zero counts in
		// emptyNameIsRefusedAndNothingSaved show.
		DataManager.habitDao = null;
		DataManager.ensureInitialized(app);
	}

	private int addHabit(String name, int type, int rate) {
		// The note is made from the name, so a row's subtitle can be checked as "Run note".
		DataManager.habitDao.insertHabit(name, type, rate, name + " note");
		ArrayList<Habit> habits = DataManager.habitDao.getHabits();
		// The new habit is taken as the last one in getHabits, which relies on that list keeping
		// insertion order.
		return habits.get(habits.size() - 1).getHabitId();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	/**
	 * The intent may be null; the editor started that way acts as a new, unsaved habit.
	 */
	private static <T extends Activity> T start(Class<T> type, Intent intent) {
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	private static LinearLayout rows(Activity a, int tableId) {
		// Rows sit in the linCont LinearLayout inside the table view, one child per row in display
		// order.
		return (LinearLayout) a.findViewById(tableId).findViewById(IdResources.linCont);
	}

	private static String cell(Activity a, int row, int viewId) {
		return ((TextView) rows(a, R.id.tableView).getChildAt(row).findViewById(viewId)).getText().toString();
	}

	private static int icon(ImageView view) {
		// Icons are compared by the drawable resource they were created from, which Robolectric
		// records.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	private static void tap(Activity a, int row) {
		rows(a, R.id.tableView).getChildAt(row).performClick();
		idle();
	}

	private static void press(int button) {
		// Acts on whichever dialog appeared last, so the call must directly follow the tap or menu
		// selection that opened it.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	/** Builds the screen's options menu and selects the item with the given title. */
	private static void select(Activity a, int titleRes) {
		// MenuWrapper adapts the Robolectric menu to the ActionBarSherlock Menu the screens fill.
		// The instanceof checks pick the Sherlock base class, and any other activity type fails
		// the cast.
		MenuWrapper menu = new MenuWrapper(new RoboMenu(a));
		if (a instanceof SherlockActivity)
			((SherlockActivity) a).onCreateOptionsMenu(menu);
		else
			((SherlockFragmentActivity) a).onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++)
			if (menu.getItem(i).getTitle().equals(a.getString(titleRes))) {
				if (a instanceof SherlockActivity)
					((SherlockActivity) a).onOptionsItemSelected(menu.getItem(i));
				else
					((SherlockFragmentActivity) a).onOptionsItemSelected(menu.getItem(i));
			}
		// Idling lets work the selected item posted, such as a reload or a started activity, run
		// before the next check.
		idle();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static int bar(Activity a) {
		return ((ProgressBar) a.findViewById(R.id.proBar)).getProgress();
	}

	private static Intent next(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void habitListShowsRowsTodaysCountsAndBar() {
		int run = addHabit("Run", Habit.TYPE_GOOD, 3);
		int smoke = addHabit("Smoke", Habit.TYPE_BAD, 1);
		DataManager.habitDao.addHistory(run, TimeFormatter.getCurrentTime());
		DataManager.habitDao.addHistory(smoke, TimeFormatter.getCurrentTime());
		// The 2001 entry is stored but is not from today, so it changes neither today's counts nor
		// the "(1)" on the Smoke row.
		DataManager.habitDao.addHistory(smoke, "2001-01-01 10:00:00");

		HabitAct a = start(HabitAct.class, null);

		assertEquals(2, rows(a, R.id.tableView).getChildCount());
		assertEquals("Run", cell(a, 0, IdResources.textTitle));
		assertEquals("Run note", cell(a, 0, IdResources.textSub));
		// Row 1 is Smoke, and "(1)" counts only today's occurrence; the history list shows
		// all-time totals instead.
		assertEquals("(1)", cell(a, 1, IdResources.textRight));
		// Good habits get the smile icon and bad habits the sad icon.
		assertEquals(R.drawable.img_m_smile, icon((ImageView) rows(a, R.id.tableView).getChildAt(0).findViewById(IdResources.imgLeft)));
		assertEquals(R.drawable.img_m_sad, icon((ImageView) rows(a, R.id.tableView).getChildAt(1).findViewById(IdResources.imgLeft)));
		// Good 3 (rate 3 once), bad 1 (the 2001 entry is not today's): 50 + (1 - 3) * 100 / 4 / 2.
		assertEquals("3", text(a, R.id.textGood));
		assertEquals("1", text(a, R.id.textBad));
		assertEquals(25, bar(a));
		assertEquals("", text(a, IdResources.textFooter));
	}

	@Test
	public void tapOnRowRecordsOccurrenceAndRefreshes() {
		addHabit("Run", Habit.TYPE_GOOD, 2);
		HabitAct a = start(HabitAct.class, null);

		// In normal mode a tap records one occurrence at the current time, vibrates for 100 ms and
		// shows a toast whose view is the img_good image.
		tap(a, 0);

		Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(100, shadowOf(vibrator).getMilliseconds());
		HabitHistory stored = DataManager.habitDao.getHistories(a.habits.get(0).getHabitId()).get(0);
		assertEquals(today, stored.getRegDate());
		// regDate is the date part of regTime, its first ten characters.
		assertEquals(stored.getRegDate(), stored.getRegTime().substring(0, 10));
		assertEquals(R.drawable.img_good, icon((ImageView) ShadowToast.getLatestToast().getView()));
		assertEquals("(1)", cell(a, 0, IdResources.textRight));
		assertEquals("2", text(a, R.id.textGood));
		// One occurrence at rate 2 and no bad ones gives 50 + (0 - 2) * 100 / 2 / 2 = 0.
		assertEquals(0, bar(a));
	}

	@Test
	public void addHabitThroughEditorWithTypeAndPriority() {
		HabitAct list = start(HabitAct.class, null);
		// Choosing add on the list only starts HabitEditAct; the test starts that intent itself,
		// because Robolectric records started activities without launching them.
		select(list, R.string.mcu_menu_add);
		Intent intent = next(list);
		assertEquals(HabitEditAct.class.getName(), intent.getComponent().getClassName());

		HabitEditAct edit = start(HabitEditAct.class, intent);
		LinearLayout fields = rows(edit, R.id.tableEdit);
		((EditText) fields.getChildAt(0).findViewById(IdResources.editTitle)).setText("Smoke");
		((EditText) fields.getChildAt(1).findViewById(IdResources.editTitle)).setText("less");
		// Row 0 opens the type dialog, where the negative button picks bad. Row 1 opens the
		// priority dialog, where the positive button picks high, which is stored as RATE_3.
		tap(edit, 0);
		press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(edit.getString(R.string.habit_bad), cell(edit, 0, IdResources.textRight));
		tap(edit, 1);
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(edit.getString(R.string.habit_pri_high), cell(edit, 1, IdResources.textRight));
		// The typed name survives the dialogs and the table refreshes they cause.
		assertEquals("Smoke", ((EditText) rows(edit, R.id.tableEdit).getChildAt(0).findViewById(IdResources.editTitle)).getText().toString());
		select(edit, R.string.mcu_menu_save);

		assertTrue(edit.isFinishing());
		Habit saved = DataManager.habitDao.getHabits().get(0);
		assertEquals("Smoke", saved.getName());
		assertEquals("less", saved.getContent());
		assertEquals(Habit.TYPE_BAD, saved.getType());
		assertEquals(Habit.RATE_3, saved.getRate());
		assertEquals(edit.getString(R.string.mcu_save_ok), ShadowToast.getTextOfLatestToast());

		// A newly started list reads the saved habit back from the DAO.
		list = start(HabitAct.class, null);
		assertEquals("Smoke", cell(list, 0, IdResources.textTitle));
	}

	@Test
	public void emptyNameIsRefusedAndNothingSaved() {
		HabitEditAct edit = start(HabitEditAct.class, null);
		// With no entity extra and an empty name, save is refused with a toast and the editor
		// stays open.
		select(edit, R.string.mcu_menu_save);

		assertEquals(edit.getString(R.string.habit_input_name), ShadowToast.getTextOfLatestToast());
		assertFalse(edit.isFinishing());
		assertEquals(0, DataManager.habitDao.getHabits().size());
	}

	@Test
	public void editModeTapOpensEditorAndSaveUpdates() {
		addHabit("Run", Habit.TYPE_GOOD, 1);
		HabitAct list = start(HabitAct.class, null);
		// In edit mode a row tap opens the editor with the habit as the "entity" extra instead of
		// recording an occurrence, as the zero history count below confirms.
		select(list, R.string.mcu_menu_edit);
		assertTrue(list.tableView.isEditMode());

		tap(list, 0);
		Intent intent = next(list);
		assertEquals("Run", ((Habit) intent.getSerializableExtra("entity")).getName());
		assertEquals(0, DataManager.habitDao.getHistories(list.habits.get(0).getHabitId()).size());

		HabitEditAct edit = start(HabitEditAct.class, intent);
		EditText name = (EditText) rows(edit, R.id.tableEdit).getChildAt(0).findViewById(IdResources.editTitle);
		assertEquals("Run", name.getText().toString());
		// The priority row shows low for a habit stored at rate 1, and saving keeps that rate.
		assertEquals(edit.getString(R.string.habit_pri_low), cell(edit, 1, IdResources.textRight));
		name.setText("Jog");
		select(edit, R.string.mcu_menu_save);

		assertTrue(edit.isFinishing());
		// Saving an existing habit updates it in place rather than adding a second habit.
		assertEquals(1, DataManager.habitDao.getHabits().size());
		Habit saved = DataManager.habitDao.getHabit(list.habits.get(0).getHabitId());
		assertEquals("Jog", saved.getName());
		assertEquals(Habit.RATE_1, saved.getRate());
	}

	@Test
	public void deleteStoredHabitRemovesItAndItsHistory() {
		int id = addHabit("Run", Habit.TYPE_GOOD, 2);
		DataManager.habitDao.addHistory(id, TimeFormatter.getCurrentTime());
		// Passing the stored habit as "entity" puts the editor in edit mode, and in that mode
		// delete goes ahead.
		Intent intent = new Intent(app, HabitEditAct.class).putExtra("entity", DataManager.habitDao.getHabit(id));
		HabitEditAct edit = start(HabitEditAct.class, intent);

		select(edit, R.string.mcu_menu_delete);
		// Delete asks for confirmation first; only the positive button removes the habit together
		// with its histories.
		press(AlertDialog.BUTTON_POSITIVE);

		assertEquals(0, DataManager.habitDao.getHabits().size());
		assertEquals(0, DataManager.habitDao.countHistories(id));
		assertEquals(edit.getString(R.string.mcu_delete_ok), ShadowToast.getTextOfLatestToast());
		assertTrue(edit.isFinishing());
	}

	@Test
	public void newHabitCannotBeDeleted() {
		HabitEditAct edit = start(HabitEditAct.class, null);
		select(edit, R.string.mcu_menu_delete);

		assertEquals(edit.getString(R.string.habit_no_delete), ShadowToast.getTextOfLatestToast());
		// A habit that was never stored is refused with a toast, and no confirmation dialog is
		// built.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void sideMenuTogglesFromHomeAndOpensEachScreen() {
		HabitAct a = start(HabitAct.class, null);
		View menuView = a.getSlidingMenu();
		// The home item toggles the sliding menu open.
		shadowOf(a).clickMenuItem(android.R.id.home);
		assertEquals(View.VISIBLE, menuView.getVisibility());

		ListView list = (ListView) a.findViewById(IdResources.frameSilding).findViewById(android.R.id.list);
		// Menu entries map by position to the screen each one starts: the first starts none and
		// the last opens the calendar.
		Class<?>[] opened = { null, CompanyAct.class, HelpAct.class, SettingAct.class, HistoryAct.class, CalendarAct.class };
		for (int i = 0; i < opened.length; i++) {
			// Each selection closes the menu, so it is reopened before the next tap.
			if (menuView.getVisibility() != View.VISIBLE)
				a.toggleMenu();
			list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
			Intent started = next(a);
			if (opened[i] == null)
				assertNull(started);
			else
				assertEquals(opened[i].getName(), started.getComponent().getClassName());
			assertEquals(View.GONE, menuView.getVisibility());
		}
	}

	@Test
	public void historyListsTotalsAndOpensHabitHistory() {
		int run = addHabit("Run", Habit.TYPE_GOOD, 1);
		DataManager.habitDao.addHistory(run, "2001-01-01 10:00:00");
		DataManager.habitDao.addHistory(run, TimeFormatter.getCurrentTime());
		HistoryAct a = start(HistoryAct.class, null);

		// The history list counts all occurrences, including the one from 2001.
		assertEquals("(2)", cell(a, 0, IdResources.textRight));
		tap(a, 0);
		Intent intent = next(a);
		assertEquals(HabitHistoryEditAct.class.getName(), intent.getComponent().getClassName());
		assertEquals("Run", intent.getStringExtra("habitName"));
		// The intent passes the habit by both name and id; -1 is only this test's default for a
		// missing extra.
		assertEquals(run, intent.getIntExtra("habitId", -1));
	}

	@Test
	public void habitHistoryColoursByDateOnEveryLoadAndDeletes() {
		int run = addHabit("Run", Habit.TYPE_GOOD, 1);
		// Two entries fall on the first date, then one entry on each of three later dates.
		for (String time : new String[] { "2020-01-01 08:00:00", "2020-01-01 09:00:00", "2020-01-02 08:00:00", "2020-01-03 08:00:00", "2020-01-04 08:00:00" })
			DataManager.habitDao.addHistory(run, time);
		Intent intent = new Intent(app, HabitHistoryEditAct.class).putExtra("habitName", "Run").putExtra("habitId", run);
		ActivityController<HabitHistoryEditAct> controller = Robolectric.buildActivity(HabitHistoryEditAct.class, intent).setup();
		idle();
		HabitHistoryEditAct a = controller.get();

		// Entries on the same date share a colour, and the colour switches at each new date: the
		// two on the 1st are blue, the 2nd is yellow, the 3rd blue and the 4th yellow.
		int[] colours = { R.drawable.img_m_chekc_blue, R.drawable.img_m_chekc_blue, R.drawable.img_m_chekc_yellow, R.drawable.img_m_chekc_blue,
				R.drawable.img_m_chekc_yellow };
		// The second pass, after pause and resume, shows that the alternation starts again from
		// blue on every load instead of carrying over.
		for (int load = 0; load < 2; load++) {
			for (int i = 0; i < colours.length; i++)
				assertEquals(colours[i], icon((ImageView) rows(a, R.id.tableView).getChildAt(i).findViewById(IdResources.imgLeft)));
			controller.pause().resume();
			idle();
		}
		// Row 1 holds the 09:00 entry, the one deleted next, which shows the rows are in stored
		// time order.
		assertEquals("2020-01-01 09:00:00", cell(a, 1, IdResources.textSub));

		// Tapping an entry asks to delete it; the positive button removes it and the table is
		// rebuilt with four rows.
		tap(a, 1);
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(4, DataManager.habitDao.countHistories(run));
		assertEquals(4, rows(a, R.id.tableView).getChildCount());
		assertEquals(a.getString(R.string.mcu_delete_ok), ShadowToast.getTextOfLatestToast());

		// Delete-all also asks for confirmation first, then empties both the store and the table.
		select(a, R.string.mcu_menu_delete_all);
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, DataManager.habitDao.countHistories(run));
		assertEquals(0, rows(a, R.id.tableView).getChildCount());
	}

	@Test
	public void dailyHistoryListsThatDaysHabitsAndOpensTheirEntries() {
		int run = addHabit("Run", Habit.TYPE_GOOD, 2);
		int smoke = addHabit("Smoke", Habit.TYPE_BAD, 1);
		DataManager.habitDao.addHistory(run, "2020-05-05 08:00:00");
		DataManager.habitDao.addHistory(smoke, "2020-05-05 09:00:00");
		DataManager.habitDao.addHistory(run, "2020-05-06 08:00:00");
		// The daily screen takes its date from the regDate extra and lists only habits that have
		// entries on that date.
		HabitHistoryDailyAct day = start(HabitHistoryDailyAct.class, new Intent(app, HabitHistoryDailyAct.class).putExtra("regDate", "2020-05-05"));

		assertEquals(2, rows(day, R.id.tableView).getChildCount());
		assertEquals("2", text(day, R.id.textGood));
		assertEquals("1", text(day, R.id.textBad));
		// Good is 2 (Run once at rate 2) and bad is 1: 50 + (1 - 2) * 100 / 3 / 2 = 50 + (-33) / 2
		// = 34, with integer division truncating toward zero.
		assertEquals(34, bar(day));
		tap(day, 0);
		Intent intent = next(day);
		// The entry list opened from here is limited to the same date, so Run's 2020-05-06 entry
		// is left out.
		assertEquals("2020-05-05", intent.getStringExtra("regDate"));

		HabitHistoryEditAct entries = start(HabitHistoryEditAct.class, intent);
		assertEquals(1, rows(entries, R.id.tableView).getChildCount());
		assertEquals("2020-05-05 08:00:00", cell(entries, 0, IdResources.textSub));
	}

	@Test
	public void helpRowsShowTheirTextsInDialogs() {
		HelpAct a = start(HelpAct.class, null);
		assertEquals(6, rows(a, R.id.tableView).getChildCount());

		tap(a, 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(a.getString(R.string.mcu_notification), shadowOf(dialog).getTitle().toString());
		assertEquals(a.getString(R.string.mcu_ok), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		// The first row's message joins five string resources, with a single line break after the
		// first and double breaks between the rest.
		assertEquals(a.getString(R.string.help_one_content_) + "\n" + a.getString(R.string.help_one_content__) + "\n\n"
				+ a.getString(R.string.help_one_content___) + "\n\n" + a.getString(R.string.help_one_content____) + "\n\n"
				+ a.getString(R.string.help_one_content_____), shadowOf(dialog).getMessage().toString());

		tap(a, 5);
		assertEquals(a.getString(R.string.help_six_content_), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void companyRowStartsBrowser() {
		// A screen restored first after a process restart finds DataManager empty.
		DataManager.adConfig = null;
		CompanyAct a = start(CompanyAct.class, null);
		assertEquals(1, rows(a, R.id.tableView).getChildCount());

		tap(a, 0);
		Intent intent = next(a);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// Only the scheme's prefix is checked, so both http and https pass.
		assertTrue(intent.getData().getScheme().startsWith("http"));
	}

	@Test
	public void settingShowsHeaderAndNoRows() {
		DataManager.adConfig = null;
		SettingAct a = start(SettingAct.class, null);
		assertEquals("Setting", text(a, IdResources.textHeader));
		assertEquals(0, rows(a, R.id.tableView).getChildCount());
	}

	@Test
	public void perDaySumsWeighRatesAndKeepDaysWithOneSide() {
		int run = addHabit("Run", Habit.TYPE_GOOD, 2);
		int smoke = addHabit("Smoke", Habit.TYPE_BAD, 3);
		DataManager.habitDao.addHistory(run, "2020-02-01 08:00:00");
		DataManager.habitDao.addHistory(run, "2020-02-01 09:00:00");
		DataManager.habitDao.addHistory(smoke, "2020-02-01 10:00:00");
		DataManager.habitDao.addHistory(smoke, "2020-02-02 10:00:00");
		DataManager.habitDao.addHistory(run, "2020-02-03 10:00:00");
		DataManager.habitDao.addHistory(run, "2020-03-01 10:00:00");

		ArrayList<HabitHistory> sums = DataManager.habitDao.getHistoriesBetween("2020-02-01", "2020-02-29");
		// February holds three days with entries; the March entry falls outside the requested
		// range.
		assertEquals(3, sums.size());
		for (HabitHistory day : sums) {
			// Daily sums weigh occurrences by rate. Feb 1 has two Run at rate 2 and one Smoke at
			// rate 3, giving 4 and 3. Feb 2 has only Smoke, giving 0 and 3, and Feb 3 only Run,
			// giving 2 and 0, so days with just one side are still returned.
			int[] expected = day.getRegDate().equals("2020-02-01") ? new int[] { 4, 3 }
					: day.getRegDate().equals("2020-02-02") ? new int[] { 0, 3 } : new int[] { 2, 0 };
			assertEquals(day.getRegDate(), expected[0], day.getGoodNumber());
			assertEquals(day.getRegDate(), expected[1], day.getBadNumber());
		}
		// getRateCounts gives the same weighted sums for a single day, good first and bad second.
		int[] counts = DataManager.habitDao.getRateCounts("2020-02-01");
		assertEquals(4, counts[0]);
		assertEquals(3, counts[1]);
	}
}
