/*
 * Loads and shows Wi-Fi settings and devices for the current session through a chain of Volley
 * requests, each started from the previous one's listener. getOnt asks for a log id, and
 * processRequestWiFiCloud uses it to load saved network settings into the form. getStb then lists
 * the account's devices, and handleAccountDevices asks for their Wi-Fi data, which comes back as
 * tickets. getStatusWifi reads those tickets once, after a 4-second delay. handleStatusResponse
 * turns finished tickets into WifiNetwork entries, and getLocations joins them with account device
 * data and locations before filling the RecyclerView. The flagWizard argument carried along the
 * chain decides whether failures replace the content with the error card.
 */
package mx.vellarel.le27fa135.d1e8ad23a.wifi;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mx.quanenix.mobile.features.mobile.utils.AppUtils;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.evsarix.app.client.app.wifi.model.WifiData;
import mx.evsarix.app.client.app.wifi.model.WifiResponseWrapper;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.JsonBodyRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.talrolor.onboarding.RetryPolicies;
import mx.melberio.activation.ProfileFragment;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.lanlevo.ont.reboot.OntRebootHelpFragment;
import mx.talbetia.model.Image2;
import mx.vellarel.le27fa135.d1e8ad23a.v5f147c35.model.DeviceQuery;
import mx.vellarel.le27fa135.d1e8ad23a.v5f147c35.model.LocationInfo;
import mx.vellarel.le27fa135.d1e8ad23a.v5f147c35.model.ProviderToken;
import mx.vellarel.le27fa135.d1e8ad23a.v5f147c35.model.TicketRequest;
import mx.vellarel.le27fa135.d1e8ad23a.v5f147c35.model.TicketResponse;
import mx.vellarel.le27fa135.d1e8ad23a.v5f147c35.model.WifiNetwork;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.widget.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view fields are written by the network callbacks below, so they must be bound before the
 * first response arrives, which holds because getOnt is the last step of onViewCreated.
 */
public class WifiFragment extends Fragment
{
    public LinearLayout okCard;
    public EditText ssid;
    public EditText password;
    public TextView pass;
    public Spinner securityOptionSpinner;
    public TextView ssidTxt;
    public CardView error_card;
    public NestedScrollView mScrollContent;
    public RecyclerView mRecyclerViewWifi;
    public TextView ssidName;
    public CardView wifiOnt;
    public TextView wifiDevicesTurnOn;
    public WifiDeviceAdapter mWifiAdapter;
    /**
     * Created in onCreateView, which runs before onViewCreated, so it exists by the time getOnt
     * adds the first request.
     */
    public RequestQueue mRequestQueue;
    public final Gson gson = new Gson();
    /**
     * Set only by handleCloudResponse and passed to WifiSettingsFragment when the wifiOnt card is
     * tapped; false until then.
     */
    public boolean isWizard;
    /**
     * Loading dialog shown in onViewCreated; the error handlers and handleDeviceLocations close it
     * with dismissAllowingStateLoss, which also works after the fragment's state is saved.
     */
    public DialogFragment dialog;
    /**
     * Filled by getOntData from the saved cloud settings and handed to WifiSettingsFragment; it
     * stays a blank WifiNetwork if those settings never arrive.
     */
    public WifiNetwork dataDeviceGlobal = new WifiNetwork();
    /**
     * Replaced by handleDeviceLocations with the same list the adapter receives; empty until that
     * response arrives.
     */
    public List<DeviceLocation> deviceLocationsList = new ArrayList<DeviceLocation>();
    /**
     * Appended to by handleAccountDevices and read by handleDeviceLocations to match account
     * devices to Wi-Fi entries by MAC.
     */
    public List<LocationInfo> devicesAccountGlobal = new ArrayList<LocationInfo>();

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState)
    {
        mRequestQueue = VolleyUtils.newRequestQueue(requireActivity());
        return inflater.inflate(R.layout.wifi_fragment, container, false);
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        okCard = view.findViewById(R.id.ok_card);

        final View closeButton = view.findViewById(R.id.action_bar_close);

        ssid = view.findViewById(R.id.ssid);

        password = view.findViewById(R.id.password);

        pass = view.findViewById(R.id.passName);

        securityOptionSpinner = view.findViewById(R.id.security_option_spinner);

        ssidTxt = view.findViewById(R.id.ssid_txt);

        error_card = view.findViewById(R.id.error_card);

        mScrollContent = view.findViewById(R.id.mScrollContent);

        mRecyclerViewWifi = view.findViewById(R.id.wifi_recycler_view);

        final View advanceSettings = view.findViewById(R.id.advance_settings);

        ssidName = view.findViewById(R.id.ssidName);

        wifiDevicesTurnOn = view.findViewById(R.id.wifi_devices_turn_on);

        wifiOnt = view.findViewById(R.id.wifi_ont);

        final View nextButton = view.findViewById(R.id.action_bar_next);

        final LinearLayout advancedLayout = view.findViewById(R.id.content_advance_settings);

        // Three spinner entries; processGetWiFiCloud selects one with idSecurity - 1, so an
        // idSecurity of 1 maps to the first entry and 3 to the last.
        final ArrayAdapter<String> securityOptionAdapter =
            new ArrayAdapter<>(this.getContext(), R.layout.wifi_spinner_item,
                new String[] { StringDecoder.decode("99164"), StringDecoder.decode("99165"),
                    StringDecoder.decode("99166") });

        securityOptionAdapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item);

        securityOptionSpinner.setAdapter(securityOptionAdapter);

        // Shown before getOnt starts the chain; handleDeviceLocations or one of the error handlers
        // closes it.
        dialog = LoadingDialog.showIn(getActivity());

        // Each tap flips the advanced settings block between visible and gone.
        advanceSettings.setOnClickListener(v ->
        {

            if (advancedLayout.getVisibility() == View.VISIBLE)
            {
                advancedLayout.setVisibility(View.GONE);
            }
            else
            {
                advancedLayout.setVisibility(View.VISIBLE);
            }

        });

        closeButton.setOnClickListener(v ->
        {
            getActivity().onBackPressed();

        });

        view.findViewById(R.id.action_bar_login).setOnClickListener(v ->
        {

            ProfileFragment.showFragment(getFragmentManager());
        });

        nextButton.setOnClickListener(v ->
        {
            OntRebootHelpFragment.showFragment(getActivity().getSupportFragmentManager());
        });

        // Passes the current isWizard, the data stored by getOntData and the locations from the
        // last location response, so what WifiSettingsFragment receives depends on how far the
        // request chain has got.
        wifiOnt.setOnClickListener(view1 ->
        {
            WifiSettingsFragment.showFragment(getFragmentManager(), isWizard, true,
                dataDeviceGlobal, CookieStore.getCurrentGalleta(),
                deviceLocationsList);
        });

        // Starts the request chain last, so every view field the callbacks use is already bound.
        getOnt();
    }

    /**
     * Adds, rather than replaces, a new instance in the R.id.fragment container and puts the
     * transaction on the back stack under the same tag, so Back removes it again.
     */
    public static void showFragment(FragmentManager fragmentManager)
    {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = new WifiFragment();
        String tag = StringDecoder.decode("99155");
        fragmentTransaction.add(R.id.fragment, fragment, tag).addToBackStack(tag).commit();
    }

    /**
     * The body is a decoded prefix followed by the session value from CookieStore. Success goes on
     * to processRequestWiFiCloud with the returned log id; any Volley error, timeouts included,
     * goes to onOntError, which skips the cloud settings and lists devices with flagWizard false.
     */
    public void getOnt()
    {
        final String currentGalleta = CookieStore.getCurrentGalleta();
        final String jsonString =
            StringDecoder.decode("99157") + currentGalleta;
        String tag = StringDecoder.decode("99158");
        Request<WifiResponseWrapper> request =
            new GsonRequest<>(RetryPolicies.CORE4_URL_ADMIN_SERVICES, jsonString,
                WifiResponseWrapper.class, null, this::handleLogId, this::onOntError);
        request.setTag(tag);
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(request);
    }

    /**
     * Reads responseVO.logId from the wrapper; a response without responseVO throws a
     * NullPointerException here.
     */
    private void handleLogId(WifiResponseWrapper wifiCloudLogId)
    {
        processRequestWiFiCloud(wifiCloudLogId.responseVO.logId);
    }

    private void onOntError(VolleyError volleyError)
    {
        getStb(CookieStore.getCurrentGalleta(), false);
    }

    /**
     * Sends the session token and a fixed provider alias as JSON and expects an array of account
     * devices. flagWizard is only carried forward: it is true when called after the cloud settings
     * arrive and false after either earlier failure.
     */
    public void getStb(String currentGalleta, boolean flagWizard)
    {
        ProviderToken tokenIus = new ProviderToken();
        tokenIus.token = SessionManager.getInstance().getToken();

        tokenIus.providerAlias = StringDecoder.decode("99160");

        final String jsonString = gson.toJson(tokenIus);
        String url = SC.getString(R.string.get_devices_from_account);
        String tag = StringDecoder.decode("99161");
        Request<LocationInfo[]> request =
            new GsonRequest<>(url, jsonString, LocationInfo[].class, null,
                accounts -> handleAccountDevices(currentGalleta, flagWizard, accounts),
                error -> onStbError(flagWizard, error));
        request.setTag(tag);
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(request);
    }

    /**
     * Collects each device's deviceId, in response order, as the device list of a DeviceQuery with
     * includeONT false. It also keeps every device in devicesAccountGlobal for the MAC matching in
     * handleDeviceLocations. An empty array sends an empty device list, and handleStatusResponse
     * then skips parsing.
     */
    private void handleAccountDevices(String currentGalleta, boolean flagWizard,
        LocationInfo[] accounts)
    {
        String[] deviceIds = new String[accounts.length];
        for (int j = 0; accounts.length > j; j++)
        {
            deviceIds[j] = accounts[j].deviceId;
            devicesAccountGlobal.add(accounts[j]);
        }
        DeviceQuery deviceQueryVo = new DeviceQuery();
        deviceQueryVo.session = currentGalleta;
        deviceQueryVo.includeONT = false;
        deviceQueryVo.devices = deviceIds;
        final String jsonString = gson.toJson(deviceQueryVo);
        String url = SC.getString(R.string.request_wifi_devices_url);
        String tag = StringDecoder.decode("99150");
        // The response carries tickets rather than Wi-Fi data; the data itself is fetched later by
        // getStatusWifi with those tickets.
        Request<TicketResponse> request =
            new GsonRequest<>(url, jsonString, TicketResponse.class, null,
                ticketResponse -> scheduleStatusCheck(currentGalleta, deviceQueryVo, flagWizard,
                    ticketResponse), error -> handleWifiDevicesError(flagWizard, error));
        request.setTag(tag);
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(request);
    }

    /**
     * Copies the tickets and session into a TicketRequest and delays the status request by 4000 ms
     * instead of sending it at once; this code asks for the ticket status a single time, with no
     * further polling.
     */
    private void scheduleStatusCheck(String currentGalleta, DeviceQuery deviceQueryVo,
        boolean flagWizard, TicketResponse ticketResponse)
    {
        TicketRequest ticketRequest = new TicketRequest();
        ticketRequest.session = currentGalleta;
        ticketRequest.tickets = ticketResponse.tickets;
        // new Handler() binds to the looper of the calling thread, the one this Volley listener
        // runs on, so runStatusWifi runs on that thread after the delay.
        Handler handler = new Handler();
        Runnable runnable =
            () -> runStatusWifi(deviceQueryVo, ticketRequest, currentGalleta, flagWizard);
        handler.postDelayed(runnable, 4000);
    }

    private void runStatusWifi(DeviceQuery deviceQueryVo, TicketRequest ticketRequest,
        String currentGalleta, boolean flagWizard)
    {
        getStatusWifi(deviceQueryVo, ticketRequest, currentGalleta, flagWizard);
    }

    /**
     * Closes the dialog and logs timeouts. Only outside the wizard flow does the error card
     * replace the scroll content, so in the wizard flow the form already filled from the cloud
     * settings stays visible.
     */
    private void handleWifiDevicesError(boolean flagWizard, VolleyError volleyError)
    {
        dialog.dismissAllowingStateLoss();
        if (volleyError instanceof TimeoutError)
        {
            AppLogger.e(StringDecoder.decode("99151"), StringDecoder.decode("99152"));
        }
        if (!flagWizard)
        {
            mScrollContent.setVisibility(View.GONE);
            error_card.setVisibility(View.VISIBLE);
            volleyError.printStackTrace();
        }
    }

    /**
     * Same handling as handleWifiDevicesError without the timeout log; in the wizard flow it only
     * closes the dialog.
     */
    private void onStbError(boolean flagWizard, VolleyError volleyError)
    {
        dialog.dismissAllowingStateLoss();
        if (!flagWizard)
        {
            mScrollContent.setVisibility(View.GONE);
            error_card.setVisibility(View.VISIBLE);
            volleyError.printStackTrace();
        }
        else
        {
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Posts the tickets and session as JSON and hands the raw JSONObject to handleStatusResponse,
     * which reads each ticket's entry by key. Any error goes to onStatusError, which shows the
     * error card whatever flagWizard is.
     */
    public void getStatusWifi(DeviceQuery deviceQueryVo, TicketRequest ticketRequest,
        String currentGalleta, boolean flagWizard)
    {
        final String jsonString = gson.toJson(ticketRequest);
        String url = SC.getString(R.string.get_status_wifi_device);
        String tag = StringDecoder.decode("99159");
        Request<JSONObject> request =
            new JsonBodyRequest(url, jsonString, null,
                resultado -> handleStatusResponse(deviceQueryVo, ticketRequest, flagWizard,
                    currentGalleta, resultado), this::onStatusError);
        request.setTag(tag);
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(request);
    }

    /**
     * Builds a WifiNetwork for each ticket whose entry has status 3 and whose first result carries
     * the expected marker value, reading the network fields from that result's Wi-Fi info object.
     * A JSONException skips only the ticket that raised it. The count text and the location
     * request follow whether or not any network was found.
     */
    private void handleStatusResponse(DeviceQuery deviceQueryVo, TicketRequest ticketRequest,
        boolean flagWizard, String currentGalleta, JSONObject response)
    {
        String mac = StringDecoder.decode("99121");
        String status = StringDecoder.decode("99122");
        String t = StringDecoder.decode("99123");
        String encryptionMode = StringDecoder.decode("99124");
        String wifiInfo = StringDecoder.decode("99125");
        String results = StringDecoder.decode("99126");
        List<WifiNetwork> listWifi = new ArrayList<>();
        AppLogger.e(StringDecoder.decode("99128"),
            (deviceQueryVo.devices == null) + StringDecoder.decode("99127"));
        AppLogger.e(StringDecoder.decode("99128"),
            (deviceQueryVo.devices == null ? 0 : deviceQueryVo.devices.length) + StringDecoder.decode("99129"));
        int countFlaq = 0;
        // With no devices in the query, parsing is skipped, listWifi stays empty and only the
        // count text and the location request run.
        if (deviceQueryVo.devices != null && deviceQueryVo.devices.length != 0)
        {
            // Loops over tickets, not devices, and uses each ticket's own value as the key of its
            // entry in the response.
            for (int i1 = 0; i1 < ticketRequest.tickets.length; i1++)
            {
                try
                {
                    AppLogger.e(t,
                        (response == null) + StringDecoder.decode("99130"));
                    AppLogger.e(t,
                        response.getJSONObject(ticketRequest.tickets[i1]).getInt(status)
                            + StringDecoder.decode("99131") + i1);

                    // The scroll content becomes visible for every ticket reached, even one that
                    // is later skipped.
                    mScrollContent.setVisibility(View.VISIBLE);
                    // Entries with any other status are skipped without counting.
                    if (response.getJSONObject(ticketRequest.tickets[i1]).getInt(status) == 3)
                    {
                        if (response.getJSONObject(ticketRequest.tickets[i1])
                            .getJSONArray(results).getJSONObject(0)
                            .getString(StringDecoder.decode("99132"))
                            .equals(StringDecoder.decode("99133")))
                        {
                            countFlaq++;
                            WifiNetwork wifiNetwork = new WifiNetwork();
                            wifiNetwork.devices =
                                response.getJSONObject(ticketRequest.tickets[i1])
                                    .getString(mac);
                            wifiNetwork.ssIdName =
                                response.getJSONObject(ticketRequest.tickets[i1])
                                    .getJSONArray(results).getJSONObject(0)
                                    .getJSONObject(wifiInfo).getString(StringDecoder.decode("99134"));
                            wifiNetwork.password =
                                response.getJSONObject(ticketRequest.tickets[i1])
                                    .getJSONArray(results).getJSONObject(0)
                                    .getJSONObject(wifiInfo).getString(StringDecoder.decode("99135"));
                            wifiNetwork.hidden =
                                response.getJSONObject(ticketRequest.tickets[i1])
                                    .getJSONArray(results).getJSONObject(0)
                                    .getJSONObject(wifiInfo).getString(StringDecoder.decode("99136"));
                            wifiNetwork.acs =
                                response.getJSONObject(ticketRequest.tickets[i1])
                                    .getJSONArray(results).getJSONObject(0)
                                    .getJSONObject(wifiInfo).getString(StringDecoder.decode("99137"));
                            wifiNetwork.txpower =
                                response.getJSONObject(ticketRequest.tickets[i1])
                                    .getJSONArray(results).getJSONObject(0)
                                    .getJSONObject(wifiInfo).getInt(StringDecoder.decode("99138"));
                            wifiNetwork.channel =
                                response.getJSONObject(ticketRequest.tickets[i1])
                                    .getJSONArray(results).getJSONObject(0)
                                    .getJSONObject(wifiInfo).getInt(StringDecoder.decode("99139"));
                            wifiNetwork.bandwidth =
                                response.getJSONObject(ticketRequest.tickets[i1])
                                    .getJSONArray(results).getJSONObject(0)
                                    .getJSONObject(wifiInfo).getInt(StringDecoder.decode("99140"));
                            wifiNetwork.dhcp =
                                response.getJSONObject(ticketRequest.tickets[i1])
                                    .getJSONArray(results).getJSONObject(0)
                                    .getJSONObject(wifiInfo).getString(StringDecoder.decode("99141"));
                            wifiNetwork.frequency =
                                response.getJSONObject(ticketRequest.tickets[i1])
                                    .getJSONArray(results).getJSONObject(0)
                                    .getJSONObject(wifiInfo).getDouble(StringDecoder.decode("99142"));
                            wifiNetwork.enable =
                                response.getJSONObject(ticketRequest.tickets[i1])
                                    .getJSONArray(results).getJSONObject(0)
                                    .getJSONObject(wifiInfo).getBoolean(StringDecoder.decode("99143"));
                            wifiNetwork.isFirstTime = true;
                            wifiNetwork.mac = response.getJSONObject(ticketRequest.tickets[i1])
                                .getString(mac);
                            // Copies the encryption mode array into a String array of the same
                            // length; optString does not throw, so an odd entry cannot abort the
                            // ticket.
                            String[] encryptionArray = new String[response.getJSONObject(
                                    ticketRequest.tickets[i1]).getJSONArray(results)
                                .getJSONObject(0).getJSONObject(wifiInfo)
                                .getJSONArray(encryptionMode).length()];

                            for (int i2 = 0; i2 < response.getJSONObject(
                                ticketRequest.tickets[i1]).getJSONArray(results).getJSONObject(
                                0).getJSONObject(wifiInfo).getJSONArray(encryptionMode).length(); i2++)
                            {
                                encryptionArray[i2] = response.getJSONObject(
                                        ticketRequest.tickets[i1]).getJSONArray(results)
                                    .getJSONObject(0).getJSONObject(wifiInfo)
                                    .getJSONArray(encryptionMode).optString(i2);
                            }
                            wifiNetwork.encryption = encryptionArray;
                            listWifi.add(wifiNetwork);
                            // Outside the wizard flow each parsed network hides the wifiOnt card.
                            if (!flagWizard)
                            {
                                AppLogger.e(StringDecoder.decode("99144"), StringDecoder.decode("99145"));
                                wifiOnt.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
            // Outside the wizard flow, zero parsed networks swap the content for the error card;
            // in the wizard flow the form stays.
            if (countFlaq == 0 && !flagWizard)
            {
                AppLogger.e(StringDecoder.decode("99146"), StringDecoder.decode("99147"));
                mScrollContent.setVisibility(View.GONE);
                error_card.setVisibility(View.VISIBLE);
            }
        }
        String wifiNetworks = StringDecoder.decode("99148");
        String wifiDevices = StringDecoder.decode("99149");
        // The wizard count adds one to the parsed networks: with 2 parsed entries the wizard shows
        // 3 and the normal flow shows 2.
        if (flagWizard)
        {
            wifiDevicesTurnOn.setText(
                wifiDevices + (listWifi.size() + 1) + wifiNetworks);
        }
        else
        {
            wifiDevicesTurnOn.setText(wifiDevices + listWifi.size() + wifiNetworks);
        }
        // Continues the chain even when listWifi is empty, so the adapter is still set once
        // locations arrive.
        getLocations(listWifi, currentGalleta, getActivity(), flagWizard, getFragmentManager());
    }

    /**
     * Unlike the other error handlers this ignores flagWizard and always shows the error card.
     */
    private void onStatusError(VolleyError volleyError)
    {
        dialog.dismissAllowingStateLoss();
        mScrollContent.setVisibility(View.GONE);
        error_card.setVisibility(View.VISIBLE);
        volleyError.printStackTrace();
    }

    /**
     * Stores the SSID, the password and idSecurity - 1 on dataDeviceGlobal; the security index
     * goes into the txpower field, so an idSecurity of 2 is stored as 1.
     */
    public void getOntData(String ssIdName, String password, int idSecurity)
    {
        dataDeviceGlobal.ssIdName = ssIdName;
        dataDeviceGlobal.password = password;
        dataDeviceGlobal.txpower = idSecurity - 1;
    }

    /**
     * Requests the account's device locations with a DeviceQuery that holds only the session;
     * handleDeviceLocations takes the activity and FragmentManager from the fragment itself when
     * it builds the adapter.
     */
    public final void getLocations(List<WifiNetwork> wifiList, String currentGalleta,
        FragmentActivity activity, final boolean flagWizard, FragmentManager packageManager)
    {
        DeviceQuery deviceQueryVo = new DeviceQuery();
        deviceQueryVo.session = currentGalleta;
        final String jsonString = gson.toJson(deviceQueryVo);
        String url = SC.getString(R.string.getDeviceLocations);
        String tag = StringDecoder.decode("99156");
        Request<DeviceLocation[]> request =
            new GsonRequest<>(url, jsonString, DeviceLocation[].class, null,
                locations -> handleDeviceLocations(wifiList, currentGalleta, flagWizard,
                    locations), this::onLocationsError);
        request.setTag(tag);
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(request);
    }

    /**
     * Joins three sources: the server's locations, the account devices saved by
     * handleAccountDevices and the parsed networks. A network takes cdeId and cteId from the
     * account device whose deviceId equals macFormat of its mac, plus location data when that
     * device has one. The locations and networks then go to a new WifiDeviceAdapter and the dialog
     * closes.
     */
    private void handleDeviceLocations(List wifiList, String currentGalleta, boolean flagWizard,
        DeviceLocation[] arrayLocations)
    {
        List<DeviceLocation> deviceLocations = new ArrayList<>();
        Collections.addAll(deviceLocations, arrayLocations);
        // Local entry with a decoded name and an Image2 with misId 141 as its off icon.
        DeviceLocation deviceLocationNew = new DeviceLocation();
        DeviceImages deviceImages = new DeviceImages();
        deviceLocationNew.name = StringDecoder.decode("99117");
        Image2 image = new Image2();
        image.misId = 141;

        deviceImages.imageIconOff = image;
        deviceLocationNew.images = deviceImages;
        // The first server location is replaced by a locally built entry. An empty response gets
        // it as its only entry.
        if (deviceLocations.isEmpty())
        {
            deviceLocations.add(deviceLocationNew);
        }
        else
        {
            deviceLocations.set(0, deviceLocationNew);
        }
        for (int j = 0; j < devicesAccountGlobal.size(); j++)
        {
            String idLoc = devicesAccountGlobal.get(j).deviceId;
            AppLogger.e(StringDecoder.decode("99118"), idLoc);
            // Every account device is compared with every network, so a network matching several
            // devices keeps the values of the last match.
            for (int i = 0; i < wifiList.size(); i++)
            {
                String mac = ((WifiNetwork) wifiList.get(i)).mac;
                AppLogger.e(StringDecoder.decode("99119"), mac);
                // macFormat needs a non-null mac that still has at least 17 characters after
                // replacement.
                if (macFormat(((WifiNetwork) wifiList.get(i)).mac).equals(
                    devicesAccountGlobal.get(j).deviceId))
                {
                    ((WifiNetwork) wifiList.get(i)).cdeId =
                        devicesAccountGlobal.get(j).cdeId;
                    ((WifiNetwork) wifiList.get(i)).cteId =
                        devicesAccountGlobal.get(j).cteId;
                    // A matching device without a location sets isLocation false and leaves the
                    // network's location fields as they were.
                    if (devicesAccountGlobal.get(j).location != null)
                    {
                        String location = devicesAccountGlobal.get(j).location;
                        AppLogger.e(StringDecoder.decode("99120"), location);
                        ((WifiNetwork) wifiList.get(i)).location =
                            devicesAccountGlobal.get(j).location;
                        ((WifiNetwork) wifiList.get(i)).locationId =
                            devicesAccountGlobal.get(j).locationId;
                        ((WifiNetwork) wifiList.get(i)).isLocation = true;
                    }
                    else
                    {
                        ((WifiNetwork) wifiList.get(i)).isLocation = false;
                    }
                }
            }
        }
        // Stored so a later tap on the wifiOnt card passes the same list the adapter shows.
        deviceLocationsList = deviceLocations;
        mWifiAdapter =
            new WifiDeviceAdapter(wifiList, currentGalleta, getActivity(), flagWizard,
                getFragmentManager(), deviceLocations);
        mRecyclerViewWifi.setAdapter(mWifiAdapter);
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Only closes the dialog; no adapter is set, so the list stays empty and deviceLocationsList
     * keeps its previous value.
     */
    private void onLocationsError(VolleyError volleyError)
    {
        volleyError.printStackTrace();
        dialog.dismissAllowingStateLoss();
    }


    /**
     * Normalises a MAC for comparison with account deviceIds: every match of a decoded pattern is
     * replaced, then the first 17 characters are kept. substring throws
     * StringIndexOutOfBoundsException when fewer than 17 remain, and a null mac throws
     * NullPointerException.
     */
    public String macFormat(String mac)
    {
        String macTras = mac.replaceAll(StringDecoder.decode("99162"), StringDecoder.decode("99163"));
        return macTras.substring(0, 17);
    }

    /**
     * Peticion de WiFi cloud
     */
    public final void processRequestWiFiCloud(long logId)
    {
        // The body is a decoded prefix, the session value, a decoded separator and the log id from
        // getOnt.
        String jsonString =
            StringDecoder.decode("99168") + CookieStore.getCurrentGalleta() + StringDecoder.decode("99169")
                + logId;
        String tag = StringDecoder.decode("99170");
        Request<WifiResponseWrapper> request =
            new GsonRequest<>(RetryPolicies.CORE4_URL_ADMIN_SERVICES, jsonString,
                WifiResponseWrapper.class, null, this::handleCloudResponse,
                this::handleCloudError);
        request.setTag(tag);
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(request);
    }

    /**
     * Three outcomes: a message equal to a decoded value sets isWizard and a fixed SSID label
     * without filling the form; any other message fills the form and leaves isWizard unchanged; no
     * message sets isWizard false and fills the form. All three then list devices with flagWizard
     * true.
     */
    private void handleCloudResponse(WifiResponseWrapper wifiCloud)
    {
        if (wifiCloud.responseVO.message != null)
        {
            if (!wifiCloud.responseVO.message.equals(StringDecoder.decode("99153")))
            {
                processGetWiFiCloud(wifiCloud.responseVO.wifiData);
            }
            else
            {
                isWizard = true;
                ssidName.setText(StringDecoder.decode("99154"));
            }
        }
        else
        {
            isWizard = false;
            processGetWiFiCloud(wifiCloud.responseVO.wifiData);
        }
        getStb(CookieStore.getCurrentGalleta(), true);
    }

    /**
     * A failed settings request still lists devices, but with flagWizard false, so later failures
     * show the error card.
     */
    private void handleCloudError(VolleyError error)
    {
        getStb(CookieStore.getCurrentGalleta(), false);
    }

    /**
     * The SSID field gets a fixed decoded text, the label gets the network name, and both password
     * views get the AppUtils.decrypt result. The spinner index is idSecurity - 1, which lands on
     * one of the three options only for idSecurity 1 to 3.
     */
    public final void processGetWiFiCloud(WifiData wifi)
    {
        ssid.setText(StringDecoder.decode("99167"));
        ssidName.setText(wifi.wiFiCloudVO.ssIdName);
        password.setText(AppUtils.decrypt(wifi.wiFiCloudVO.password));
        pass.setText(AppUtils.decrypt(wifi.wiFiCloudVO.password));
        securityOptionSpinner.setSelection(wifi.wiFiCloudVO.idSecurity - 1);
        // getOntData receives the password as delivered, not the decrypted text shown in the form.
        getOntData(wifi.wiFiCloudVO.ssIdName, wifi.wiFiCloudVO.password,
            wifi.wiFiCloudVO.idSecurity);
    }
}
