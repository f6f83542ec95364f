/*
 * Shows a full-screen error page that the Wi-Fi purchase and code flows stack over the current
 * fragment. Its OK button finishes the hosting activity rather than going back a step.
 */
package app.wifi2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;

public class ErrorViewFragment2 extends Fragment {

    /**
     * Uses add with the tag ErrorViewFragment and a back-stack entry. A Back press therefore
     * removes only this page, and the screen beneath it stays in the container.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .add(
                        R.id.fragment,
                        new ErrorViewFragment2(),
                        "ErrorViewFragment"
                )
                .addToBackStack("ErrorViewFragment")
                .commit();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        Button next = (Button) v.findViewById(R.id.btn_ok);
        next.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();

                    }
                }
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wifi_totalplay__fragment_error, container, false);
    }
}
