/*
 * Describes how a BaseTableActivity screen is built: which layout resource to show, an optional
 * title and subtitle, whether the options menu appears, and which Intent its help entry opens.
 * Constructors without a layoutRes argument choose one from the kind constant, and the others
 * store it directly. BaseTableActivity reads the values in onCreate and again when the menu is
 * built or an item is chosen.
 */
package com.elvoro.view.lib.tableactivity2;

import android.content.Context;
import android.content.Intent;

import com.elvoro.view.lib.LayoutResources;

public class ActivityConfig {

	private String title;
	private String subtitle;
	private int layoutRes;
	private int type;
	private boolean showMenu;
	private Intent helpIntent;
	
	public static final int TYPE_LIST = 0;
	public static final int TYPE_GROUP = 1;
	public static final int TYPE_EDIT = 2;
	
	public ActivityConfig(int type, boolean showMenu, Intent helpIntent) {
		this.type = type;

		// List, group and edit kinds get their matching template; any other kind leaves layoutRes
		// at 0.
		if (this.type == TYPE_LIST)
			layoutRes = LayoutResources.tabletemplate_list;
		else if (this.type == TYPE_GROUP)
			layoutRes = LayoutResources.tabletemplate_group;
		else if (this.type == TYPE_EDIT)
			layoutRes = LayoutResources.tabletemplate_edit;
		
		this.showMenu = showMenu;
		// A null help intent keeps the help entry out of the menu, since onCreateOptionsMenu adds
		// it only when this is non-null.
		this.helpIntent = helpIntent;
	}
	public ActivityConfig(int type, boolean showMenu, Intent helpIntent, int layoutRes) {
		this.type = type;
		this.showMenu = showMenu;
		this.layoutRes = layoutRes;
		
		this.helpIntent = helpIntent;
		
	}
	public ActivityConfig(int type, boolean showMenu, Intent helpIntent, int layoutRes, Context context, String title, String subtitle) {
		this.type = type;
		this.showMenu = showMenu;
		this.helpIntent = helpIntent;
		
		this.layoutRes = layoutRes;
		this.title = title;
		this.subtitle = subtitle;
	}
	
	public ActivityConfig(int type, boolean showMenu, Intent helpIntent, Context context, String title, String subtitle) {
		this.type = type;
		this.showMenu = showMenu;
		this.helpIntent = helpIntent;
		
		if (this.type == TYPE_LIST)
			layoutRes = LayoutResources.tabletemplate_list;
		else if (this.type == TYPE_GROUP)
			layoutRes = LayoutResources.tabletemplate_group;
		else if (this.type == TYPE_EDIT)
			layoutRes = LayoutResources.tabletemplate_edit;
		
		this.title = title;
		this.subtitle = subtitle;
	}

	public String getTitle() {
		return title;
	}

	public void setHelpIntent(Intent helpIntent) {
		this.helpIntent = helpIntent;
	}
	public void setShowMenu(boolean showMenu) {
		this.showMenu = showMenu;
	}
	/**
	 * Only the kind changes; layoutRes keeps the value chosen at construction.
	 */
	public void setType(int type) {
		this.type = type;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setLayoutRes(int layoutRes) {
		this.layoutRes = layoutRes;
	}

	public int getType() {
		return type;
	}

	public int getLayoutRes() {
		return layoutRes;
	}

	public boolean getShowMenu() {
		return showMenu;
	}

	public Intent getHelpIntent() {
		return helpIntent;
	}
}
