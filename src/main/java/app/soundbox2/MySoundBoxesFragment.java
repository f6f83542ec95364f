/*
 * Lists the sound boxes found on the local network. Depending on two flags in its arguments, it
 * also lists boxes shown as offline and boxes assigned to the account. showMySoundBoxes packs the
 * service list, the flags and the item lists into a Bundle and adds the fragment; onViewCreated
 * reads them back and fills up to three RecyclerViews. A PeriodicTask refreshes the network list
 * adapter on each tick from onResume until onDestroy. Tapping a network item opens the settings
 * screen for that service with the stored SSID, and both the next button and onSelected open the
 * WiFi scan.
 */
package app.soundbox2;

import android.content.Context;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import app.soundbox.AudiaAccountAdapter;
import app.soundbox.NotConnectedAdapter;
import app.soundbox.SoundBoxNetworkAdapter;
import app.ui2.FullscreenDialogFragment;
import app.util.AnalyticsTracker;
import app.util.AppLog;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxItem;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxObject;
import app.task.PeriodicTask;

public class  MySoundBoxesFragment extends Fragment implements AudiaAccountAdapter.AudiaSelectListener {

    public RecyclerView recycler;
    public RecyclerView inAccountRecycler;
    public RecyclerView notConnectedRecycler;
    public LinearLayout offlineLayout;
    public LinearLayout inAccountLayout;
    public DialogFragment progressDialog;
    public SoundBoxNetworkAdapter adapter;
    /**
     * Read from SoundBoxObject when the view is created, then handed to the network adapter and to
     * the settings screen opened from a tapped item.
     */
    public String ssid;
    /**
     * Started in onResume and stopped in onDestroy; onPause leaves it running.
     */
    public AdapterDataObserver observer=new AdapterDataObserver();
    public WifiManager wifiManager;


    /**
     * The argument keys written here are the ones onViewCreated reads back, so a renamed key must
     * change in both places. The two item lists are cast to ArrayList, so a caller passing any
     * other List implementation gets a ClassCastException here.
     */
    public static void showMySoundBoxes(FragmentManager fragmentManager, ArrayList<NsdServiceInfo> serviceInfoList, boolean isOffline, List<SoundBoxItem> boxItems, boolean isFromWelcome, List<SoundBoxItem> itemAsigned) {
        // The last back stack entry is popped before this screen is added, so the new screen takes
        // that entry's place instead of stacking above it.
        if (fragmentManager != null)
            fragmentManager.popBackStack();
        Fragment fragment = new MySoundBoxesFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("extraInfoList", serviceInfoList);
        args.putBoolean("isOfflineAudia",isOffline);
        args.putParcelableArrayList("listOfflineAudia", (ArrayList<? extends Parcelable>) boxItems);
        args.putBoolean("isAsignedAudiaEmpty",isFromWelcome);
        args.putParcelableArrayList("listAsignedAudia", (ArrayList<? extends Parcelable>) itemAsigned);
        fragment.setArguments(args);
        fragmentManager.beginTransaction()
                .add(R.id.fragment, fragment, "SOUNDBOX")
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack("SOUNDBOX")
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_my_sound_boxes, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        recycler = (RecyclerView) view.findViewById(R.id.soundbox__recycler_view);
        inAccountRecycler = (RecyclerView) view.findViewById(R.id.soundbox__recycler_view_in_account);
        notConnectedRecycler = (RecyclerView) view.findViewById(R.id.soundbox__recycler_view_not_connected);
        offlineLayout = view.findViewById(R.id.soundbox__audia_offline);
        inAccountLayout = view.findViewById(R.id.soundbox__audia_in_account);
        // The full-screen progress dialog is shown here and dismissed only inside the arguments
        // branch below.
        progressDialog = FullscreenDialogFragment.showIn(getActivity());

        if (getArguments() != null) {
            ArrayList<NsdServiceInfo> serviceInfoList = getArguments().getParcelableArrayList("extraInfoList");
            AppLog.logDebug("SISISISISISISISIDDIDIDID11111", SoundBoxObject.getSSID() + " AAAA");
            ssid = SoundBoxObject.getSSID();
            adapter = new SoundBoxNetworkAdapter(serviceInfoList, ssid);
            // When the flag is false, the offline section is made visible and filled from
            // listOfflineAudia. When it is true, the section keeps the visibility set in the
            // layout.
            if(getArguments().getBoolean("isOfflineAudia")==false) {
                AppLog.logDebug("ENTROO", "wnwt");
                offlineLayout.setVisibility(View.VISIBLE);
                // This local adapter shadows the field only inside the block; the field keeps the
                // network adapter built above.
                NotConnectedAdapter adapter = new NotConnectedAdapter(getArguments().getParcelableArrayList("listOfflineAudia"),getActivity().getSupportFragmentManager());   ;
                notConnectedRecycler.setAdapter(adapter);
            }
            // Same pattern for account-assigned boxes. This fragment is passed as the select
            // listener, so a tap on an assigned box lands in onSelected.
            if(getArguments().getBoolean("isAsignedAudiaEmpty")==false) {
                AppLog.logDebug("ENTROO", "jxjxjxj");
                inAccountLayout.setVisibility(View.VISIBLE);
                AudiaAccountAdapter adapter2 = new AudiaAccountAdapter(getArguments().getParcelableArrayList("listAsignedAudia"),getActivity().getSupportFragmentManager(), this);
                inAccountRecycler.setAdapter(adapter2);
            }
            progressDialog.dismissAllowingStateLoss();
        wifiManager=(WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // Each item view carries two tags: its NsdServiceInfo under the default tag and an
            // Observer under item_box_open_settings. The settings screen receives both plus the
            // current SSID, and an analytics event with section settings is logged after it opens.
            adapter.setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NsdServiceInfo serviceInfo = (NsdServiceInfo) view.getTag();
                    final Observer changeObserver= (Observer) view.getTag(R.id.item_box_open_settings);
                    SoundBoxSettingsFragment.showOnline(getFragmentManager(), serviceInfo, changeObserver,getSsid(MySoundBoxesFragment.this));

                    Bundle referencias = new Bundle();
                    referencias.putString("section", "settings");
                    AnalyticsTracker.getInstance(getActivity()).logEvent("audia", referencias);
                }
            });
            recycler.setAdapter(adapter);
        }

        Button next = (Button) view.findViewById(R.id.soundbox__next);

        next.setText("Configurar nueva Audia");

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WifiScanFragment.showFragment(getFragmentManager());
            }
        });

    }

    /**
     * On each tick it makes the network adapter rebind every row, so the item views follow any
     * change in the data the adapter holds. How often it ticks is decided by PeriodicTask.
     */
    public class AdapterDataObserver extends PeriodicTask {
        @Override
        public void onTick() {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLog.logDebug("pausa","onDestroy");
        observer.stop();
    }


    @Override
    public void onPause() {
        super.onPause();
        AppLog.logDebug("pausa","onPause");
    }

    @Override
    public void onResume() {
        super.onResume();

        AppLog.logDebug("pausa","onResume");
        observer.start();

    }

    /**
     * Static accessors that return the instance fields of the given fragment, used from the
     * anonymous click listener.
     */
    public static String getSsid(MySoundBoxesFragment ref){
        return ref.ssid;
    }

    public static SoundBoxNetworkAdapter getAdapter(MySoundBoxesFragment ref){
        return ref.adapter;
    }


    /**
     * The selected item is not used; any selection opens the WiFi scan.
     */
    @Override
    public void onSelected(SoundBoxItem item) {
        WifiScanFragment.showFragment(getFragmentManager());
    }
}
