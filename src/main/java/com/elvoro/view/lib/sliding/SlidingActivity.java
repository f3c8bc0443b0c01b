/*
 * Abstract sliding-menu activity configured by a MenuConfig from buildConfig. onCreate sets the
 * sliding theme and lays out the main content, wrapped by LayoutHelper when header or footer text
 * is set. It puts sliding_behind_layout behind the content, places the config's MenuFragment in
 * its frame, styles the menu, enables home-as-up and finally calls initViews. There is no refresh
 * cycle, and onDestroy releases the LayoutHelper if one was made.
 */
package com.elvoro.view.lib.sliding;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.LinearLayout;

import com.elvoro.view.lib.DimenResources;
import com.elvoro.view.lib.DrawableResources;
import com.elvoro.view.lib.IdResources;
import com.elvoro.view.lib.LayoutResources;
import com.elvoro.view.lib.StyleResourceIds;
import com.elvoro.view.lib.layout.LayoutHelper;
import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingFragmentActivity;

public abstract class SlidingActivity extends SlidingFragmentActivity {
    private LayoutHelper layoutHelper;

    public abstract void initViews();

    public abstract MenuConfig buildConfig();

    public String getStringFromRes(final int resid){
        return this.getResources().getString(resid);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.setTheme(StyleResourceIds.Theme_Sherlock_Light_DarkActionBar_Sliding);
        super.onCreate(savedInstanceState);

        // Called after super.onCreate and must return a non-null config with a fragment.
        final MenuConfig config = buildConfig();

        int layoutId = config.getLayoutId();
        LinearLayout activityLayout = null;

        if(config.getHeaderText() != null || config.getFooterText() != null){
            this.layoutHelper = new LayoutHelper();
            activityLayout = this.layoutHelper.createLayout(this, layoutId, config.getHeaderText(), config.getFooterText());
        }

        if(activityLayout == null){
            setContentView(layoutId);
        }else{
            setContentView(activityLayout);
        }

        MenuFragment frag = config.getFragment();
        this.setBehindContentView(LayoutResources.sliding_behind_layout);

        // After recreation the fragment manager has already restored the menu fragment, so
        // skipping this keeps that instance instead of replacing it with a new one.
        if(savedInstanceState == null){
            FragmentTransaction t = this.getSupportFragmentManager().beginTransaction();
            t.replace(IdResources.frameSilding, frag);
            t.commit();
        }

        SlidingMenu sm = this.getSlidingMenu();
        sm.setShadowWidthRes(DimenResources.shadow_width);
        sm.setShadowDrawable(DrawableResources.sliding_shadow);
        sm.setBehindOffsetRes(DimenResources.slidingmenu_offset);
        sm.setFadeDegree(0.35f);
        sm.setTouchModeAbove(1);

        // Home-as-up is always on here, because MenuConfig has no setting for it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initViews();
    }

    @Override
    protected void onDestroy() {
        if(this.layoutHelper != null){
            this.layoutHelper.release();
        }
        super.onDestroy();
    }
}
