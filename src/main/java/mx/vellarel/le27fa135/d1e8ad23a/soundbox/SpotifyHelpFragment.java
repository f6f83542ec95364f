/*
 * Shows a help screen with a close button and a block of HTML text taken from the string vault,
 * whose links respond to taps. A static helper adds it to the fragment container and the back
 * stack.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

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

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

public class SpotifyHelpFragment extends Fragment {

    /**
     * Follows the same steps as the other help screen: add to R.id.fragment under a vault tag,
     * push a back stack entry with that name, and commit, so a back press removes it.
     */
    public static void showFragment(FragmentManager manager){
        manager.beginTransaction()
                .add(R.id.fragment,new SpotifyHelpFragment(),StringVault.getString("98961"))
                .setCustomAnimations(
                        R.anim.enter_left_to_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.exit_right_to_left)
                .addToBackStack(StringVault.getString("98961"))
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_sound_box_spotify, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        TextView mConnectText = view.findViewById(R.id.soundbox__connect_spotify);
        // Html.fromHtml turns the markup into styled spans, including link spans. The
        // LinkMovementMethod set on the next line is what makes those links open on tap instead of
        // showing as plain text.
        mConnectText.setText(Html.fromHtml(StringVault.getString("98962")));
        mConnectText.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
