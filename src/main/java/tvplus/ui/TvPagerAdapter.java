/*
 * Supplies the two pages of a fragment-backed pager, the live TV guide at position 0 and the
 * on-demand page at position 1, and gives their tab titles. Built fragments are kept in an
 * insertion-ordered cache keyed by position, so a page is reused rather than rebuilt. A channel
 * chosen before the live page exists is held in pendingChannel and delivered when createFragment
 * builds that page.
 */
package tvplus.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.pager.FragmentRecyclerAdapter;
import app.util.AppLog;

import java.util.LinkedHashMap;

import mx.com.lanlevo.core41.video.LiveTvFragment;
import mx.com.lanlevo.recyclerviewpager.TabPagerSync;
import mx.com.lanlevo.video.totalplay.model.ChanVO;

public class TvPagerAdapter extends FragmentRecyclerAdapter implements TabPagerSync.TitleProvider {

    public LinkedHashMap<Integer, Fragment> fragmentCache = new LinkedHashMap<>();
    /**
     * Set by showChannel when page 0 is not cached yet, and cleared once delivered.
     */
    public ChanVO pendingChannel;

    public TvPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment createFragment(int position,  Fragment.SavedState savedState) {

        Fragment fragment;

        if (fragmentCache.containsKey(position)) {
            fragment = fragmentCache.get(position);
        }else {
            if (position == 0) {
                fragment = new LiveTvFragment();
            } else {
                fragment = new VodFragment();
            }
        }

        AppLog.logDebug("test", "getItem:" + position + " from cache" + fragmentCache.containsKey(position));

        // Saved state goes only to an uncached fragment that already has arguments; otherwise the
        // position is written as index into its existing or a new bundle.
        if (savedState != null && fragment.getArguments() != null) {
            if (!fragmentCache.containsKey(position)) {
                fragment.setInitialSavedState(savedState);
                AppLog.logDebug("test", "setInitialSavedState:" + position);

            }
        } else {
            Bundle bundle = fragment.getArguments() == null ? new Bundle() : fragment.getArguments();
            bundle.putInt("index", position);
            fragment.setArguments(bundle);
            AppLog.logDebug("test", "setArguments:" + position);
        }

        if (fragment instanceof LiveTvFragment && pendingChannel != null){
            ((LiveTvFragment) fragment).onChannelSelected(pendingChannel, false);
            pendingChannel = null;
        }

        fragmentCache.put(position, fragment);

        return fragment;
    }


    @Override
    public void onFragmentDetached(int position, Fragment fragment) {

        // Trims the cache to five entries by removing the earliest-inserted keys; a put on an
        // existing key keeps that key's original place in the order.
        while(fragmentCache.size() > 5) {
            Object[] keySet = fragmentCache.keySet().toArray();
            fragmentCache.remove(keySet[0]);
        }
    }

    public void showChannel(ChanVO channelVO) {
        // The cast holds because createFragment builds a LiveTvFragment only at position 0.
        if(fragmentCache.containsKey(0)){
            ((LiveTvFragment) fragmentCache.get(0)).onChannelSelected(channelVO, false);
        }else{
            pendingChannel = channelVO;
        }
    }


    @Override
    public int getItemCount() {
        return 2;
    }


    @Override
    public String getTitle(int position) {
        return (position == 0)?"Guía de TV":"OnDemand";
    }


}
