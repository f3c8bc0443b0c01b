/*
 * Grouped table of rows that each show an optional icon, a title, an optional subtitle and
 * right-hand text, and an optional accessory image. Items are collected by the many add methods
 * and become visible only when render rebuilds every row, picking rounded backgrounds by position.
 * Click and long-click callbacks, and the edit and delete modes, are read while rows are built, so
 * they must be set before render for the rows to reflect them. Edit and delete modes exclude each
 * other and swap the accessory image for the mode's own one.
 */
package com.elvoro.view.lib.tableview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvoro.view.lib.DrawableResources;
import com.elvoro.view.lib.IdResources;
import com.elvoro.view.lib.LayoutResources;

import java.util.ArrayList;

public class UITableGroupView extends LinearLayout {

	private LayoutInflater inflater;
	private LinearLayout root;
	private TextView headerView;
	private TextView footerView;
	private LinearLayout container;
	private ArrayList<TableItem> items;
	private Resources resources;
	
	/**
	 * At most one of editMode and deleteMode is true; each setter clears the other flag when
	 * turning its own on.
	 */
	private boolean editMode;
	private boolean deleteMode;
	
	GroupRowSelectCallback itemClickListener;
	GroupRowLongClickCallback itemLongClickListener;
	
	public UITableGroupView(Context context, AttributeSet attrs) {
		super(context, attrs);
				
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		root = (LinearLayout) inflater.inflate(LayoutResources.tablegroup_view, null);
		headerView = (TextView) root.findViewById(IdResources.textHeader);
		footerView = (TextView) root.findViewById(IdResources.textFooter);
		
		addView(root, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		
		container = (LinearLayout) root.findViewById(IdResources.linCont);
		items = new ArrayList<TableItem>();
		resources = context.getResources();
	}
	
	private LinearLayout createRow(int position, boolean isSingleItem) {
		LinearLayout layout = (LinearLayout) inflater.inflate(LayoutResources.table_group, null);
		ImageView leftView = (ImageView) layout.findViewById(IdResources.imgLeft);
		TextView titleView = (TextView) layout.findViewById(IdResources.textTitle);
		TextView subtitleView = (TextView) layout.findViewById(IdResources.textSub);
		TextView rightTextView = (TextView) layout.findViewById(IdResources.textRight);
		ImageView rightView = (ImageView) layout.findViewById(IdResources.imgRight);
					
		// The single drawable is used only when render reports one item; otherwise three rows get
		// top, middle and bottom, and two rows get top and bottom with no middle.
		if (isSingleItem) {
			layout.setBackgroundDrawable(resources.getDrawable(DrawableResources.tableview_rounded_single));
		} else if (position == 0) {
			layout.setBackgroundDrawable(resources.getDrawable(DrawableResources.tableview_rounded_top));
 		} else if (position == items.size()-1) {
 			layout.setBackgroundDrawable(resources.getDrawable(DrawableResources.tableview_rounded_bottom));
 		} else {
 			layout.setBackgroundDrawable(resources.getDrawable(DrawableResources.tableview_rounded_middle));
 		}
			
		// Each row carries its index as its tag, matching its position in items at render time.
		layout.setTag(position);		
		
		// Listeners are attached only if set at build time; setting one after render has no effect
		// until the next render.
		if (itemClickListener != null)
			layout.setOnClickListener(new GroupTableClickListener(this));
		
		if (itemLongClickListener != null)
			layout.setOnLongClickListener(new GroupTableLongClickListener(this));
		
		// A Drawable icon takes precedence over a resource id; with neither, the icon slot is set
		// to GONE.
		if (items.get(position).getIcon() != null) {
			leftView.setImageDrawable(items.get(position).getIcon());
			leftView.setVisibility(View.VISIBLE);			
		} else if (items.get(position).getIconResId() != 0) {
			leftView.setImageResource(items.get(position).getIconResId());
			leftView.setVisibility(View.VISIBLE);			
		} else {
			leftView.setVisibility(View.GONE);
		}
		
		// A null or empty title leaves whatever text the row layout was inflated with.
		if (items.get(position).getTitle() != null &&
			items.get(position).getTitle().length() != 0) {
			titleView.setText(items.get(position).getTitle());
		}
				
		if (items.get(position).getSubtitle() != null &&
				items.get(position).getSubtitle().length() != 0) {
			subtitleView.setText(items.get(position).getSubtitle());
			subtitleView.setVisibility(View.VISIBLE);
		} else {
			subtitleView.setVisibility(View.GONE);
		}
		
		if (items.get(position).getRightText() != null &&
				items.get(position).getRightText().length() != 0) {
			rightTextView.setText(items.get(position).getRightText());
			rightTextView.setVisibility(View.VISIBLE);
		} else {
			rightTextView.setVisibility(View.GONE);
		}
		
		// The accessory shows only when the item has a non-zero resource id, even in edit or
		// delete mode.
		if (items.get(position).getAccessoryResId() != 0) {
			
			// In delete or edit mode the right text is hidden and the image comes from the item's
			// mapping for the mode's accessory, instead of its own.
			if (deleteMode) {
				rightTextView.setVisibility(View.GONE);
				rightView.setImageResource(items.get(position).resolveAccessoryResId(TableItem.ACCESSORY_DELETE));
			} else if (editMode) {
				rightTextView.setVisibility(View.GONE);
				rightView.setImageResource(items.get(position).resolveAccessoryResId(TableItem.ACCESSORY_EDIT));
			} else {
				rightView.setImageResource(items.get(position).getAccessoryResId());
			}
			
			rightView.setVisibility(View.VISIBLE);			
		} else {
			rightView.setVisibility(View.GONE);
		}
		
		return layout;
	}
	
	/**
	 * Clears and recreates every row, so with no items the container ends up empty; changes
	 * through add, remove or the mode setters take effect only here.
	 */
	public void render() {		
		container.removeAllViews();
		if (items.size() > 1) {
			for (int i=0;i<items.size();i++) {
				container.addView(createRow(i, false));
			}
		} else if (items.size()==1) {
			container.addView(createRow(0, true));
		}
	}
	
	/**
	 * Removing shifts later items down, so their positions and row tags change on the next render
	 * while their constructor index stays.
	 */
	public void removeItem(int position) {
		items.remove(position);
	}
	
	/**
	 * Each add method creates an item whose first constructor argument is the current item count,
	 * fills in only the fields named in its signature and appends it; the WithCount variants also
	 * set an accessory type.
	 */
	public void addIconItem(int iconRes, String title) {
		TableItem item = new TableItem(items.size(), title);
		item.setIconResId(iconRes);
		items.add(item);
	}
	
	public void addIconItemWithCount(int iconRes, String title, int accessoryType) {
		TableItem item = new TableItem(items.size(), title);
		item.setIconResId(iconRes);
		item.setAccessoryType(accessoryType);
		items.add(item);
	}
	
	public void addIconRightItem(int iconRes, String title, String rightText) {
		TableItem item = new TableItem(items.size(), title);
		item.setRightText(rightText);
		item.setIconResId(iconRes);
		items.add(item);
	}
	
	public void addIconRightItemWithCount(int iconRes, String title, String rightText, int accessoryType) {
		TableItem item = new TableItem(items.size(), title);
		item.setRightText(rightText);
		item.setIconResId(iconRes);
		item.setAccessoryType(accessoryType);
		items.add(item);
	}
	
	public void addIconSubtitleRightItem(int iconRes, String title, String subtitle, String rightText) {
		TableItem item = new TableItem(items.size(), title);
		item.setSubtitle(subtitle);
		item.setRightText(rightText);
		item.setIconResId(iconRes);
		items.add(item);
	}
	
	public void addIconSubtitleRightItemWithCount(int iconRes, String title, String subtitle, String rightText, int accessoryType) {
		TableItem item = new TableItem(items.size(), title);
		item.setSubtitle(subtitle);
		item.setRightText(rightText);
		item.setIconResId(iconRes);
		item.setAccessoryType(accessoryType);
		items.add(item);
	}
	
	/**
	 * Drawable variants store the icon object itself, which wins over any resource id when the row
	 * is built.
	 */
	public void addDrawableItem(Drawable icon, String title, int accessoryType) {
		TableItem item = new TableItem(items.size(), title);
		item.setIcon(icon);
		item.setAccessoryType(accessoryType);
		items.add(item);
	}

	public void addDrawableSubtitleItem(Drawable icon, String title, String subtitle, int accessoryType) {
		TableItem item = new TableItem(items.size(), title);
		item.setIcon(icon);
		item.setSubtitle(subtitle);
		item.setAccessoryType(accessoryType);
		items.add(item);
	}
	
	public void addDrawableSubtitleRightItem(Drawable icon, String title, String subtitle, String rightText, int accessoryType) {
		TableItem item = new TableItem(items.size(), title);
		item.setSubtitle(subtitle);
		item.setIcon(icon);
		item.setRightText(rightText);
		item.setAccessoryType(accessoryType);
		items.add(item);
	}
	
	public void addTextItem(String title) {
		TableItem item = new TableItem(items.size(), title);
		items.add(item);
	}
	
	public void addTextItemWithCount(String title, int accessoryType) {
		TableItem item = new TableItem(items.size(), title);
		item.setAccessoryType(accessoryType);
		items.add(item);
	}
	
	public void addTextSubtitleItem(String title, String subtitle) {
		TableItem item = new TableItem(items.size(), title);
		item.setSubtitle(subtitle);
		items.add(item);
	}
	
	public void addTextRightItemWithCount(String title, String rightText, int accessoryType) {
		TableItem item = new TableItem(items.size(), title);
		item.setRightText(rightText);
		item.setAccessoryType(accessoryType);
		items.add(item);
	}
	
	public void addTextSubtitleRightItemWithCount(String title, String subtitle, String rightText, int accessoryType) {
		TableItem item = new TableItem(items.size(), title);
		item.setSubtitle(subtitle);
		item.setRightText(rightText);
		item.setAccessoryType(accessoryType);
		items.add(item);
	}
	
	public void addTextSubtitleItemWithCount(String title, String subtitle, int accessoryType) {
		TableItem item = new TableItem(items.size(), title);
		item.setSubtitle(subtitle);
		item.setAccessoryType(accessoryType);
		items.add(item);
	}
	
	public void addIconSubtitleItem(int iconRes, String title, String subtitle) {
		TableItem item = new TableItem(items.size(), title);
		item.setSubtitle(subtitle);
		item.setIconResId(iconRes);
		items.add(item);
	}
	
	public void addIconSubtitleItemWithCount(int iconRes, String title, String subtitle, int accessoryType) {
		TableItem item = new TableItem(items.size(), title);
		item.setSubtitle(subtitle);
		item.setIconResId(iconRes);
		item.setAccessoryType(accessoryType);
		items.add(item);
	}
	
	/**
	 * Only the item list is cleared; the displayed rows remain until render is called.
	 */
	public void clearItems() {
		items.clear();
	}
	
	/**
	 * Clearing a listener leaves handlers already attached to rendered rows in place until the
	 * next render.
	 */
	public void clearItemListener() {
		itemClickListener = null;
	}
	
	public void clearLongItemListener() {
		itemLongClickListener = null;
	}
	
	public boolean isEditMode() {
		return editMode;
	}
	
	public boolean isDeleteMode() {
		return deleteMode;
	}
	
	/**
	 * Turning delete mode on switches edit mode off; turning it off leaves edit mode unchanged, so
	 * both can end up false.
	 */
	public void setTableDeleteMode(boolean deleteMode) {
		if (deleteMode) {
			editMode = false;
		}
		
		this.deleteMode = deleteMode;
	}
	
	public void setTableEditMode(boolean editMode) {
		if (editMode) {
			deleteMode = false;
		}		
		this.editMode = editMode;
	}
	
	public void setTableFooter(String footer) {
		// A null footer hides the footer view instead of showing empty text.
		if (footer == null) {
			footerView.setVisibility(View.GONE);
			return;
		}
		
		footerView.setText(footer);
		footerView.setVisibility(View.VISIBLE);
	}
	
	public void setTableHeader(String header) {
		// Same rule as the footer: null hides the header, and any other string, even an empty one,
		// shows it.
		if (header == null) {
			headerView.setVisibility(View.GONE);
			return;
		}
			
		headerView.setText(header);
		headerView.setVisibility(View.VISIBLE);		
	}
	
	/**
	 * The callback is kept and attached as a GroupTableClickListener to each row built afterwards.
	 */
	public void setTableListener(GroupRowSelectCallback callback) {
		this.itemClickListener = callback;
	}
	
	public void setTableLongListener(GroupRowLongClickCallback callback) {
		this.itemLongClickListener = callback;
	}
}
