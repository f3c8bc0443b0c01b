/*
 * Mutable layout description read by MultiTableActivity: whether a layout is set, the layout id,
 * optional header and footer text, and a template type. The template setters map TYPE_LIST,
 * TYPE_GROUP and TYPE_EDIT to the matching tabletemplate layout id and mark the config as a
 * template. MultiTableActivity reads useTemplate and templateType on each reload to choose which
 * table views to fill, and uses hasLayout for the home-as-up setting.
 */
package com.elvoro.view.lib.tableactivity;

import android.content.Context;

import com.elvoro.view.lib.LayoutResources;

public class LayoutConfig 
{
	/**
	 * Template type codes; MultiTableActivity.populateViews fills views only for TYPE_GROUP and
	 * TYPE_LIST.
	 */
	public static final int TYPE_LIST = 0;
	public static final int TYPE_GROUP = 1;
	public static final int TYPE_EDIT = 2;
	
	public boolean hasLayout;
	public int layoutId;
	public String headerText;
	public String footerText;
	public boolean useTemplate;
	public int templateType;
	
	public String getHeaderText() {
		return headerText;
	}

	public void setLayout(int layoutId) {
		this.hasLayout = true;
		this.layoutId = layoutId;
	}
	
	public void setLayoutWithTexts(int layoutId, Context context, String headerText, String footerText) {
		this.hasLayout = true;
		this.layoutId = layoutId;
		this.headerText = headerText;
		this.footerText = footerText;
	}
	
	public void setUseTemplate(boolean useTemplate) {
		this.useTemplate = useTemplate;
	}
	
	/**
	 * useTemplate and templateType are left as they were, so a config already marked as a template
	 * stays one.
	 */
	public void setLayoutState(boolean hasLayout, int layoutId) {
		this.hasLayout = hasLayout;
		this.layoutId = layoutId;
	}

	public void setLayoutStateWithTexts(boolean hasLayout, int layoutId, Context context, String headerText, String footerText) {
		this.hasLayout = hasLayout;
		this.layoutId = layoutId;
		this.headerText = headerText;
		this.footerText = footerText;
	}

	public String getFooterText() {
		return footerText;
	}
	
	public void applyTemplateType(int type) {
		this.hasLayout = true;
		this.useTemplate = true;
		this.templateType = type;
		// For a type other than the three codes, layoutId keeps its previous value while
		// useTemplate and templateType are still set.
		if (this.templateType == TYPE_LIST) {
			this.layoutId = LayoutResources.tabletemplate_list;
		} else if (this.templateType == TYPE_GROUP) {
			this.layoutId = LayoutResources.tabletemplate_group;
		} else if (this.templateType == TYPE_EDIT) {
			this.layoutId = LayoutResources.tabletemplate_edit;
		}
	}
		
	public void applyTemplateTypeWithTexts(int type, Context context,
			String headerText, String footerText) {
		this.hasLayout = true;
		this.useTemplate = true;
		this.templateType = type;
		if (this.templateType == TYPE_LIST) {
			this.layoutId = LayoutResources.tabletemplate_list;
		} else if (this.templateType == TYPE_GROUP) {
			this.layoutId = LayoutResources.tabletemplate_group;
		} else if (this.templateType == TYPE_EDIT) {
			this.layoutId = LayoutResources.tabletemplate_edit;
		}
		this.headerText = headerText;
		this.footerText = footerText;
	}
	
	public void setHasLayout(boolean hasLayout) {
		this.hasLayout = hasLayout;
	}
	
	/**
	 * Unlike applyTemplateType, hasLayout comes from the argument instead of being forced to true.
	 */
	public void setHasLayoutAndType(boolean hasLayout, int type) {
		this.hasLayout = hasLayout;
		this.useTemplate = true;
		this.templateType = type;
		if (this.templateType == TYPE_LIST) {
			this.layoutId = LayoutResources.tabletemplate_list;
		} else if (this.templateType == TYPE_GROUP) {
			this.layoutId = LayoutResources.tabletemplate_group;
		} else if (this.templateType == TYPE_EDIT) {
			this.layoutId = LayoutResources.tabletemplate_edit;
		}
	}

	public void setHasLayoutAndTypeWithTexts(boolean hasLayout, int type, Context context,
			String headerText, String footerText) {
		this.hasLayout = hasLayout;
		this.useTemplate = true;
		this.templateType = type;
		if (this.templateType == TYPE_LIST) {
			this.layoutId = LayoutResources.tabletemplate_list;
		} else if (this.templateType == TYPE_GROUP) {
			this.layoutId = LayoutResources.tabletemplate_group;
		} else if (this.templateType == TYPE_EDIT) {
			this.layoutId = LayoutResources.tabletemplate_edit;
		}
		this.headerText = headerText;
		this.footerText = footerText;
	}

	public int getLayoutId() {
		return layoutId;
	}
	
	/**
	 * Setting layoutId or templateType alone changes only that field, so the layout id may no
	 * longer match the template type's layout.
	 */
	public void setLayoutId(int layoutId) {
		this.layoutId = layoutId;
	}
	
	public void setTemplateType(int type) {
		this.templateType = type;
	}

	public boolean isUseTemplate() {
		return useTemplate;
	}

	public boolean isHasLayout() {
		return hasLayout;
	}

	public int getTemplateType() {
		return templateType;
	}
}
