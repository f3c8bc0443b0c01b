/*
 * Data for one table row: texts, a left icon given as a Drawable or a resource id, a right
 * accessory image id, a creation position and an int tag. Accessory codes are turned into drawable
 * ids when set, using image ids that the constructor copies from DrawableResources, so readers
 * only ever see resource ids.
 */
package com.elvoro.view.lib.tableview;

import android.graphics.drawable.Drawable;

import com.elvoro.view.lib.DrawableResources;

public class TableItem {
    /**
     * Accessory codes; ACCESSORY_NONE and any unknown value pass through resolution unchanged, and
     * the adapter hides the right image for id 0.
     */
    public static int ACCESSORY_NONE = 0;
    public static int ACCESSORY_CHEVRON = 1;
    public static int ACCESSORY_CHECK = 2;
    public static int ACCESSORY_EDIT = 3;
    public static int ACCESSORY_DELETE = 4;
    public static int ACCESSORY_SEARCH = 5;

    private Drawable icon;
    /**
     * 0, the default, means no icon to the adapter, which also prefers a non-null Drawable over
     * this id.
     */
    private int iconResId;
    private String title;
    private String subtitle;
    private String detailText;
    /**
     * Already resolved; the default of 0 shows no accessory.
     */
    private int accessoryResId;
    private String rightText;
    /**
     * Set from the owning list's size when the item is added; the adapter indexes rows by list
     * order, not by this value.
     */
    private int position;
    private int tag;
    private int chevronResId;
    private int checkResId;
    private int editResId;
    private int deleteResId;
    private int searchResId;

    public TableItem(int position, String title) {
        this.position = position;
        this.title = title;
        // -1 marks an item that no caller has tagged.
        this.tag = -1;
        this.chevronResId = DrawableResources.table_chevron;
        this.checkResId = DrawableResources.table_check;
        this.editResId = DrawableResources.table_edit;
        this.deleteResId = DrawableResources.table_delete;
        this.searchResId = DrawableResources.table_search;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }


    public void setAccessoryType(int accessoryResId)
       {
       // Example: ACCESSORY_CHECK (2) stores the check image id, while a real drawable id is
       // stored as given.
       this.accessoryResId = resolveAccessoryResId(accessoryResId);
       }


    public int getAccessoryResId() {
        return this.accessoryResId;
    }


    // Values other than the accessory constants are taken as drawable ids as they are
    public int resolveAccessoryResId(int accessoryResId)
       {
       // The adapter also calls this to get the edit or delete image while the list is in one of
       // those modes.
       if (accessoryResId == ACCESSORY_CHEVRON)
          {
          return this.chevronResId;
          }
       if (accessoryResId == ACCESSORY_CHECK)
          {
          return this.checkResId;
          }
       if (accessoryResId == ACCESSORY_EDIT)
          {
          return this.editResId;
          }
       if (accessoryResId == ACCESSORY_DELETE)
          {
          return this.deleteResId;
          }
       if (accessoryResId == ACCESSORY_SEARCH)
          {
          return this.searchResId;
          }
       return accessoryResId;
       }


    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDetailText(String detail) {
        this.detailText = detail;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getDetailText() {
        return this.detailText;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getRightText() {
        return this.rightText;
    }

    public int getTag() {
        return this.tag;
    }

    public Drawable getIcon() {
        return icon;
    }

}
