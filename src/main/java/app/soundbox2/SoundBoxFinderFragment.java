/*
 * Finds sound boxes on the local network and routes the user onward. While the fragment is
 * resumed, SoundBoxDiscovery reports services into foundServices, and a 20-second PollTimer then
 * probes each of them; DeviceReplyListener moves the devices that answer into registeredServices.
 * queryExternalDevices sends the account's external-device request and matches the reply against
 * those services by the id in their names. It then opens MySoundBoxesFragment, or the welcome
 * screen on error. The static accessors give those helper classes the shared lists and the Gson
 * instance.
 */
package app.soundbox2;

import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.core4.soundbox.model.AudiaExternalDevices;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxItem;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import app.util.AppLog;
import app.util.StringResources;
import app.session.CookieStore;
import app.config.RetryPolicies;

import nsd.SoundBoxDiscovery;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

public class SoundBoxFinderFragment extends Fragment implements SoundBoxDiscovery.SoundBoxView {
    /**
     * A new PollTimer replaces this on every resume and it is cancelled on pause, so each resume
     * restarts the 20-second window.
     */
    public CountDownTimer discoveryTimer;
    /**
     * onServiceFound appends here without checking for duplicates, and the list is not cleared on
     * resume, so entries from earlier rounds remain at their positions.
     */
    public ArrayList<NsdServiceInfo> foundServices = new ArrayList<>();
    public ArrayList<NsdServiceInfo> registeredServices = new ArrayList<>();
    public LinearLayout alreadyRegisteredLayout;
    public Button alreadyRegisteredOkButton;
    public final Gson gson = new Gson();
    public boolean searching = false;
    public boolean autoSearch = true;

    public View loadingView;
    public SoundBoxDiscovery discovery;



    public static void showFragment(final FragmentManager fragmentManager)
    {
        fragmentManager.beginTransaction()
                .add(R.id.fragment, new SoundBoxFinderFragment(), "SOUNDBOX")
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out,
                        R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack("SOUNDBOX")
                .commit();
    }

    public static ArrayList<NsdServiceInfo> getFoundServices(SoundBoxFinderFragment fragment) {
        return fragment.foundServices;
    }

    public static Gson getGson(SoundBoxFinderFragment fragment) {
        return fragment.gson;
    }

    public static ArrayList<NsdServiceInfo> getRegisteredServices(SoundBoxFinderFragment fragment) {
        return fragment.registeredServices;
    }


    /**
     * PollTimer and the listeners address each service by its position in this list.
     */
    @Override
    public void onServiceFound(NsdServiceInfo serviceInfo) {

        foundServices.add(serviceInfo);

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // discovery is created here so that it exists before onResume calls start and onPause
        // calls stop.
        discovery = new SoundBoxDiscovery(getActivity(), this);
        return inflater.inflate(R.layout.core4__fragment_find_sound_boxes, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        discovery.stop();
        discoveryTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        discovery.start();
        // Both arguments are 20000 ms, so PollTimer.onFinish runs once about 20 seconds after
        // resume unless a pause cancels it first.
        discoveryTimer = new PollTimer(this, 20000, 20000);
        discoveryTimer.start();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        loadingView = view.findViewById(R.id.dialog_loading);
        alreadyRegisteredLayout = view.findViewById(R.id.soundbox_already_registered);
        alreadyRegisteredOkButton = view.findViewById(R.id.soundbox__already_registered_ok);
        alreadyRegisteredOkButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
               SoundBoxWelcomeFragment.showFragment(getFragmentManager());
            }
        });
    }

    /**
     * Each call builds a new Volley request queue and one request; matching and the choice of
     * screen happen in the response handler. The services list passed in is read only when the
     * response arrives.
     */
    public void queryExternalDevices(final List<NsdServiceInfo> services)
    {


        final AudiaExternalDevices externalDevices = new AudiaExternalDevices();
        externalDevices.session = CookieStore.getSessionCookie();
        // The two ids are sent as given in the request body, together with the session cookie.
        externalDevices.cteids = new Integer[2];
        externalDevices.cteids[0] = 22;
        externalDevices.cteids[1] = 25;

        final RequestQueue queue = VolleyUtils.createRequestQueue(getActivity());

        final ArrayList <NsdServiceInfo> registeredSoundBoxes = new ArrayList<>();




        GsonRequest<SoundBoxItem[]> getSoundBox = new GsonRequest<>(
                StringResources.getString(R.string.audia__getExternalDevices),
                gson.toJson(externalDevices), SoundBoxItem[].class, null,
                new Response.Listener<SoundBoxItem[]>()
                {
                    @Override
                    public void onResponse(SoundBoxItem[] response)
                    {

                        final List<SoundBoxItem> temp = new ArrayList<>();
                        final List<SoundBoxItem> toRemove1 = new ArrayList<>();

                        for (SoundBoxItem soundBoxItem : response) {
                            temp.add(soundBoxItem);
                        }



                        // The device id sits between square brackets in the service name.
                        for (SoundBoxItem service:temp)
                        {
                            // Only the deviceId is upper-cased, so the bracketed part of the name
                            // must already be upper case to match. Example: "Box [AB12]" gives
                            // "AB12", which matches deviceId "ab12", but "Box [ab12]" does not. A
                            // name without "]" gives an end index of -1, and substring throws.
                            for (NsdServiceInfo serviceInfo: services)
                            if (serviceInfo.getServiceName()
                                    .substring(
                                            serviceInfo.getServiceName().indexOf("[") + 1,
                                            serviceInfo.getServiceName().indexOf("]"))
                                    .equals(service.deviceId.toUpperCase())) {
                                AppLog.logDebug("ServiceNET", serviceInfo.getServiceName()
                                        .substring(
                                                serviceInfo.getServiceName().indexOf("[") + 1,
                                                serviceInfo.getServiceName().indexOf("]")));
                                // A service that matches several items is added once per match,
                                // and each matched item is queued for removal.
                                registeredSoundBoxes.add(serviceInfo);
                                toRemove1.add(service);

                            }
                        }

                        // Leaves only the account devices that no local service matched.
                        temp.removeAll(toRemove1);


                        AppLog.logDebug("LIST2",""+temp.size());


                        // local stays true only if no remaining item has a locationName. global
                        // stays true only if no remaining item without a locationName has a
                        // deviceId lacking "@".
                        boolean local=true;
                        boolean global=true;

                        final List<SoundBoxItem> external=new ArrayList<>();
                        final List<SoundBoxItem> internal=new ArrayList<>();

                        for (int i = 0; i < temp.size(); i++) {


                            // An item with no locationName whose id contains "@" lands in neither
                            // list.
                            if ( temp.get(i).locationName!=null)
                            {

                                external.add(temp.get(i));
                                AppLog.logDebug("LIST3",""+external.size());

                                local=false;

                            }else
                                if (!temp.get(i).deviceId.contains("@"))
                                {

                                        internal.add(temp.get(i));
                                        global=false;

                                }

                        }

                        // Example: remaining item A with a locationName and item B with id "X1"
                        // give external [A], internal [B], local false and global false.
                        MySoundBoxesFragment.showMySoundBoxes(getFragmentManager(),registeredSoundBoxes,local,external,global,internal);


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error)
            {
                error.printStackTrace();
                // Any error Volley reports leads to the welcome screen, after the stack trace is
                // printed.
                SoundBoxWelcomeFragment.showFragment(getFragmentManager());
            }
        });

        getSoundBox.setTag("SoundBoxSelect");
        getSoundBox.setRetryPolicy(RetryPolicies.DEFAULT);
        queue.add(getSoundBox);

    }


}
