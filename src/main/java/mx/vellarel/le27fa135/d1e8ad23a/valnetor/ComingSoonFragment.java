/*
 * Shows a "coming soon" screen in the R.id.fragment container, with a close button, a next button
 * and a looping video. The static helper adds the fragment and pushes it on the back stack.
 * onViewCreated wires the buttons and binds the video through Kohii. The next button hands a
 * prepared menu item to the host activity, which onAttach saves as the listener, so attach must
 * come before any click. A hash of the video URL tags the player, and the same key goes to the
 * full-screen activity with the playback binding.
 */
package mx.vellarel.le27fa135.d1e8ad23a.valnetor;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import kotlin.Unit;

import kohii.v1.core.Binder;
import kohii.v1.core.Manager;
import kohii.v1.core.Rebinder;
import kohii.v1.exoplayer.Kohii;

import mx.talrolor.client.features.messaging.util.UrlHasher;
import mx.valnetor.model.TaggedRatio;
import mx.talrolor.core.onboarding.menu.MenuInteractionListener;
import mx.talbetia.model.MenuItem2;
import mx.talbetia.model.OrderRequest;
import mx.com.lanlevo.core41.video.FullScreenVideoActivity;

public class ComingSoonFragment extends Fragment {
    public Kohii mKohii;
    public Manager kohiiManager;
    public LinearLayoutCompat linearLayoutCompat;
    public MenuInteractionListener listener;


    /**
     * Uses add rather than replace, so the fragment already in R.id.fragment stays beneath this
     * one. The same tag names both the fragment and its back-stack entry, so one back press pops
     * this screen.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = new ComingSoonFragment();
        String tag = StringVault.getString("95643");
        fragmentTransaction
                .add(R.id.fragment, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.valnetor__fragment_coming_soon, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        view.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads a sample menu item by reference and gives its link a fresh OrderRequest
                // that carries only a phone value. It then passes the item to the listener that
                // onAttach set.
                MenuItem2 menuItem2 = MenuItem2.loadSampleWithRef(
                        StringVault.getString("95646")
                );

                menuItem2.link.parameters = new OrderRequest();
                menuItem2.link.parameters.phone = StringVault.getString("95647");

                listener.onListFragmentInteraction(menuItem2);
            }
        });


        // 16:9 video container
        AspectRatioFrameLayout aspectRatioFrameLayout = view.findViewById(R.id.playerContainer);
        aspectRatioFrameLayout.setAspectRatio(1.7777778f);
        // The LinearLayoutCompat becomes the bucket Kohii watches for this fragment. Registering
        // must happen before setUp and bind, so the player container inside it has a manager to
        // play under.
        linearLayoutCompat = view.findViewById(R.id.LinearLayoutCompat);
        mKohii = Kohii.get(this);
        kohiiManager = mKohii.register(this).addBucket(linearLayoutCompat);

        String videoUrl = StringVault.getString("95645");
        // The hash is computed once and captured by both lambdas, so the binder tag and the
        // full-screen TaggedRatio carry the same key.
        final String hashedUrl = UrlHasher.hashString(videoUrl);

        // The options callback returns Unit.INSTANCE because Kohii's API is Kotlin.
        // REPEAT_MODE_ALL makes the clip loop. bind returns a Rebinder, which can later hand the
        // same playback to another container.
        Rebinder playerBinding =
                mKohii.setUp(videoUrl, t -> {
                    Binder.Options playerParameters = t;
                    playerParameters.setTag(hashedUrl);
                    playerParameters.setRepeatMode(Player.REPEAT_MODE_ALL);
                    return Unit.INSTANCE;

                }).bind(aspectRatioFrameLayout);


        // Passes the Rebinder plus the same hash and ratio as the inline player, so the
        // full-screen view matches what is already playing.
        aspectRatioFrameLayout.setOnClickListener(v -> {
            FullScreenVideoActivity.Companion.createIntent(
                    getActivity(),
                    new TaggedRatio(hashedUrl,1.7777778f), playerBinding,
                    false
            );
        });


    }


    /**
     * Overrides the Activity overload of onAttach. A host that does not implement
     * MenuInteractionListener fails here, with its toString plus a message, and not later at the
     * first tap on next.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (MenuInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    activity.toString() + StringVault.getString("95644"));
        }
    }
}
