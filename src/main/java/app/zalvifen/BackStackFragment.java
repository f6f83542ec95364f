/*
 * Decides whether a tag names the activity's topmost back-stack entry; with an empty stack only
 * HomeFragment2.TAG counts as top.
 */
package app.zalvifen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class BackStackFragment extends Fragment {
    public boolean isBackStackTop(String backStackTag) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        int top = fm.getBackStackEntryCount() -1;
        if(top < 0 && !backStackTag.equals(HomeFragment2.TAG)) return false;
        if(top < 0 && backStackTag.equals(HomeFragment2.TAG)) return true;

        // Only index top can match, so a name found lower down gives false.
        for (int i=0; i < fm.getBackStackEntryCount(); i++) {
            if(fm.getBackStackEntryAt(i).getName().equals(backStackTag) && i == top) return true;
        }
        return false;
    }
}
