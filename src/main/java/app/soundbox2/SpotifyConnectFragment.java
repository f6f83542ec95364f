/*
 * Displays the Connect instructions screen, turning one text view into a clickable link and
 * letting the close control use the activity's back handling. The static helper adds a new
 * instance to the main container with a "SOUNDBOX" back-stack entry.
 */
package app.soundbox2;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;

public class SpotifyConnectFragment extends Fragment
{
    public static void showFragment(final FragmentManager fragmentManager)
    {

        fragmentManager.beginTransaction()
                .add(R.id.fragment, new SpotifyConnectFragment(), "SOUNDBOX")
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out,
                        R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack("SOUNDBOX")
                .commit();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        final View closeView = view.findViewById(R.id.action_bar_close);
        closeView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v) {
                // When this fragment was added through showFragment, the back press pops its
                // "SOUNDBOX" entry.
                getActivity().onBackPressed();
            }
        });
        TextView textView = (TextView)view.findViewById(R.id.soundbox__connect_spotify);
        // Html.fromHtml turns the anchor into a URLSpan. Without LinkMovementMethod on the next
        // line the link would show, but taps would not open it.
        textView.setText(Html.fromHtml("<a href=\"https://www.spotify.com/connect\">spotify.com/connect</a> "));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.core4__fragment_sound_box_spotify, container, false);
    }
}
