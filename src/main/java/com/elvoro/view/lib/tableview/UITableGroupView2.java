/*
 * LinearLayout that shows a header, a footer and a column of title-only rows inflated from
 * layouts. Items are kept in a list, and rows are built from it only when rebuildRows runs, so
 * adds, removals and clears stay invisible until then. Each row view carries its index as an
 * Integer tag for GroupRowClickListener.
 */
package com.elvoro.view.lib.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvoro.view.lib.IdResources;
import com.elvoro.view.lib.LayoutResources;

import java.util.ArrayList;

public class UITableGroupView2 extends LinearLayout {
    /**
     * Read when rows are built and again at click time.
     */
    GroupClickCallback clickListener;
    private LayoutInflater inflater;
    private LinearLayout rootView;
    private TextView headerView;
    private TextView footerView;
    private LinearLayout rowContainer;
    private ArrayList<TableItem> rows;

    public UITableGroupView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, then added below with layout params that fill this view.
        this.rootView = (LinearLayout) this.inflater.inflate(LayoutResources.tablegroup_view, null);
        this.headerView = (TextView) this.rootView.findViewById(IdResources.textHeader);
        this.footerView = (TextView) this.rootView.findViewById(IdResources.textFooter);
        addView(this.rootView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
        this.rowContainer = (LinearLayout) this.rootView.findViewById(IdResources.linCont);
        this.rows = new ArrayList<TableItem>();
    }

    private LinearLayout createRowView(int position, boolean single) {
        LinearLayout rowLayout = (LinearLayout) this.inflater.inflate(LayoutResources.table_button, null);
        TextView titleView = (TextView) rowLayout.findViewById(IdResources.textTitle);
        rowLayout.setTag(Integer.valueOf(position));
        // Only rows built while a listener is set get a click handler, so set the listener before
        // rebuildRows.
        if (this.clickListener != null) {
            rowLayout.setOnClickListener(new GroupRowClickListener(this));
        }
        // A null or empty title leaves whatever text the row layout already holds.
        if ((this.rows.get(position).getTitle() != null) && (this.rows.get(position).getTitle().length() != 0)) {
            titleView.setText(this.rows.get(position).getTitle());
        }
        return rowLayout;
    }

    /**
     * Replaces all row views. With more than one row, each row is built with its own index;
     * with one, only index 0; with none, no row.
     */
    public void rebuildRows() {
        this.rowContainer.removeAllViews();
        if (this.rows.size() > 1) {
            for (int i = 0; i < this.rows.size(); i++) {
                this.rowContainer.addView(createRowView(i, false));
            }
            return;
        }
        if (this.rows.size() == 1) this.rowContainer.addView(createRowView(0, true));
    }

    public void removeItem(int position) {
        // Later items shift down but keep their stored position; row tags come from the list index
        // at the next rebuild.
        this.rows.remove(position);
    }

    public void addItem(String title) {
        // The position is the index the item is about to take.
        TableItem item = new TableItem(this.rows.size(), title);
        this.rows.add(item);
    }

    public void clearItems() {
        this.rows.clear();
    }

    public void clearClickListener() {
        // Rows keep their click handler, which then does nothing.
        this.clickListener = null;
    }

    public void setClickListener(GroupClickCallback listener) {
        this.clickListener = listener;
    }

    public void setFooter(String footer) {
        this.footerView.setText(footer);
        // Made visible here; nothing in this class hides the header or footer again.
        this.footerView.setVisibility(View.VISIBLE);
    }

    public void setHeader(String header) {
        this.headerView.setText(header);
        this.headerView.setVisibility(View.VISIBLE);
    }
}
