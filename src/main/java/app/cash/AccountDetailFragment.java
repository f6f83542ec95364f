/*
 * Displays an account-detail screen layered over the current one. showFragment adds it to the
 * container with a back-stack entry, and onViewCreated looks up the account number, clabe row,
 * clabe text and date views and stores them in public fields. The back image pops that entry
 * again.
 */
package app.cash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenrolix.widgets.R;

public class AccountDetailFragment extends Fragment {

    public TextView accountNumberText;
    public LinearLayout clabeLayout;
    public TextView clabeText;
    public TextView dateText;

    /**
     * Uses add rather than replace, so the screen underneath stays in the container. The
     * transaction is recorded on the back stack under the tag, so back navigation removes only
     * this fragment.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .add(R.id.container, new AccountDetailFragment(), "RegistroAccountReady")
                .addToBackStack("RegistroAccountReady")
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_registro_account_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(com.TotalPlay.totalplay.R.id.registro_img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops the activity's top back-stack entry, which undoes showFragment only when
                // showFragment was given the activity's own manager.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        accountNumberText = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_txt_account_number);
        clabeLayout = view.findViewById(com.TotalPlay.totalplay.R.id.registro_rll_account_clabe);
        clabeText = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_txt_account_clabe);
        dateText = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_txt_date);
    }
}
