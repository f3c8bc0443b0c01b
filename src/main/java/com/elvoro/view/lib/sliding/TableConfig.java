/*
 * Holds the settings for one table screen tied to a MenuFragment owner: its kind (list, group or
 * edit), the layout template to inflate, and an optional title and subtitle. Constructors that
 * take no template id derive it from the kind, while the others store the id as given; the values
 * are then read back through getters and can be changed through setters.
 */
package com.elvoro.view.lib.sliding;

import android.content.Context;

import com.elvoro.view.lib.LayoutResources;

public class TableConfig {

	private String title;
	private MenuFragment owner;
	private String subtitle;
	private int type;
	private int templateId;
	
	public static final int TYPE_LIST = 0;
	public static final int TYPE_GROUP = 1;
	public static final int TYPE_EDIT = 2;
	
	public TableConfig(MenuFragment owner, int type) {
		this.owner = owner;
		this.type = type;

		// The kind picks the template, so TYPE_GROUP gives tabletemplate_group; any value other
		// than the three constants leaves templateId at 0.
		if (this.type == TYPE_LIST)
			templateId = LayoutResources.tabletemplate_list;
		else if (this.type == TYPE_GROUP)
			templateId = LayoutResources.tabletemplate_group;
		else if (this.type == TYPE_EDIT)
			templateId = LayoutResources.tabletemplate_edit;
	}
	
	public TableConfig(MenuFragment owner, int type, int templateId) {
		this.owner = owner;
		this.type = type;
		this.templateId = templateId;
	}
	
	public TableConfig(MenuFragment owner, int type, Context context, String title, String subtitle) {
		this.owner = owner;
		this.type = type;

		if (this.type == TYPE_LIST)
			templateId = LayoutResources.tabletemplate_list;
		else if (this.type == TYPE_GROUP)
			templateId = LayoutResources.tabletemplate_group;
		else if (this.type == TYPE_EDIT)
			templateId = LayoutResources.tabletemplate_edit;
		
		this.title = title;
		this.subtitle = subtitle;
	}
	
	public TableConfig(MenuFragment owner, int type, int templateId, Context context, String title, String subtitle) {
		this.owner = owner;
		this.type = type;
		this.templateId = templateId;
		
		this.title = title;
		this.subtitle = subtitle;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Only the kind changes here; the template chosen at construction stays, so call setTemplateId
	 * as well if the layout must follow the new kind.
	 */
	public void setType(int type) {
		this.type = type;
	}

	public void setOwner(MenuFragment owner) {
		this.owner = owner;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public int getType() {
		return type;
	}

	public int getTemplateId() {
		return templateId;
	}

	public MenuFragment getOwner() {
		return owner;
	}
}
