/*
 * Shows the first step of sound box setup. A progress dialog covers the screen while a request for
 * the account's external devices runs, and the reply decides between a welcome carousel and lists
 * of offline and assigned boxes. loadDevices posts the request on a queue kept in a field, and
 * onDestroyView cancels it by tag so no reply reaches a destroyed view. The next button and
 * onSelected open the WiFi scan once fine location is granted, and the next button also does so
 * below API 23. Without the permission they swap the carousel for a permission panel, which the
 * grant and cancel buttons swap back, with grant also opening the scan.
 */
package app.soundbox2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.pager.CircleIndicatorDecoration;
import app.soundbox.AudiaAccountAdapter;
import app.soundbox.NotConnectedAdapter;
import app.config.RetryPolicies;
import app.ui2.FullscreenDialogFragment;
import app.util.AppLog;
import app.util.StringResources;
import app.session.CookieStore;
import mx.com.lanlevo.core4.soundbox.model.AudiaExternalDevices;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxItem;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

public class SoundBoxWelcomeFragment extends Fragment implements AudiaAccountAdapter.AudiaSelectListener {


    public RecyclerView carouselRecycler;
    public Button nextButton;
    public View scrollContent;
    public View scrollPermition;
    public  DialogFragment progressDialog;
    public RecyclerView notConnectedRecycler;
    public LinearLayout offlineLayout;
    public LinearLayout inAccountLayout;
    public RecyclerView inAccountRecycler;
    /**
     * Read by WelcomeAdapter to choose between a single welcome page and the full four-page guide;
     * it starts false.
     */
    public boolean configurado=false;
    public final Gson mGson = new Gson();
    /**
     * Holds this fragment so adapters built inside the anonymous response listener can still route
     * selections to onSelected.
     */
    public AudiaAccountAdapter.AudiaSelectListener itemListener=this;
    /**
     * Kept so onDestroyView can cancel and stop the queue that loadDevices created. It is null
     * before loadDevices runs and again after teardown.
     */
    private RequestQueue requestQueue;



    /**
     * Pops the last back stack entry before adding, so the welcome screen takes that entry's
     * place. The animations are set before add, so they apply to that add.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager.popBackStack();
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .add(R.id.fragment, new SoundBoxWelcomeFragment(), "SOUNDBOX")
                .addToBackStack("SOUNDBOX")
                .commit();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_sound_box_welcome, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notConnectedRecycler = view.findViewById(R.id.soundbox__recycler_view_not_connected);
        // The dialog stays up until loadDevices gets a reply or an error, or until the view is
        // destroyed.
        progressDialog = FullscreenDialogFragment.showIn(getActivity());
        //layouts
        inAccountRecycler = view.findViewById(R.id.soundbox__recycler_view_in_account);
        offlineLayout = view.findViewById(R.id.soundbox__audia_offline);
        inAccountLayout = view.findViewById(R.id.soundbox__audia_in_account);
        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        View welcomeHelp = view.findViewById(R.id.soundbox__welcome_help);
        // On tablets the help link is hidden. Its click listener is still attached but cannot be
        // reached while the link is hidden.
        if (getResources().getBoolean(R.bool.isTablet)) {
            welcomeHelp.setVisibility(View.GONE);
        }

        welcomeHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpFindSoundBoxFragment.showFragment(getFragmentManager());
            }
        });


        nextButton = view.findViewById(R.id.soundbox__next);

        carouselRecycler = (RecyclerView) view.findViewById(R.id.soundbox__welcome_carousel);
        scrollContent=view.findViewById(R.id.mScrollContent);
        scrollPermition=view.findViewById(R.id.mScrollPermition);

        // On API 23 and above, the fine location permission decides the next step. Without it, the
        // carousel is swapped for the permission panel. With it, the WiFi scan opens. Below API 23
        // the permission is granted at install, so the WiFi scan opens.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (getActivity().checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                        AppLog.logDebug("no permiso", "no permiso");
                        getNextButton(SoundBoxWelcomeFragment.this).setVisibility(View.GONE);
                        carouselRecycler.setVisibility(View.GONE);
                        scrollContent.setVisibility(View.GONE);
                        scrollPermition.setVisibility(View.VISIBLE);

                    } else {
                        AppLog.logDebug("si Permiso", "si Permiso");
                        getNextButton(SoundBoxWelcomeFragment.this).setVisibility(View.VISIBLE);
                        carouselRecycler.setVisibility(View.VISIBLE);
                        scrollPermition.setVisibility(View.GONE);
                        WifiScanFragment.showFragment(getFragmentManager());
                    }
                } else {
                    WifiScanFragment.showFragment(getFragmentManager());
                }


            }
        });


        // Grant reverses the permission-panel swap and moves straight on to the WiFi scan.
        Button grant = (Button) view.findViewById(R.id.soundbox__grant);

        grant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getNextButton(SoundBoxWelcomeFragment.this).setVisibility(View.VISIBLE);
                carouselRecycler.setVisibility(View.VISIBLE);
                scrollContent.setVisibility(View.VISIBLE);
                scrollPermition.setVisibility(View.GONE);
                WifiScanFragment.showFragment(getFragmentManager());

            }
        });
        // Cancel only reverses the swap and stays on this screen.
        Button cancel = (Button) view.findViewById(R.id.soundbox__cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getNextButton(SoundBoxWelcomeFragment.this).setVisibility(View.VISIBLE);
                carouselRecycler.setVisibility(View.VISIBLE);
                scrollContent.setVisibility(View.VISIBLE);
                scrollPermition.setVisibility(View.GONE);



            }
        });
        // Runs last because the response listeners use the recyclers, layouts and buttons found
        // above.
        loadDevices();

    }

    /**
     * Cancelling by the SoundBoxSelect tag keeps Volley from delivering a pending reply to
     * listeners that would use views being torn down. The dialog is dismissed here only when a
     * queue exists.
     */
    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            requestQueue.cancelAll("SoundBoxSelect");
            requestQueue.stop();
            requestQueue = null;
            if (progressDialog != null) {
                progressDialog.dismissAllowingStateLoss();
            }
        }
        super.onDestroyView();
    }

    /**
     * Called for an empty reply, for a reply with no listable device, or on an error.
     * PagerSnapHelper makes the carousel settle one page at a time, and the decoration draws page
     * dots in two fixed ARGB colours. Both section layouts are hidden, so only the carousel and
     * the next button show.
     */
    public void showWelcomeCarousel(){
        WelcomeAdapter carouselAdapter = new WelcomeAdapter(getActivity());
        carouselRecycler.setAdapter(carouselAdapter);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(carouselRecycler);
        carouselRecycler.addItemDecoration(new CircleIndicatorDecoration(0xffe0e0e0, 0xff1a76d2));
        offlineLayout.setVisibility(View.GONE);
        inAccountLayout.setVisibility(View.GONE);
        carouselRecycler.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
    }

    public static boolean isConfigured(SoundBoxWelcomeFragment outerClass) {
        return outerClass.configurado;
    }

    /**
     * Each page is an inflated view kept in pages. The holders are empty full-size frames, and a
     * page is moved into whichever frame binds its position.
     */
    public class WelcomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<View> pages = new ArrayList<>();

        public WelcomeAdapter(Context context) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with a null parent, so the pages have no layout params of their own until
            // they are added to a frame.
            View welcome = inflater.inflate(R.layout.soundbox__layout_welcome, null);
            View placement = inflater.inflate(R.layout.soundbox__layout_placement, null);
            View power = inflater.inflate(R.layout.soundbox__layout_power, null);
            View opticCable = inflater.inflate(R.layout.soundbox__layout_optic_cable, null);
            View help = opticCable.findViewById(R.id.soundbox__help_optic_cable);
            help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HelpSetTopBoxFragment.showFragment(getFragmentManager());

                }
            });
            AppLog.logDebug("BOXES", isConfigured(SoundBoxWelcomeFragment.this) + " SOUNDS233");

            // With configurado true, only the welcome page is used and the next button text
            // changes. Otherwise the guide has four pages: welcome, placement, power and optic
            // cable. Because nextButton is used here, the adapter must be built after
            // onViewCreated has found it.
            if(isConfigured(SoundBoxWelcomeFragment.this)) {
                pages.add(welcome);
                nextButton.setText("Configurar nueva Audia");

            }else{
                pages.add(welcome);
                pages.add(placement);
                pages.add(power);
                pages.add(opticCable);

            }

        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((FrameLayout) holder.itemView).removeAllViews();
            View page = pages.get(position);
            // A View can have only one parent, and addView throws IllegalStateException when a
            // second is added. A page still held by another recycled frame is therefore detached
            // first.
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            ((FrameLayout) holder.itemView).addView(page);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(frame) {
            };
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }
    }

    /**
     * The request body carries the session cookie and the fixed cteids values. The queue is stored
     * in the field before the request is added, so onDestroyView can cancel it.
     */
    public void loadDevices() {
        AudiaExternalDevices devices = new AudiaExternalDevices();
        devices.session = CookieStore.getSessionCookie();
        devices.cteids = new Integer[]{22,25};

        RequestQueue queue = VolleyUtils.createRequestQueue(getActivity());
        requestQueue = queue;
        GsonRequest<SoundBoxItem[]> request = new GsonRequest<SoundBoxItem[]>(
                StringResources.getString(R.string.audia__getExternalDevices),
                mGson.toJson(devices),
                SoundBoxItem[].class,
                null,
                new Response.Listener<SoundBoxItem[]>() {
                    @Override
                    public void onResponse(SoundBoxItem[] soundBoxItems) {
                        // The dialog is dismissed on any reply, before the reply is checked.
                        getProgressDialog(SoundBoxWelcomeFragment.this).dismissAllowingStateLoss();

                        if (soundBoxItems.length == 0) {
                            showWelcomeCarousel();
                            return;
                        }
                        // stays true while no device has been listed
                        boolean isArrayConnected = true;
                        List<SoundBoxItem> boxItems = new ArrayList<>(); // Disconnect
                        List<SoundBoxItem> boxItems2 = new ArrayList<>(); //Asigned
                        // Items with a locationName go to the offline list. The rest go to the
                        // assigned list, except those whose deviceId contains @, which are
                        // dropped. Example: A has a locationName, B has deviceId x@y and C has
                        // deviceId abc, giving offline [A] and assigned [C]. A reply holding only
                        // B leaves both lists empty and the flag true, so the carousel shows.
                        for (int i = 0; i < soundBoxItems.length; i++) {
                            if ( soundBoxItems[i].locationName!=null) {

                                offlineLayout.setVisibility(View.VISIBLE);
                                boxItems.add(soundBoxItems[i]);
                                isArrayConnected = false;
                            } else {
                                if (soundBoxItems[i].deviceId.contains("@")) {
                                    continue;
                                }
                                inAccountLayout.setVisibility(View.VISIBLE);
                                boxItems2.add(soundBoxItems[i]);
                                isArrayConnected = false;
                            }
                        }
                        if (isArrayConnected) {
                            showWelcomeCarousel();
                        } else {
                            // Each list gets its adapter only when it is non-empty; the matching
                            // layout was already made visible in the loop.
                            if(boxItems2.size()!=0) {
                                AppLog.logDebug("devices", "DEVICES");
                                AudiaAccountAdapter adapter2 = new AudiaAccountAdapter(boxItems2, getActivity().getSupportFragmentManager(), itemListener);
                                inAccountRecycler.setAdapter(adapter2);
                            }

                            if(boxItems.size()!=0) {
                                AppLog.logDebug("Offline", "" + boxItems);
                                NotConnectedAdapter adapter = new NotConnectedAdapter(boxItems, getFragmentManager());
                                getNotConnectedRecycler(SoundBoxWelcomeFragment.this).setAdapter(adapter);
                            }
                        }

                }},
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any error that reaches this listener under RetryPolicies.DEFAULT falls
                        // back to the welcome carousel, after the dialog is dismissed.
                        error.printStackTrace();


                        getProgressDialog(SoundBoxWelcomeFragment.this).dismissAllowingStateLoss();
                        showWelcomeCarousel();
                        AppLog.logDebug("ERROR", "errrr");
                    }
                }
        );
        // Must match the tag cancelled in onDestroyView.
        request.setTag("SoundBoxSelect");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        queue.add(request);
    }

    /**
     * Static accessors that return the fields of the given fragment; the anonymous listeners call
     * them in place of reading the fields directly.
     */
    public static DialogFragment getProgressDialog(SoundBoxWelcomeFragment ref) {

        return ref.progressDialog;
    }


    public static Button getNextButton(SoundBoxWelcomeFragment ref) {

        return ref.nextButton;
    }

    public static RecyclerView getNotConnectedRecycler(SoundBoxWelcomeFragment ref) {

        return ref.notConnectedRecycler;
    }

    public static AudiaAccountAdapter.AudiaSelectListener getItemListener(SoundBoxWelcomeFragment ref) {

        return ref.itemListener;
    }



    /**
     * Mirrors the next button's permission check on API 23 and above. Below API 23 a selection
     * does nothing, and the selected item itself is never used.
     */
    @Override
    public void onSelected(SoundBoxItem item) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                AppLog.logDebug("no permiso", "no permiso");
                nextButton.setVisibility(View.GONE);
                carouselRecycler.setVisibility(View.GONE);
                scrollContent.setVisibility(View.GONE);
                scrollPermition.setVisibility(View.VISIBLE);

            } else {
                AppLog.logDebug("si Permiso", "si Permiso");
                nextButton.setVisibility(View.VISIBLE);
                carouselRecycler.setVisibility(View.VISIBLE);
                scrollPermition.setVisibility(View.GONE);
                WifiScanFragment.showFragment(getFragmentManager());
            }
        }
    }
}
