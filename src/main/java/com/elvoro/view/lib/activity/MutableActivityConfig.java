/*
 * Settings object that ConfigActivity passes, empty, to the subclass's buildConfig and then reads
 * to choose a layout, header and footer texts, and home-as-up. All fields start at 0, false or
 * null until a setter runs.
 */
package com.elvoro.view.lib.activity;

import android.content.Context;

import com.elvoro.view.lib.LayoutResources;

public class MutableActivityConfig {
    private String headerText;
    private String footerText;
    private int layoutId;
    private boolean homeUpEnabled;

    public MutableActivityConfig(){
    }

    /**
     * Without this call or setLayoutId, the layout id stays 0.
     */
    public void applyDefaults(){
        this.homeUpEnabled = true;
        this.layoutId = LayoutResources.googlemap_template;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Also resets home-as-up to true and the layout to googlemap_template, so order matters:
     * setLayoutId(x) followed by this call leaves the template as the layout, not x.
     */
    public void setHeaderAndFooter(Context ctx, String headerText, String footerText){
        this.homeUpEnabled = true;
        this.layoutId = LayoutResources.googlemap_template;
        this.headerText = headerText;
        this.footerText = footerText;
    }

    public void setHomeUpEnabled(boolean homeUpEnabled) {
        this.homeUpEnabled = homeUpEnabled;
    }

    public void setAll(boolean homeUpEnabled, int layoutId, Context ctx, String headerText, String footerText){
        this.homeUpEnabled = homeUpEnabled;
        this.layoutId = layoutId;
        this.headerText = headerText;
        this.footerText = footerText;
    }

    public String getHeaderText() {
        return headerText;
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
