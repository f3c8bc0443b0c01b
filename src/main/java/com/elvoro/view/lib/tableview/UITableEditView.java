/*
 * Form-style table whose rows each show a label and, optionally, a text field and a tappable
 * accessory image. Callers add items, then call render, which throws away the existing rows and
 * inflates one per item with rounded corners chosen by position. getItemText and setItemText then
 * reach a rendered row's text field by its position. The item list and the displayed rows match
 * only after render, and because rendering creates new fields, any text typed before it is lost.
 */
package com.elvoro.view.lib.tableview;

import android.content.Context;
import android.content.res.Resources;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvoro.view.lib.DrawableResources;
import com.elvoro.view.lib.IdResources;
import com.elvoro.view.lib.LayoutResources;

import java.util.ArrayList;

public class UITableEditView extends LinearLayout {
	
	private LayoutInflater inflater;
	private LinearLayout root;
	private TextView headerView;
	private TextView footerView;
	private LinearLayout container;
	private ArrayList<TableItem> items;
	private Resources resources;
	
	EditRowCallback listener;
	
	public UITableEditView(Context context, AttributeSet attrs) {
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
	
	/**
	 * Searches only the direct children of the row and returns the first index whose tag equals
	 * the given string, or -1 when the layout is null or nothing matches.
	 */
	private int findChildIndexByTag(LinearLayout layout, String tag) {
		if (layout == null) return -1;
		for (int i=0;i<layout.getChildCount();i++) {
			if (layout.getChildAt(i).getTag() != null && layout.getChildAt(i).getTag().equals(tag)) {
				return i;
			}
		}
			
		return -1;
	}
	
	private LinearLayout createRow(int position, boolean isSingleItem) {
		LinearLayout layout = (LinearLayout) inflater.inflate(LayoutResources.table_edit, null);
		TextView titleView = (TextView) layout.findViewById(IdResources.textTitle);
		EditText editText = (EditText) layout.findViewById(IdResources.editTitle);
		ImageView rightView = (ImageView) layout.findViewById(IdResources.imgRight);
					
		// With three items, row 0 gets the top drawable, row 1 the middle one and row 2 the bottom
		// one; a lone item gets the single drawable.
		if (isSingleItem) {
			layout.setBackgroundDrawable(resources.getDrawable(DrawableResources.tableview_rounded_single));
		} else if (position == 0) {
			layout.setBackgroundDrawable(resources.getDrawable(DrawableResources.tableview_rounded_top));
 		} else if (position == items.size()-1) {
 			layout.setBackgroundDrawable(resources.getDrawable(DrawableResources.tableview_rounded_bottom));
 		} else {
 			layout.setBackgroundDrawable(resources.getDrawable(DrawableResources.tableview_rounded_middle));
 		}
		
		if (items.get(position).getTitle() != null &&
			items.get(position).getTitle().length() != 0) {
			titleView.setText(items.get(position).getTitle());
		}
		
		// The item's tag carries the input type; a negative value hides the field and leaves it
		// untagged, so getItemText returns an empty string for that row.
		if (items.get(position).getTag() >= 0) {
			editText.setTag("editText");
			editText.setInputType(items.get(position).getTag());

			// Masking is applied only when the stored input type equals this constant exactly.
			if (items.get(position).getTag() == InputType.TYPE_TEXT_VARIATION_PASSWORD)
				editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
			
			if (items.get(position).getDetailText() != null &&
					items.get(position).getDetailText().length() != 0) {
				editText.setHint(items.get(position).getDetailText());
			}
		} else {
			editText.setVisibility(View.GONE);
		}
					
		if (items.get(position).getAccessoryResId() != 0) {
			rightView.setImageResource(items.get(position).getAccessoryResId());
			rightView.setVisibility(View.VISIBLE);
			// The accessory carries its row position as its tag; the click listener is attached
			// only if setTableListener was called before this row was built.
			rightView.setTag(position);
			
			if (listener != null) {
				rightView.setOnClickListener(new EditRowClickListener(this));
			}			
		} else {
			rightView.setVisibility(View.GONE);
		}
				
		return layout;
	}
	
	public String getItemText(int position) {
		// A position with no rendered row gives a null child, so findChildIndexByTag returns -1
		// and the result is an empty string.
		int index = findChildIndexByTag((LinearLayout) container.getChildAt(position), "editText");
		if (index >= 0) {
			return ((EditText) ((LinearLayout) container.getChildAt(position)).getChildAt(index)).getText().toString();
		} else return "";
	}
	
	public void render() {		
		container.removeAllViews();
		if (items.size() > 1) {
			for (int i=0;i<items.size();i++) {
				container.addView(createRow(i, false));
			}
		} else if (items.size() == 1) {
			container.addView(createRow(0, true));
		}
	}
	
	public void setItemText(int position, String text) {
		// Does nothing when the row does not exist or has no tagged field.
		int index = findChildIndexByTag((LinearLayout) container.getChildAt(position), "editText");
		if (index >= 0) {
			((EditText)((LinearLayout) container.getChildAt(position)).getChildAt(index)).setText(text);
		} 
	}
	
	public void addItem(String title, int inputType) {
		// The first argument is the list size at the time of adding, so it matches the item's
		// position only until an earlier item is removed.
		TableItem item = new TableItem(items.size(), title);
		item.setTag(inputType);
		items.add(item);
	}
	
	public void addItemWithCount(String title, int inputType, int accessoryType) {
		TableItem item = new TableItem(items.size(), title);
		item.setTag(inputType);
		item.setAccessoryType(accessoryType);
		items.add(item);
	}
	
	public void addItemWithHint(String title, int inputType, String hint) {
		TableItem item = new TableItem(items.size(), title);
		item.setTag(inputType);
		item.setDetailText(hint);
		items.add(item);
	}
	
	public void addItemWithHintAndCount(String title, int inputType, String hint, int accessoryType) {
		TableItem item = new TableItem(items.size(), title);
		item.setTag(inputType);
		item.setDetailText(hint);
		item.setAccessoryType(accessoryType);
		items.add(item);
	}
	
	/**
	 * Only the item list changes; rows on screen stay until the next render.
	 */
	public void clearItems() {
		items.clear();
	}
	
	public void removeItem(int position) {
		items.remove(position);
	}
	
	public void clearListener() {
		listener = null;
	}
	
	public void setTableFooter(String footer) {
		footerView.setText(footer);
		footerView.setVisibility(View.VISIBLE);
	}
	
	public void setTableHeader(String header) {
		headerView.setText(header);
		headerView.setVisibility(View.VISIBLE);
	}
	
	public void setTableListener(EditRowCallback callback) {
		this.listener = callback;
	}
}
