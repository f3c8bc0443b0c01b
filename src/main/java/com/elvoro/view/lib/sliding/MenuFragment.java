/*
 * List fragment for the sliding menu. onCreateView inflates sliding_listview, onActivityCreated
 * installs the adapter returned by the subclass's buildAdapter, and list clicks go to the
 * subclass's onListItemClick.
 */
package com.elvoro.view.lib.sliding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListFragment;
import com.elvoro.view.lib.LayoutResources;
import com.slidingmenu.lib.app.SlidingFragmentActivity;

public abstract class MenuFragment extends SherlockListFragment {

    public View inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, int layoutId){
        return inflater.inflate(layoutId, null);
    }

    public abstract MenuAdapter buildAdapter(MenuAdapter adapter);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is created here because MenuAdapter needs the activity as its Context. The
        // subclass fills the new adapter and returns the one to install.
        this.setListAdapter(buildAdapter(new MenuAdapter(getActivity())));
    }

    @Override
    public abstract void onListItemClick(ListView l, View v, int position, long id);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.sliding_listview, null);
    }

    /**
     * Casts the host activity, so the fragment must be attached to a SlidingFragmentActivity or
     * this throws ClassCastException.
     */
    public void toggleSlidingMenu(){
        ((SlidingFragmentActivity) getActivity()).toggleMenu();
    }
}
