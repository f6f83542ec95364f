/*
 * Shows a static help screen about finding the account number. showFragment adds it on top of
 * whatever is in the R.Ids.fragment container and pushes it onto the back stack. Its close button
 * calls the activity's onBackPressed, which pops that back stack entry.
 */
package help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;

public class HelpFindAccountFragment extends Fragment {

    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .add(R.Ids.fragment, new HelpFindAccountFragment(), "HelpFindAccountFragment")
                .addToBackStack("HelpFindAccountFragment")
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core41__fragment_help_find_account, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View btnClose = view.findViewById(R.Ids.close);
        // getActivity() is read when the click happens, and it returns null if the fragment has
        // been detached by then.
        btnClose.setOnClickListener(view1 -> getActivity().onBackPressed());
    }

}
