/*
 * Shows a titleless error dialog whose only action closes the screen behind it. showFragment
 * creates a new instance and shows it under the tag "ErrorViewFragment". onCreate applies the
 * dialog style, onCreateView inflates the error layout, and onViewCreated wires the OK button to
 * finish the host activity.
 */
package mx.com.lanlevo.core4.auth.security.mode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.resources2.ResourceIds;
import app.resources2.ResLayout;

public class ErrorViewFragment extends DialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, app.resources2.ResStyle.ProfileListDialog);
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Button button = view.findViewById(ResourceIds.btn_ok);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole hosting activity, not just the dialog, so the user leaves
                // that screen entirely.
                getActivity().finish();
            }
        });
    }

    public static void showFragment(FragmentManager fragmentManager ) {

        ErrorViewFragment errorViewFragment = new ErrorViewFragment();
        errorViewFragment.show(fragmentManager,"ErrorViewFragment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(ResLayout.wifi_totalplay__fragment_error, container);
        return view;
    }

}
