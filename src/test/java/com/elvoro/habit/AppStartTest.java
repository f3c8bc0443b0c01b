/*
 * Launches the app the way a home screen would. It asks the package manager for this package's
 * MAIN/LAUNCHER activity, loads that class by name and drives it through setup on the main looper.
 * After a short idle it walks the first screen's views and prints the rows, today's good and bad
 * counts and the side-menu titles. It then asserts that the launcher is HabitAct, that the footer
 * shows the empty-list hint and that the menu has six entries.
 */
package com.elvoro.habit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.elvoro.habit.free.R;
import com.elvoro.habit.main.HabitAct;
import com.elvoro.habit.main.data.DataManager;
import com.elvoro.view.lib.IdResources;
import com.elvoro.view.lib.sliding.MenuEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as its host does, from the manifest's MAIN/LAUNCHER activity on a fresh
 * database, and prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void freshDatabase() {
        // Clearing the static DAO makes this run start as a cold start does, with no DAO kept from
        // an earlier test in the same process.
        DataManager.habitDao = null;
    }

    @Test
    public void launcherOpensHabitListWithHintAndMenu() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setPackage limits the search to this app, so a null result means the manifest declares
        // no launcher activity, and the next assertion reports that.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertNotNull("no launcher activity in the manifest", info);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Idling for 100 ms lets work that the activity posted to the main looper during setup run
        // before any view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        View table = activity.findViewById(R.id.tableView);
        String footer = ((TextView) table.findViewById(IdResources.textFooter)).getText().toString();
        // The side menu's list lives inside the frameSilding container, and each adapter item is
        // cast to MenuEntry to read its title.
        ListView menu = (ListView) activity.findViewById(IdResources.frameSilding).findViewById(android.R.id.list);
        List<String> entries = new ArrayList<String>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++)
            entries.add(((MenuEntry) menu.getAdapter().getItem(i)).getTitle());

        System.out.println("Screen: " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        System.out.println("Rows: " + texts(table));
        System.out.println("Good: " + ((TextView) activity.findViewById(R.id.textGood)).getText()
                + "  Bad: " + ((TextView) activity.findViewById(R.id.textBad)).getText());
        System.out.println("Menu: " + entries);

        assertEquals(HabitAct.class, launcher);
        // With no habits stored, the table footer carries the add-a-habit hint; once rows exist
        // the footer is empty, as HabitScreensTest checks.
        assertEquals(activity.getString(R.string.habit_add_cont), footer);
        assertEquals(6, entries.size());
        assertEquals(activity.getString(R.string.habit_stat), entries.get(5));
    }

    /**
     * Collects non-empty TextView texts depth first, each parent before its children, so the
     * printed order follows the layout.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<String>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }
}
