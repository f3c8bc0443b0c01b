/*
 * Describes the screen for BaseTableActivity: a type code, the layout id to inflate, whether the
 * action bar shows home-as-up, and optional header and footer text. The constructors without a
 * templateId derive it from the type, while those that take one store it as given, so type and
 * templateId can disagree.
 */
package com.elvoro.view.lib.tableactivity;

import android.content.Context;

import com.elvoro.view.lib.LayoutResources;

public class TableConfig 
{
	public static final int TYPE_LIST = 0;
	public static final int TYPE_GROUP = 1;
	public static final int TYPE_EDIT = 2;
	private int type;
	
	private int templateId;
	
	private boolean homeAsUp;
	
	private String headerText;

	private String footerText;
	
	public TableConfig(int type, boolean homeAsup)
	{
		this.type = type;
		// A type other than the three codes leaves templateId at its default of 0.
		if (this.type == TYPE_LIST) {
			this.templateId = LayoutResources.tabletemplate_list;
		} else if (this.type == TYPE_GROUP) {
			this.templateId = LayoutResources.tabletemplate_group;
		} else if (this.type == TYPE_EDIT) {
			this.templateId = LayoutResources.tabletemplate_edit;
		}
		this.homeAsUp = homeAsup;
	}

	public TableConfig(int type, boolean homeAsup, int templateId)
	{
		this.type = type;
		this.homeAsUp = homeAsup;
		this.templateId = templateId;
	}
	
	public TableConfig(int type, boolean homeAsup, int templateId,
			Context context, String headerText, String footerText) {
		this.type = type;
		this.homeAsUp = homeAsup;
		this.templateId = templateId;
		this.headerText = headerText;
		this.footerText = footerText;
	}

	public TableConfig(int type, boolean homeAsup,
			Context context, String headerText, String footerText) {
		this.type = type;
		this.homeAsUp = homeAsup;
		if (this.type == TYPE_LIST) {
			this.templateId = LayoutResources.tabletemplate_list;
		} else if (this.type == TYPE_GROUP) {
			this.templateId = LayoutResources.tabletemplate_group;
		} else if (this.type == TYPE_EDIT) {
			this.templateId = LayoutResources.tabletemplate_edit;
		}
		this.headerText = headerText;
		this.footerText = footerText;
	}


	public String getHeaderText() {
		return headerText;
	}

	/**
	 * Only type changes; templateId keeps the value chosen at construction.
	 */
	public void setType(int type) {
		this.type = type;
	}

	public void setHomeAsUp(boolean homeAsUp) {
		this.homeAsUp = homeAsUp;
	}

	public String getFooterText() {
		return footerText;
	}

	/**
	 * The new id is used only by activities whose onCreate runs after this call, since
	 * BaseTableActivity reads it there.
	 */
	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public int getType() {
		return type;
	}

	public int getTemplateId() {
		return templateId;
	}

	public boolean isHomeAsUp() {
		return homeAsUp;
	}
}
