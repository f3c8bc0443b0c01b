/*
 * Activity that shows a list of navigation sections in a group table view. The base onCreate calls
 * initViews, which finds the table view and attaches a TableClickListener, and then the subclass
 * fills sections through buildSections. On each reload, loadData turns every SectionInfo into a
 * row with a fixed icon and a chevron, and refreshUi puts those rows into the table; taps reach
 * onRowClicked with the row index.
 */
package com.elvoro.view.lib.tableactivity;

import android.os.Bundle;

import com.elvoro.view.lib.DrawableResources;
import com.elvoro.view.lib.IdResources;
import com.elvoro.view.lib.tableview.TableItem;
import com.elvoro.view.lib.tableview.TableItemConfig;
import com.elvoro.view.lib.tableview.UITableGroupView;

import java.util.ArrayList;

/**
 * Auto table activity class, provides group navigation feature.
 *
 */
public abstract class ListTableActivity extends BaseTableActivity {

	public ArrayList<SectionInfo> sections;
	public ArrayList<TableItemConfig> rows;
	public UITableGroupView tableView;
	
	@Override
	public abstract TableConfig createConfig();
	
	public abstract void onRowClicked(int row);
	
    public String getSectionFooter(int row)
    {
    	// row indexes sections directly, so it must lie between 0 and sections.size() - 1.
    	return sections.get(row).getFooter();
    }
    
    public void addRow(String title, String subtitle)
    {
    	TableItemConfig sectionItem = new TableItemConfig();
    	sectionItem.setIconResId(DrawableResources.mcu_foot_circle);
    	sectionItem.setTitle(title);
    	sectionItem.setSubtitle(subtitle);
    	sectionItem.setAccessoryResId(TableItem.ACCESSORY_CHEVRON);
        rows.add(sectionItem);
    }
    
    /**
     * This must be override. $sections should be handled here
     */
    public abstract void buildSections(ArrayList<SectionInfo> sections);
	
    @Override
    public void loadData() {
        // A new list on each load keeps rows from piling up across resumes.
        rows = new ArrayList<TableItemConfig>();
        
        for (int i=0; i<sections.size(); i++)
        {
        	addRow(sections.get(i).getTitle(), sections.get(i).getSubtitle());
        }
    }

	@Override
    public void initViews() {
        tableView = (UITableGroupView) findViewById(IdResources.tableView);
        tableView.setTableListener(new TableClickListener(this));
    }

	@Override
    public void refreshUi() {      
    	fillGroupView(tableView, rows);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // preparing sections
        sections = new ArrayList<SectionInfo>();
        // Sections are built after super.onCreate but before onResume posts the first reload, so
        // loadData finds them filled.
        buildSections(sections);
    }
    
    @Override
    public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
        boolean ret = true;
        switch (item.getItemId()) {
        // The action bar home button closes the activity; other items go to the superclass.
        case android.R.id.home:
            finish();
            break;
        default:
            ret = super.onOptionsItemSelected(item);
            break;
        }

        return ret;
    }
}
