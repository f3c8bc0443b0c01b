/*
 * Builds a vertical LinearLayout at run time that holds an optional header TextView, the inflated
 * layout and an optional footer TextView, in that order. It keeps the root so that release can
 * empty it later.
 */
package com.elvoro.view.lib.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Wraps a layout with a header text above it and a footer text below it. A null text gets no
 * view. The base activities set the returned layout as their content.
 */
public class LayoutHelper {
    /**
     * Set by createLayout and cleared by release; each createLayout call replaces it with a fresh
     * root.
     */
    private LinearLayout root;

    public LinearLayout createLayout(Context context, int layoutId, String headerText, String footerText) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        if (headerText != null) {
            // Added without layout params, so the vertical parent gives the text full width and
            // wrap-content height.
            root.addView(createText(context, headerText));
        }

        // The layout takes all the height the two texts leave.
        View content = LayoutInflater.from(context).inflate(layoutId, root, false);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        if (footerText != null) {
            root.addView(createText(context, footerText));
        }

        return root;
    }

    private TextView createText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        return view;
    }

    /**
     * Drops the built views; called from onDestroy.
     */
    public void release() {
        root.removeAllViews();
        root = null;
    }
}
