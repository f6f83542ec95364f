/*
 * Supplies the two pages of a tabbed pager: position 0 is a LiveTvFragment and any other position
 * is a VodFragment. Pages are cached by position in an insertion-ordered map so that getItem
 * reuses them and onDestroyItem can trim the oldest. A channel chosen through setChannel before
 * the live page exists waits in chanVO, and getItem hands it over when that page is next returned.
 */
package mx.com.lanlevo.core41.video;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.strings.StringVault;

import java.util.LinkedHashMap;

import mx.almenex.app.data.app.model.ChannelProgram2;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.indicator.decoration.FragmentPagerBase;
import mx.indicator.decoration.TabLayoutHelper;

public class TvPlusAdapter extends FragmentPagerBase implements TabLayoutHelper.PageProvider {
    /**
     * Pending channel for the live page. It is non-null only between a setChannel call that found
     * no cached page 0 and the next getItem that returns a live page.
     */
    public ChannelProgram2 chanVO;
    public LinkedHashMap<Integer, Fragment> mFragmentCache = new LinkedHashMap<>();

    public TvPlusAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int pos, Fragment.SavedState initialState) {
        Fragment page;
        if (mFragmentCache.containsKey(pos)) {
            page = mFragmentCache.get(pos);
        } else {
            if (pos == 0) {
                page = new LiveTvFragment();
            } else {
                page = new VodFragment();
            }
        }
        // Logs the requested position and whether it was already cached, under a fixed tag.
        String statusMessage = StringVault.decryptSafe("114541") + pos + StringVault.decryptSafe("114542") + mFragmentCache.containsKey(pos);
        String tag = StringVault.decryptSafe("114543");
        AppLogger.e(tag, statusMessage);
        // A supplied saved state is applied only to a newly created page that already carries
        // arguments. In every other case the position is written into the page's arguments,
        // reusing its existing Bundle if there is one, so earlier arguments survive.
        if (initialState != null && page.getArguments() != null) {
            if (!mFragmentCache.containsKey(pos)) {
                page.setInitialSavedState(initialState);
                AppLogger.e(tag, StringVault.decryptSafe("114544") + pos);
            }
        } else {
            Bundle args;
            if (page.getArguments() == null) {
                args = new Bundle();
            } else {
                args = page.getArguments();
            }
            args.putInt(StringVault.decryptSafe("114545"), pos);
            page.setArguments(args);
            AppLogger.e(tag, StringVault.decryptSafe("114546") + pos);
        }
        // Deliver a channel that was chosen before the live page existed
        if (page instanceof LiveTvFragment && chanVO != null) {
            ((LiveTvFragment) page).onChannel(chanVO, false);
            chanVO = null;
        }
        // This runs after the LiveTvFragment branch, which already cleared chanVO, so a page
        // matching both types receives the channel only once.
        if (page instanceof LiveTvFragmentDai && chanVO != null) {
            ((LiveTvFragmentDai) page).onChannel(chanVO, false);
            chanVO = null;
        }
        // Re-putting an existing position keeps its original place in the LinkedHashMap, so
        // iteration order stays the order of first creation.
        mFragmentCache.put(pos, page);
        return page;
    }

    @Override
    public void onDestroyItem(int pos, Fragment fragment) {
        // Keep at most five cached pages, dropping the oldest first
        while (mFragmentCache.size() > 5) {
            // holder[0] is the earliest-inserted position, so the loop removes the first-created
            // pages until five remain.
            Object[] holder = mFragmentCache.keySet().toArray();
            mFragmentCache.remove(holder[0]);
        }
    }

    /**
     * If page 0 is cached, the channel goes to it at once; otherwise it is stashed in chanVO for
     * getItem to deliver later.
     */
    public void setChannel(ChannelProgram2 channel) {
        if (mFragmentCache.containsKey(0)) {
            ((LiveTvFragment) (mFragmentCache.get(0))).onChannel(channel, false);
        } else {
            chanVO = channel;
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so only positions 0 and 1 are ever requested. This matches the two
        // titles in getPageTitle.
        return 2;
    }

    @Override
    public String getPageTitle(int position) {
        return position == 0 ? StringVault.decryptSafe("114547") : StringVault.decryptSafe("114548");
    }
}
