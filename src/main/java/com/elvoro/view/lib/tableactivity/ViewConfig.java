/*
 * Holds what TableViewActivity needs to build its screen: the layout id to inflate, whether
 * home-as-up is shown, and optional header and footer text. When both texts are null, the activity
 * inflates the layout id directly without a wrapper.
 */
package com.elvoro.view.lib.tableactivity;

import android.content.Context;

public class ViewConfig 
{
	private int layoutId;
	
	private boolean homeAsUp;
	
	private String headerText;

	private String footerText;
	
	public ViewConfig(int tableLayoutId, boolean homeAsup)
	{
		this.layoutId = tableLayoutId;
		this.homeAsUp = homeAsup;
	}
	
	public ViewConfig(int tableLayoutId, boolean homeAsup,
			Context context, String headerText, String footerText) {
		this.layoutId = tableLayoutId;
		this.homeAsUp = homeAsup;
		this.headerText = headerText;
		this.footerText = footerText;
	}

	public String getHeaderText() {
		return headerText;
	}

	public void setLayoutId(int tableLayoutId) {
		this.layoutId = tableLayoutId;
	}

	/**
	 * A change here takes effect only if it happens before TableViewActivity's onCreate reads the
	 * config.
	 */
	public void setHeaderText(String headerText) {
		this.headerText = headerText;
	}

	public void setHomeAsUp(boolean homeAsUp) {
		this.homeAsUp = homeAsUp;
	}

	public String getFooterText() {
		return footerText;
	}

	public void setFooterText(String footerText) {
		this.footerText = footerText;
	}

	public int getLayoutId() {
		return layoutId;
	}
	
	public boolean isHomeAsUp() {
		return homeAsUp;
	}
}
