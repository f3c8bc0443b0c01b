/*
 * Value holder for one section in ListTableActivity: the title and subtitle become a row's text,
 * the footer is returned by getSectionFooter, and the index is not set by the constructor, so it
 * stays 0 until setIndex is called.
 */
package com.elvoro.view.lib.tableactivity;

public class SectionInfo {

	private int index;
	
	private String title;
	
	private String subtitle;
	
	private String footer;

	public SectionInfo(String title, String subtitle, String footer)
	{
		this.title = title;
		this.subtitle = subtitle;
		this.footer = footer;	
	}
	
	public String getTitle() {
		return title;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getFooter() {
		return footer;
	}

	public void setFooter(String footer) {
		this.footer = footer;
	}

	public int getIndex() {
		return index;
	}
}
