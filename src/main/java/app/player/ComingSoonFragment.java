/*
 * Shows a screen with an inline 16:9 video player, a close button that goes back and a next button
 * that passes a "call" menu item to the host activity. onAttach stores the host as the listener,
 * so the activity must implement OnListFragmentInteractionListener before any tap. onViewCreated
 * binds the playback manager to linearLayout, then loads the stream into playerContainer. Tapping
 * the player opens the full-screen activity with the same prepared URL and the Rebinder from that
 * binding.
 */
package app.player;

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

import com.TotalPlay.totalplay.R;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import app.resources4.DrawableRes2;
import app.menu.OnListFragmentInteractionListener;

import crypto.CryptoUtil;

import kohii.v1.core.Manager;
import kohii.v1.core.Rebinder;

import kotlin.Unit;

import mx.com.lanlevo.core4.home.model.MainMenuItem;
import mx.com.lanlevo.core4.home.model.Parameters;
import mx.com.lanlevo.core4.valnetor.model.InitData;
import mx.com.lanlevo.core41.video.FullScreenVideoActivity;

public class ComingSoonFragment extends Fragment {
    /**
     * Layout the playback manager is bound to; assigned in onViewCreated, so null before the view
     * exists.
     */
    public LinearLayoutCompat linearLayout;

    public DrawableRes2 kohii;
    public Manager manager;
    /**
     * Host activity cast in onAttach; the next button relies on it being set.
     */
    public OnListFragmentInteractionListener listener;

    public ComingSoonFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.valnetor__fragment_coming_soon, container, false);
    }

    public static void showFragment(FragmentManager supportFragmentManager) {
        // Adds rather than replaces, so whatever already sits in R.id.fragment stays underneath,
        // and the back-stack entry lets a back press remove this fragment.
        supportFragmentManager.beginTransaction()
                .add(R.id.fragment, new ComingSoonFragment(), "ComingSoonFragment")
                .addToBackStack("ComingSoonFragment")
                .commit();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        try {
            listener = (OnListFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            // Rethrown with the activity's description so the failing host is named in the crash.
            throw new ClassCastException(activity.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.action_bar_close).setOnClickListener(v -> getActivity().onBackPressed());

        view.findViewById(R.id.btn_next).setOnClickListener(v -> {
            MainMenuItem item = MainMenuItem.createMenuItem("call");
            // Parameters is replaced with a fresh object before the phone field is set, so only
            // that field is filled.
            item.link.parameters = new Parameters();
            item.link.parameters.phone = "5550100100";
            listener.onListFragmentInteraction(item);
        });

        AspectRatioFrameLayout playerContainer = view.findViewById(R.id.playerContainer);
        // 16.0f / 9 is about 1.778; openFullScreen passes the same ratio on.
        playerContainer.setAspectRatio(16.0f / 9);

        linearLayout = view.findViewById(R.id.LinearLayoutCompat);
        kohii= DrawableRes2.from(this);

        manager = kohii.with(this).bind(linearLayout);
        String url = "https://cdn.example/VOD/H01/CO/APP-HogarSeguroV2/index.m3u8";
        // The raw url is the key given to load, while the request fetches the prepared urlSafe
        // instead.
        String urlSafe = CryptoUtil.prepare(url);
        Rebinder rebinder = kohii.load(url, (request) -> {
            request.setUrl(urlSafe);
            request.setType(2);
            // The Kotlin configuration lambda must return Unit, so Unit.INSTANCE is returned
            // explicitly.
            return Unit.INSTANCE;
        }).bind(playerContainer);

        playerContainer.setOnClickListener((v) -> {
            openFullScreen(urlSafe, rebinder, v);
        });
    }

    private void openFullScreen(String urlSafe, Rebinder rebinder, View v) {
        FullScreenVideoActivity.Companion.start(getActivity(), new InitData(urlSafe, 16.0f / 9), rebinder, false);
    }

}
