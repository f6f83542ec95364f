/*
 * Shows a box information screen as a fragment added over the R.id.fragment container and pushed
 * onto the back stack, so back navigation removes it again. showFragment builds and commits that
 * transaction, onCreateView inflates the layout, and onViewCreated wires the taps. The close icon
 * and OK button both go back through the activity's back handling. The second and fourth text
 * items open the configuration-mode help, and the third opens the manual restore screen, each
 * stacked on top of this one.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

/**
 * Fragment class for SoundBox.
 * Shows information about the box and links to the help screens.
 */
public class BoxInformationFragment
    extends Fragment
{

    public static void showFragment(FragmentManager fm)
    {
        final BoxInformationFragment fragment = new BoxInformationFragment();
        // One tag names both the fragment and its back stack entry, so the entry can be looked up
        // by tag or popped by name.
        final String tag = StringVault.decryptSafe("98702");

        // add keeps the fragment underneath alive beneath this one instead of replacing it, and
        // commit only schedules the transaction, so the view appears on a later main-thread pass.
        fm.beginTransaction()
          .add(R.id.fragment, fragment, tag)
          .setCustomAnimations
              (
                   R.anim.enter_left_to_right
                 , R.anim.fade_out
                 , R.anim.fade_in
                 , R.anim.exit_right_to_left
              )
          .addToBackStack( tag )
          .commit();
    }

    @Override
    public View onCreateView
            (
                LayoutInflater inflater,
                ViewGroup container,
                Bundle savedInstanceState
            )
    {
        // attachToRoot is false because the fragment manager inserts the returned view into
        // container itself.
        return inflater.inflate(R.layout.soundbox__box_information, container, false);
    }

    @Override
    public void onViewCreated( @NonNull View view, @Nullable Bundle savedInstanceState )
    {
        super.onViewCreated(view, savedInstanceState);

        final ImageView closeImg  = view.findViewById(R.id.close);
        final Button okButton     = (Button) view.findViewById(R.id.soundbox__help_ok);
        final TextView textNum2   = (TextView) view.findViewById(R.id.soundbox__box_information_text_2);
        final TextView textNum3   = (TextView) view.findViewById(R.id.soundbox__box_information_text_3);
        final TextView textNum4   = (TextView) view.findViewById(R.id.soundbox__box_information_text_4);

        // Back handling pops this fragment's back stack entry, which closes the screen with the
        // exit animation.
        closeImg.setOnClickListener
                (
                        new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                getActivity().onBackPressed();
                            }
                        }
                );

        okButton.setOnClickListener
                (
                        new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                getActivity().onBackPressed();
                            }
                        }
                );

        // Both this item and textNum4 open the same help fragment, which is stacked over this
        // screen instead of replacing it.
        textNum2.setOnClickListener
                (
                        new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                HelpConfigModeFragment.showFragment( getFragmentManager() );
                            }
                        }
                );

        textNum3.setOnClickListener
                (
                        new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                // Opens the manual restore screen on top of this one, so back
                                // returns here.
                                ManualRestoreFragment.showFragment( getFragmentManager() );
                            }
                        }
                );

        textNum4.setOnClickListener
                (
                        new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                HelpConfigModeFragment.showFragment( getFragmentManager() );
                            }
                        }
                );
    }

}
