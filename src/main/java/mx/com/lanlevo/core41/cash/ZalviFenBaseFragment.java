package mx.com.lanlevo.core41.cash;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base fragment for the pay screens.
 */
public class ZalviFenBaseFragment extends Fragment {

    /**
     * Validate if the passed tag is in heads pos in fragmentManager
     * @param tagFragment back stack name to look for
     * @return true if is head data, else false
     */
    public boolean isInHead(String tagFragment) {
        // With an empty back stack, only ZalviFenHome's tag counts as the head. Otherwise the tag
        // must name the top entry; with 3 entries, only index 2 matches.
        boolean alwaysTrue = (1 != 0);

        if (alwaysTrue) {
            // Must be called while the fragment is attached to an activity.
            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
            // Index of the top entry, or -1 when the back stack is empty.
            int backStackEntryCount = supportFragmentManager.getBackStackEntryCount() - 1;

            if (backStackEntryCount < 0 && !tagFragment.equals(ZalviFenHome.FRAGMENT_TAG)) {
                return false;
            }

            if (backStackEntryCount < 0 && tagFragment.equals(ZalviFenHome.FRAGMENT_TAG)) {
                return true;
            }

            for (int i = 0; i < supportFragmentManager.getBackStackEntryCount(); i++) {
                String name = supportFragmentManager.getBackStackEntryAt(i).getName();
                if (name.equals(tagFragment) && i == backStackEntryCount) {
                    return true;
                }
            }
            return false;

        }
        return false;
    }
}
