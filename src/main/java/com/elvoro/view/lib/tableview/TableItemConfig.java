/*
 * Collects the optional parts of one row, after which applyTo picks the single add method of a
 * group or list table that matches exactly which parts are present. Unset means null for the texts
 * and the Drawable, and -1 for the icon and accessory ids, so 0 counts as set. Each branch tests
 * all six presence flags, so a combination that no branch matches adds nothing and the table comes
 * back unchanged. Both applyTo methods use the same order and the same combinations, and both
 * return the table for chaining.
 */
package com.elvoro.view.lib.tableview;

import android.graphics.drawable.Drawable;

public class TableItemConfig
{
private String title;
private String subtitle;
private String rightText;
private int iconResId = -1;
private Drawable icon;
/**
 * Holds either an accessory code or a drawable id; for list tables it passes through
 * TableItem.setAccessoryType, so a code such as ACCESSORY_CHEVRON (1) becomes the chevron image.
 */
private int accessoryResId = -1;

private boolean hasIconResId()
   {
   return this.iconResId >= 0;
   }

private boolean hasIcon()
   {
   return this.icon != null;
   }

private boolean hasTitle()
   {
   return this.title != null;
   }

private boolean hasAccessory()
   {
   // Example: setAccessoryResId(0) selects a with-accessory variant, yet on a list the TableItem
   // keeps 0 and the adapter shows no right image.
   return this.accessoryResId >= 0;
   }

private boolean hasSubtitle()
   {
   return this.subtitle != null;
   }

private boolean hasRightText()
   {
   return this.rightText != null;
   }

public int getIconResId() {
		return iconResId;
	}

/**
 * Adds at most one row to the group table; every branch requires a title, so a null title adds
 * nothing.
 */
public UITableGroupView applyTo(UITableGroupView tableview)
   {
   //Text Item
   if (!hasIconResId() && !hasIcon() && hasTitle() && !hasSubtitle() && !hasRightText() && !hasAccessory())
      {
      tableview.addTextItem(this.title);
      }
   //Icon Item
   else if (hasIconResId() && !hasIcon() && hasTitle() && !hasSubtitle() && !hasRightText() && !hasAccessory())
      {
      tableview.addIconItem(this.iconResId, this.title);
      }
   //Text Item - with accessory
   else if (!hasIconResId() && !hasIcon() && hasTitle() && !hasSubtitle() && !hasRightText() && hasAccessory())
      {
      tableview.addTextItemWithCount(this.title, this.accessoryResId);
      }
   //Icon Item - with accessory
   else if (hasIconResId() && !hasIcon() && hasTitle() && !hasSubtitle() && !hasRightText() && hasAccessory())
      {
      tableview.addIconItemWithCount(this.iconResId, this.title, this.accessoryResId);
      }
   //Drawable Icon Item with accessory
   else if (!hasIconResId() && hasIcon() && hasTitle() && !hasSubtitle() && !hasRightText() && hasAccessory())
      {
      tableview.addDrawableItem(this.icon, this.title, this.accessoryResId);
      }
   //Text Subtitle Right Item With accessory
   else if (!hasIconResId() && !hasIcon() && hasTitle() && hasSubtitle() && hasRightText() && hasAccessory())
      {
      tableview.addTextSubtitleRightItemWithCount(this.title, this.subtitle, this.rightText, this.accessoryResId);
      }
   //Icon Subtitle Right
   else if (hasIconResId() && !hasIcon() && hasTitle() && hasSubtitle() && hasRightText() && !hasAccessory())
      {
      tableview.addIconSubtitleRightItem(this.iconResId, this.title, this.subtitle, this.rightText);
      }
   //Icon Subtitle Right - accessory
   else if (hasIconResId() && !hasIcon() && hasTitle() && hasSubtitle() && hasRightText() && hasAccessory())
      {
      tableview.addIconSubtitleRightItemWithCount(this.iconResId, this.title, this.subtitle, this.rightText, this.accessoryResId);
      }
   //Icon Right Text Item
   else if (hasIconResId() && !hasIcon() && hasTitle() && !hasSubtitle() && hasRightText() && !hasAccessory())
      {
      tableview.addIconRightItem(this.iconResId, this.title, this.rightText);
      }
   //Text Right Text Item With accessory
   else if (!hasIconResId() && !hasIcon() && hasTitle() && !hasSubtitle() && hasRightText() && hasAccessory())
      {
      tableview.addTextRightItemWithCount(this.title, this.rightText, this.accessoryResId);
      }
   //Icon Right Text Item With accessory
   else if (hasIconResId() && !hasIcon() && hasTitle() && !hasSubtitle() && hasRightText() && hasAccessory())
      {
      tableview.addIconRightItemWithCount(this.iconResId, this.title, this.rightText, this.accessoryResId);
      }
   //Text Subtitle Item
   else if (!hasIconResId() && !hasIcon() && hasTitle() && hasSubtitle() && !hasRightText() && !hasAccessory())
      {
      tableview.addTextSubtitleItem(this.title, this.subtitle);
      }
   //Icon Subtitle Item
   else if (hasIconResId() && !hasIcon() && hasTitle() && hasSubtitle() && !hasRightText() && !hasAccessory())
      {
      tableview.addIconSubtitleItem(this.iconResId, this.title, this.subtitle);
      }
   //Text Subtitle Item With accessory
   else if (!hasIconResId() && !hasIcon() && hasTitle() && hasSubtitle() && !hasRightText() && hasAccessory())
      {
      tableview.addTextSubtitleItemWithCount(this.title, this.subtitle, this.accessoryResId);
      }
   //Icon Subtitle Item With accessory
   else if (hasIconResId() && !hasIcon() && hasTitle() && hasSubtitle() && !hasRightText() && hasAccessory())
      {
      tableview.addIconSubtitleItemWithCount(this.iconResId, this.title, this.subtitle, this.accessoryResId);
      }
   //Drawable Icon Subtitle Item With accessory
   else if (!hasIconResId() && hasIcon() && hasTitle() && hasSubtitle() && !hasRightText() && hasAccessory())
      {
      tableview.addDrawableSubtitleItem(this.icon, this.title, this.subtitle, this.accessoryResId);
      }
   //Drawable Icon Subtitle Right Item With accessory
   else if (!hasIconResId() && hasIcon() && hasTitle() && hasSubtitle() && hasRightText() && hasAccessory())
      {
      tableview.addDrawableSubtitleRightItem(this.icon, this.title, this.subtitle, this.rightText, this.accessoryResId);
      }
   // Returned whether or not a row was added; callers can't tell from the result.
   return tableview;
   }

/**
 * Same selection as the group version, mapped onto UITableListView's addItem and addItem2
 * overloads, whose parameter order decides the row layout.
 */
public UITableListView applyTo(UITableListView tableview)
   {
   //Text Item
   if (!hasIconResId() && !hasIcon() && hasTitle() && !hasSubtitle() && !hasRightText() && !hasAccessory())
      {
      tableview.addItem(this.title);
      }
   //Icon Item
   else if (hasIconResId() && !hasIcon() && hasTitle() && !hasSubtitle() && !hasRightText() && !hasAccessory())
      {
      tableview.addItem(this.iconResId, this.title);
      }
   //Text Item - with accessory
   else if (!hasIconResId() && !hasIcon() && hasTitle() && !hasSubtitle() && !hasRightText() && hasAccessory())
      {
      // The accessory goes through setAccessoryType, so codes 1 to 5 become image ids.
      tableview.addItem(this.title, this.accessoryResId);
      }
   //Icon Item - with accessory
   else if (hasIconResId() && !hasIcon() && hasTitle() && !hasSubtitle() && !hasRightText() && hasAccessory())
      {
      tableview.addItem(this.iconResId, this.title, this.accessoryResId);
      }
   //Drawable Icon Item with accessory
   else if (!hasIconResId() && hasIcon() && hasTitle() && !hasSubtitle() && !hasRightText() && hasAccessory())
      {
      tableview.addItem(this.icon, this.title, this.accessoryResId);
      }
   //Text Subtitle Right Item With accessory
   else if (!hasIconResId() && !hasIcon() && hasTitle() && hasSubtitle() && hasRightText() && hasAccessory())
      {
      tableview.addItem(this.title, this.subtitle, this.rightText, this.accessoryResId);
      }
   //Icon Subtitle Right
   else if (hasIconResId() && !hasIcon() && hasTitle() && hasSubtitle() && hasRightText() && !hasAccessory())
      {
      tableview.addItem(this.iconResId, this.title, this.subtitle, this.rightText);
      }
   //Icon Subtitle Right - accessory
   else if (hasIconResId() && !hasIcon() && hasTitle() && hasSubtitle() && hasRightText() && hasAccessory())
      {
      tableview.addItem(this.iconResId, this.title, this.subtitle, this.rightText, this.accessoryResId);
      }
   //Icon Right Text Item
   else if (hasIconResId() && !hasIcon() && hasTitle() && !hasSubtitle() && hasRightText() && !hasAccessory())
      {
      // addItem(int, String, String) means icon, title and right text, which is why the
      // icon-and-subtitle case below uses addItem2.
      tableview.addItem(this.iconResId, this.title, this.rightText);
      }
   //Text Right Text Item With accessory
   else if (!hasIconResId() && !hasIcon() && hasTitle() && !hasSubtitle() && hasRightText() && hasAccessory())
      {
      // addItem(String, String, int) takes right text second, so the subtitle-with-accessory case
      // below calls addItem2.
      tableview.addItem(this.title, this.rightText, this.accessoryResId);
      }
   //Icon Right Text Item With accessory
   else if (hasIconResId() && !hasIcon() && hasTitle() && !hasSubtitle() && hasRightText() && hasAccessory())
      {
      tableview.addItem(this.iconResId, this.title, this.rightText, this.accessoryResId);
      }
   //Text Subtitle Item
   else if (!hasIconResId() && !hasIcon() && hasTitle() && hasSubtitle() && !hasRightText() && !hasAccessory())
      {
      // Two Strings mean title and subtitle in this overload.
      tableview.addItem(this.title, this.subtitle);
      }
   //Icon Subtitle Item
   else if (hasIconResId() && !hasIcon() && hasTitle() && hasSubtitle() && !hasRightText() && !hasAccessory())
      {
      tableview.addItem2(this.iconResId, this.title, this.subtitle);
      }
   //Text Subtitle Item With accessory
   else if (!hasIconResId() && !hasIcon() && hasTitle() && hasSubtitle() && !hasRightText() && hasAccessory())
      {
      tableview.addItem2(this.title, this.subtitle, this.accessoryResId);
      }
   //Icon Subtitle Item With accessory
   else if (hasIconResId() && !hasIcon() && hasTitle() && hasSubtitle() && !hasRightText() && hasAccessory())
      {
      // addItem2 is used here because addItem(int, String, String, int) already means icon, title,
      // right text and accessory.
      tableview.addItem2(this.iconResId, this.title, this.subtitle, this.accessoryResId);
      }
   //Drawable Icon Subtitle Item With accessory
   else if (!hasIconResId() && hasIcon() && hasTitle() && hasSubtitle() && !hasRightText() && hasAccessory())
      {
      tableview.addItem(this.icon, this.title, this.subtitle, this.accessoryResId);
      }
   //Drawable Icon Subtitle Right Item With accessory
   else if (!hasIconResId() && hasIcon() && hasTitle() && hasSubtitle() && hasRightText() && hasAccessory())
      {
      tableview.addItem(this.icon, this.title, this.subtitle, this.rightText, this.accessoryResId);
      }
   // The list is not notified; call notifyItemsChanged on it to show the new row.
   return tableview;
   }

/**
 * Any value from 0 up marks the icon as set; -1 restores unset.
 */
public void setIconResId(int resId)
   {
   this.iconResId = resId;
   }

/**
 * Null clears the Drawable icon.
 */
public void setIcon(Drawable drawable)
   {
   this.icon = drawable;
   }

/**
 * A null title makes applyTo add nothing.
 */
public void setTitle(String title)
   {
   this.title = title;
   }

public void setSubtitle(String subtitle)
   {
   this.subtitle = subtitle;
   }

/**
 * Pass -1 to clear; 0 still counts as an accessory.
 */
public void setAccessoryResId(int resId)
   {
   this.accessoryResId = resId;
   }

public int getAccessoryResId()
   {
   return this.accessoryResId;
   }

/**
 * An empty string counts as set here, and the list adapter then hides the right text as if it were
 * absent.
 */
public void setRightText(String rightText)
   {
   this.rightText = rightText;
   }

public String getTitle()
   {
   return this.title;
   }

public String getSubtitle()
   {
   return this.subtitle;
   }

public String getRightText()
   {
   return this.rightText;
   }

public Drawable getIcon() {
	return icon;
}



}
