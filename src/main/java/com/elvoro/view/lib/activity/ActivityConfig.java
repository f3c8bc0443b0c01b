/*
 * Holds the settings SimpleActivity reads in onCreate: a layout resource id, whether the action
 * bar shows home-as-up, and optional header and footer texts. Header and footer stay null unless a
 * text-taking constructor sets them. SimpleActivity wraps the layout with LayoutHelper only when
 * at least one of them is non-null.
 */
package com.elvoro.view.lib.activity;

import android.content.Context;

import com.elvoro.view.lib.LayoutResources;

public class ActivityConfig {
    private String headerText;
    private String footerText;
    private int layoutId;
    private boolean homeUpEnabled;

    public ActivityConfig(boolean homeUpEnabled, int layoutId){
        this.homeUpEnabled = homeUpEnabled;
        this.layoutId = layoutId;
    }

    /**
     * Always uses LayoutResources.googlemap_template as the layout, so a caller that wants texts
     * around another layout needs the five-argument constructor.
     */
    public ActivityConfig(boolean homeUpEnabled, Context ctx, String headerText, String footerText){
        this.homeUpEnabled = homeUpEnabled;
        this.layoutId = LayoutResources.googlemap_template;
        this.headerText = headerText;
        this.footerText = footerText;
    }

    /**
     * Both texts stay null here, so SimpleActivity shows the template unwrapped.
     */
    public ActivityConfig(boolean homeUpEnabled){
        this.layoutId = LayoutResources.googlemap_template;
        this.homeUpEnabled = homeUpEnabled;
    }

    public ActivityConfig(boolean homeUpEnabled, int layoutId, Context ctx, String headerText, String footerText){
        this.homeUpEnabled = homeUpEnabled;
        this.layoutId = layoutId;
        this.headerText = headerText;
        this.footerText = footerText;
    }

    public String getHeaderText() {
        return headerText;
    }
    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }
    public void setHomeUpEnabled(boolean homeUpEnabled) {
        this.homeUpEnabled = homeUpEnabled;
    }
    public String getFooterText() {
        return footerText;
    }
    public int getLayoutId() {
        return layoutId;
    }

    public boolean isHomeUpEnabled() {
        return homeUpEnabled;
    }
}
