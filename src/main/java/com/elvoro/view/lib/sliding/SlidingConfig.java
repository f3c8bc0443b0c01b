/*
 * Extends LayoutConfig with the MenuFragment that SlidingTableActivity places behind its content.
 * Each setter stores the fragment and hands the layout, template-type or text arguments to the
 * matching LayoutConfig method, so one call fills both parts.
 */
package com.elvoro.view.lib.sliding;

import android.content.Context;

import com.elvoro.view.lib.tableactivity.LayoutConfig;

public class SlidingConfig extends LayoutConfig{
    private MenuFragment fragment;

    public void setFragment(MenuFragment fragment){
        this.fragment = fragment;
    }
    public void setFragmentAndLayoutId(MenuFragment fragment, int layoutId){
        this.fragment = fragment;
        super.setLayout(layoutId);
    }
    public void setFragmentWithTexts(MenuFragment fragment, int layoutId, Context context, String headerText, String footerText){
        this.fragment = fragment;
        super.setLayoutWithTexts(layoutId, context, headerText, footerText);
    }
    /**
     * The int goes to applyTemplateType rather than being stored as a layout id, and it later
     * selects group or list rendering in SlidingTableActivity.renderItems.
     */
    public void setFragmentForBehind(MenuFragment fragment, int templateType){
        this.fragment = fragment;
        super.applyTemplateType(templateType);
    }
    public void setFragmentForBehindWithTexts(MenuFragment fragment, int templateType, Context context, String headerText, String footerText){
        this.fragment = fragment;
        super.applyTemplateTypeWithTexts(templateType, context, headerText, footerText);
    }
    public MenuFragment getFragment(){
        return this.fragment;
    }
}
