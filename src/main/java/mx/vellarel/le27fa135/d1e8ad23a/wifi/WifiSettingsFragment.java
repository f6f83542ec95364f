/*
 * Shows and edits the Wi-Fi settings of one network device, taken from a WifiNetwork in the
 * fragment arguments, and sends the changes to backend services through Volley. onCreate copies
 * the arguments into fields, onCreateView creates the request queue and inflates the layout, and
 * onViewCreated binds the views, fills the spinners from dataDevice and attaches listeners that
 * write each choice straight back into dataDevice. On update, the isOnt path posts a body to the
 * admin service and then re-queries by log id while the status is -1. The other path posts a
 * location change and then a device update, and then checks the ticket statuses. One shared
 * loading dialog field is shown before each chain and dismissed when the chain ends; onPause,
 * onResume and isBackground also act on it.
 */
package mx.vellarel.le27fa135.d1e8ad23a.wifi;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.vellarel.le27fa135.d1e8ad23a.v5f147c35.model.WifiNetwork;
import mx.talrolor.main.ui.wifi.model.UpdateWifiDevicesBody;
import mx.vellarel.le27fa135.d1e8ad23a.v5f147c35.model.TicketResponse;
import mx.vellarel.le27fa135.d1e8ad23a.v5f147c35.model.DeviceSession;
import mx.quanenix.mobile.features.mobile.utils.AppUtils;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.evsarix.app.client.app.wifi.model.SecurityResponseWrapper;
import mx.evsarix.app.client.app.wifi.model.WifiResponseWrapper;
import mx.vellarel.le27fa135.widget.AlertDialogs;
import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.talrolor.main.util.ActivityUtils;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.util.SC;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.com.lanlevo.volley.JsonBodyRequest;
import mx.vellarel.le27fa135.model.StringResponseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All form state lives in public fields that the lifecycle callbacks, view listeners and network
 * callbacks share; dataDevice is changed in place and is itself the body of the non-isOnt update.
 */
public class WifiSettingsFragment extends Fragment {

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setCloud(Long) queues on this field rather than building its own queue, so polling
        // depends on this having run; the other requests each create a fresh queue.
        mRequestQueue = VolleyUtils.newRequestQueue(requireActivity());
        return inflater.inflate(R.layout.wifi_settings, container, false);
    }

    public Gson gson = new Gson();
    /**
     * Replaced in onCreate by the list from the arguments; the location spinner adapter reads it,
     * and onViewCreated sets isSelected on the entry whose cdlId matches the device.
     */
    public List<DeviceLocation> deviceLocationList = new ArrayList<>();
    /**
     * Device being edited: onViewCreated reads it to fill the form, the spinner listeners and the
     * update button overwrite its fields, and changeDataStb sends it.
     */
    public WifiNetwork dataDevice;
    public TextView ssidView, wifiStatusTxt, ssidMsg, pwdMsg;
    public AppCompatEditText ssid, password;
    /**
     * Edit icons that each open their spinner through openSpinner, which also hides the keyboard.
     */
    public ImageView editLocation, editSecurity, editBandwith, editChannel, editFrequency;
    /**
     * Filled with three labels in onViewCreated on either path; their order fixes what spinner
     * positions 0, 1 and 2 mean to the security listener and to the position sent by setCloud.
     */
    public List<String> securityList = new ArrayList<>();
    public List<String> frequencyList = new ArrayList<>();
    /**
     * Bandwidth choices filled by initBandwithList; the 20 list goes with frequency 2.4 and the 40
     * list with any other frequency, and the frequency listener swaps between them.
     */
    public List<String> bandwithList20 = new ArrayList<>();
    public List<String> bandwithList40 = new ArrayList<>();
    /**
     * Channel choices for 2.4 and for the other band, filled by generateChannelList2 and
     * generateChannelList5 before any adapter uses them.
     */
    public List<String> channelList2 = new ArrayList<>();
    public List<String> channelList5 = new ArrayList<>();
    /**
     * Read from the arguments; it chooses both the layout filled in onViewCreated and which update
     * path the button takes.
     */
    public boolean isOnt;
    /**
     * Session value forwarded in DeviceSession, in UpdateWifiDevicesBody and in the ticket
     * response before the status query.
     */
    public String session;
    /**
     * Set to true and given the ssid field by validateValue when a check fails.
     */
    public boolean cancel = false;
    public View focusView = null;
    /**
     * Loading dialog shown before each update; every terminal callback dismisses it, and onPause
     * and onResume dismiss it too.
     */
    public DialogFragment dialog;
    public LinearLayout locationContent;
    /**
     * Decides whether error alerts from setCloud offer a call button that runs callSupport, or
     * only an accept button.
     */
    public boolean isCallSupported;

    /**
     * Packs every argument into a Bundle that onCreate unpacks, so the keys used here and in
     * onCreate must stay paired for each value.
     */
    public static Fragment createInstance(boolean ont, boolean isWizard, WifiNetwork wifiNetwork, String session, List<DeviceLocation> deviceLocationList) {

        Fragment fragment = new WifiSettingsFragment();
        Bundle args = new Bundle();
        args.putBoolean(StringVault.decryptSafe("99431"), isWizard);
        args.putBoolean(StringVault.decryptSafe("99432"), ont);
        args.putParcelable(StringVault.decryptSafe("99433"), wifiNetwork);
        args.putString(StringVault.decryptSafe("99434"), session);
        // The copy gives the bundle an ArrayList, which putParcelableArrayList requires; the raw
        // type lets it pass the Parcelable bound without a compile-time check.
        ArrayList deviceLocations = new ArrayList<>(deviceLocationList);
        args.putParcelableArrayList(StringVault.decryptSafe("99435"), deviceLocations);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * add keeps the fragment underneath in place, and the back-stack entry under the same tag lets
     * back or popBackStack remove this fragment again.
     */
    public static void showFragment(FragmentManager fragmentManager, boolean ont, boolean isWizard, WifiNetwork wifiNetwork, String session, List<DeviceLocation> deviceLocationList) {

        String tag = StringVault.decryptSafe("99436");
        fragmentManager.beginTransaction().add(R.id.fragment, createInstance(ont, isWizard, wifiNetwork, session, deviceLocationList), tag).addToBackStack(tag).commit();
    }

    /**
     * True between onPause and onResume; setCloud(Long) stops re-querying while it is set, and
     * nothing shown restarts a query that stopped this way.
     */
    public boolean isBackground;

    @Override
    public void onPause() {
        super.onPause();
        // dismissAllowingStateLoss closes the dialog without throwing if the fragment state has
        // already been saved.
        if (dialog != null && dialog.isVisible()) {
            dialog.dismissAllowingStateLoss();
        }
        isBackground = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // dialog keeps its reference after being dismissed, so once any update has started in this
        // fragment, each later resume closes it again and shows the long toast.
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
            Toast.makeText(getActivity(), StringVault.decryptSafe("99515"), Toast.LENGTH_LONG).show();
        }
        // Cleared after the dialog check, so responses that arrive from now on may re-query again.
        isBackground = false;
    }

    /**
     * Binds the views, fills the form from dataDevice according to isOnt, then attaches the
     * listeners; the spinners report their first selection after layout, once the listeners are
     * attached, so every listener below also runs once with the prefilled positions.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View action_bar_close = view.findViewById(R.id.action_bar_close);
        ImageView img = (ImageView) view.findViewById(R.id.img_device);
        LinearLayout wifi_stb_content = (LinearLayout) view.findViewById(R.id.wifi_stb_content);
        LinearLayout lyt_model = (LinearLayout) view.findViewById(R.id.lyt_model);
        ssid = (AppCompatEditText) view.findViewById(R.id.ssid);
        password = (AppCompatEditText) view.findViewById(R.id.password);
        ssidView = (TextView) view.findViewById(R.id.ssid_view);
        TextView deviceType = (TextView) view.findViewById(R.id.type_device);
        SwitchCompat wifi_power = (SwitchCompat) view.findViewById(R.id.wifi_power);
        Spinner security_option_spinner = (Spinner) view.findViewById(R.id.security_option_spinner);
        SwitchCompat hidden = (SwitchCompat) view.findViewById(R.id.hidden);
        Spinner frequency = (Spinner) view.findViewById(R.id.frequency);
        Spinner channel = (Spinner) view.findViewById(R.id.channel);
        Spinner bandwith = (Spinner) view.findViewById(R.id.bandwith);
        Spinner location_option = (Spinner) view.findViewById(R.id.location_option);
        Button update_button = (Button) view.findViewById(R.id.update_button);
        wifiStatusTxt = (TextView) view.findViewById(R.id.wifi_status);
        LinearLayout wifi_ont_content_advance = (LinearLayout) view.findViewById(R.id.wifi_ont_content_advance);
        locationContent = (LinearLayout) view.findViewById(R.id.location_content);
        LinearLayout btn_advance = (LinearLayout) view.findViewById(R.id.btn_advance);
        // Computed once per view; setCloud's error alerts read the stored result.
        isCallSupported = AppUtils.isCallingSupported(getContext());

        // Replaces the reference from R.id.wifi_status found above, so every later status text
        // goes to this view.
        wifiStatusTxt = (TextView) view.findViewById(R.id.wifi_status_txt);
        ImageView editSsid = (ImageView) view.findViewById(R.id.edit_ssid);
        ImageView editPwd = (ImageView) view.findViewById(R.id.edit_pwd);
        ssidMsg = (TextView) view.findViewById(R.id.ssid_msg);
        pwdMsg = (TextView) view.findViewById(R.id.pwd_msg);

        editLocation = (ImageView) view.findViewById(R.id.edit_location);
        editSecurity = (ImageView) view.findViewById(R.id.edit_security);
        editBandwith = (ImageView) view.findViewById(R.id.edit_bandwith);
        editChannel = (ImageView) view.findViewById(R.id.edit_channel);
        editFrequency = (ImageView) view.findViewById(R.id.edit_frequency);

        // The lists must be filled before the adapters below take them; they are fields, so each
        // call appends to them.
        generateChannelList2();
        generateChannelList5();
        initBandwithList();

        action_bar_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        editSsid.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Focus and the cursor at the end come before showSoftInput so the keyboard opens
                // on the ssid field ready to append.
                ssid.requestFocus();
                ssid.setSelection(ssid.length());
                // The looked-up service is cast to InputMethodManager, so the StringVault value
                // must name that service.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(StringVault.decryptSafe("99330"));
                imm.showSoftInput(ssid, 0);
                //editar ssid
            }
        });
        editPwd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same steps as the ssid icon, applied to the password field.
                password.requestFocus();
                password.setSelection(password.length());
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(StringVault.decryptSafe("99339"));
                imm.showSoftInput(password, 0);
                //editar pwd
            }
        });

        location_option.setOnTouchListener(new View.OnTouchListener() {
            // Hides the keyboard on touch and returns false so the spinner still gets the event
            // and opens its list.
            public boolean onTouch(View v, MotionEvent event) {

                InputMethodManager imm;
                imm = (InputMethodManager) getActivity().getSystemService(StringVault.decryptSafe("99356"));
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
        });

        editLocation.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSpinner(location_option, view);
            }
        });

        editSecurity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSpinner(security_option_spinner, view);
            }
        });

        editBandwith.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSpinner(bandwith, view);
            }
        });

        editChannel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSpinner(channel, view);
            }
        });

        editFrequency.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Passes the icon itself; its window token belongs to the same window as the root
                // view, so the keyboard still hides.
                openSpinner(frequency, v);
            }
        });


        //De acuerdo al modelo si existe un ONT se seterán los datos de las globales comunes
        if (!isOnt) {
            // Non-isOnt path: location and advanced controls visible, header shows the device
            // location, fields show the stored name and password, and the power switch mirrors
            // enable.
            locationContent.setVisibility(View.VISIBLE);
            btn_advance.setVisibility(View.VISIBLE);
            img.setImageResource(R.drawable.stb);
            ssidView.setText(dataDevice.location);
            deviceType.setText(StringVault.decryptSafe("99524"));

            ssid.setText(dataDevice.ssIdName);
            // The stored password is shown as it is, while the isOnt path runs it through
            // AppUtils.decrypt first.
            password.setText(dataDevice.password);

            wifi_power.setChecked(dataDevice.enable);
            if (dataDevice.enable)
                wifiStatusTxt.setText(StringVault.decryptSafe("99516"));
            else
                wifiStatusTxt.setText(StringVault.decryptSafe("99525"));

            // Positions 0 and 1 stand for the first and second encryption types alone and position
            // 2 for both, which is the mapping the security listener writes back.
            securityList.add(StringVault.decryptSafe("99526"));
            securityList.add(StringVault.decryptSafe("99527"));
            securityList.add(StringVault.decryptSafe("99528"));
            //Llenado de combos
            security_option_spinner.setAdapter(new WifiGenericItemAdapter(getContext(), securityList));
            boolean hasFirstEncryption = false, hasSecondEncryption = false;
            //recorre el arreglo de seguridades
            //si ambos tipos coinciden, deja seleccionada la opción de ambos
            for (int s = 0; s < dataDevice.encryption.length; s++) {
                if (dataDevice.encryption[s].equals(StringVault.decryptSafe("99529")))
                    hasFirstEncryption = true;
                if (dataDevice.encryption[s].equals(StringVault.decryptSafe("99530")))
                    hasSecondEncryption = true;
            }
            // Example: an encryption array with only the first type gives true and false and
            // selects position 0; both types give position 2; neither leaves the spinner at its
            // default.
            if (hasFirstEncryption && !hasSecondEncryption) {
                AppLogger.error(StringVault.decryptSafe("99531"), StringVault.decryptSafe("99531"));
                security_option_spinner.setSelection(0);
            }
            if (hasSecondEncryption && !hasFirstEncryption) {
                AppLogger.error(StringVault.decryptSafe("99532"), StringVault.decryptSafe("99532"));
                security_option_spinner.setSelection(1);
            }
            if (hasFirstEncryption && hasSecondEncryption) {
                AppLogger.error(StringVault.decryptSafe("99531"), StringVault.decryptSafe("99532"));
                security_option_spinner.setSelection(2);
            }

            // The same StringVault value is compared against acs below to choose the channel
            // position.
            if (dataDevice.hidden.equals(StringVault.decryptSafe("99533")))
                hidden.setChecked(true);
            else
                hidden.setChecked(false);

            ArrayAdapter channelAdapter;
            // Only a frequency equal to 2.4 gets the 2.4 channel list; any other value gets
            // channelList5.
            if (dataDevice.frequency == 2.4) {
                channelAdapter = new WifiGenericItemAdapter(getContext(), channelList2);
            } else {
                channelAdapter = new WifiGenericItemAdapter(getContext(), channelList5);
                channel.setAdapter(channelAdapter);
            }
            channel.setAdapter(channelAdapter);

            int channelPos;
            // getPosition returns -1 if the stored channel number is not in the chosen list.
            channelPos = channelAdapter.getPosition(Integer.toString(dataDevice.channel));
            //<hardcode>
            //llenado del combo de frecuecia con los valores manejados
            frequencyList.add(StringVault.decryptSafe("99534"));
            frequencyList.add(StringVault.decryptSafe("99535"));
            frequency.setAdapter(new WifiGenericItemAdapter(getContext(), frequencyList));
            //</hardcode>
            //seleccion de las frecuencias dependiendo de lo seteado en los atributos de frencuency
            if (dataDevice.frequency == 2.4)
                frequency.setSelection(0);
            if (dataDevice.frequency == 5)
                frequency.setSelection(1);

            //seleccion del spiner dependiendo de lo seteado en ACS: selecciona la posicion 0 o la seteada
            if (dataDevice.acs.equals(StringVault.decryptSafe("99533")))
                channel.setSelection(0);
            else
                channel.setSelection(channelPos);

            //validador de frecuencia si es de 2.4 se setea el bancho de 20, sino el de 40
            if (dataDevice.frequency == 2.4)
                bandwith.setAdapter(new WifiGenericItemAdapter(getContext(), bandwithList20));
            else
                bandwith.setAdapter(new WifiGenericItemAdapter(getContext(), bandwithList40));

            //si la frecenuancia es de 2.4 entonces selecciona el bandwith dependiendo de lo seteado en dataDevice
            if (dataDevice.frequency == 2.4) {
                // Example: bandwidth 40 selects position 1 under 2.4 but position 0 otherwise; a
                // value with no matching case leaves the default selection.
                if (dataDevice.bandwidth == 20)
                    bandwith.setSelection(0);
                if (dataDevice.bandwidth == 40)
                    bandwith.setSelection(1);
            }
            //si la frecenauncia es de 5.0 entonces se seleccion el bandwidth dependiendo de lo seteado en dataDevice
            else {
                if (dataDevice.bandwidth == 40)
                    bandwith.setSelection(0);
                if (dataDevice.bandwidth == 80)
                    bandwith.setSelection(1);
            }

        } else {
            // isOnt path: its own three security labels, location and stb panels hidden, and the
            // power switch forced on and disabled.
            img.setImageResource(R.drawable.ont);
            securityList.add(StringVault.decryptSafe("99517"));
            securityList.add(StringVault.decryptSafe("99518"));
            securityList.add(StringVault.decryptSafe("99519"));
            security_option_spinner.setAdapter(new WifiGenericItemAdapter(getContext(), securityList));

            locationContent.setVisibility(View.GONE);
            btn_advance.setVisibility(View.GONE);
            wifi_stb_content.setVisibility(View.GONE);
            // The later call wins, so the advanced button stays visible on this path.
            btn_advance.setVisibility(View.VISIBLE);
            lyt_model.setVisibility(View.GONE);
            wifi_power.setChecked(true);
            wifi_power.setEnabled(false);
            deviceType.setText(StringVault.decryptSafe("99520"));
            wifiStatusTxt.setText(StringVault.decryptSafe("99516"));
            // In the wizard nothing is prefilled and the header gets fixed text; otherwise the
            // ssid, the security position taken from dataDevice.txpower and the decrypted password
            // are filled in.
            if (isWizard) {
                ssidView.setText(StringVault.decryptSafe("99521"));
            } else {
                ssid.setText(dataDevice.ssIdName);
                security_option_spinner.setSelection(dataDevice.txpower);
                password.setText(AppUtils.decrypt(dataDevice.password));
                AppLogger.error(StringVault.decryptSafe("99522"), StringVault.decryptSafe("99523"));
            }
        }
        // locationId is parsed as an int on every pass, so it must hold a number; each entry with
        // an equal cdlId is marked selected, gets a fresh adapter and is selected.
        if (dataDevice.isLocation) {
            locationContent.setVisibility(View.VISIBLE);
            for (int l = 0; deviceLocationList.size() > l; l++)
                if (deviceLocationList.get(l).cdlId == Integer.parseInt(dataDevice.locationId)) {
                    deviceLocationList.get(l).isSelected = true;
                    location_option.setAdapter(new DeviceLocationAdapter(getContext(), deviceLocationList));
                    location_option.setSelection(l);
                }
        } else {
            // Without a location, the header gets fixed text and the spinner shows the full list
            // from position 0.
            location_option.setSelection(0);
            ssidView.setText(StringVault.decryptSafe("99536"));
            location_option.setAdapter(new DeviceLocationAdapter(getContext(), deviceLocationList));
            location_option.setSelection(0);

        }

        // Only changes the label; dataDevice.enable is read from the switch when update is
        // pressed.
        wifi_power.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    wifiStatusTxt.setText(StringVault.decryptSafe("99199"));
                else
                    wifiStatusTxt.setText(StringVault.decryptSafe("99200"));
            }
        });

        // The first click swaps in the real toggle listener and performClick runs it at once, so
        // the first click already toggles and each later one goes straight to the toggle.
        btn_advance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_advance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If either panel is visible both are hidden, otherwise shown; isOnt
                        // touches only the advanced panel because the stb panel stays hidden on
                        // that path.
                        if (wifi_stb_content.getVisibility() == View.VISIBLE || wifi_ont_content_advance.getVisibility() == View.VISIBLE) {
                            if (!isOnt) {
                                wifi_stb_content.setVisibility(View.GONE);
                                wifi_ont_content_advance.setVisibility(View.GONE);
                            } else {
                                wifi_ont_content_advance.setVisibility(View.GONE);
                            }

                        } else {
                            if (!isOnt) {
                                wifi_stb_content.setVisibility(View.VISIBLE);
                                wifi_ont_content_advance.setVisibility(View.VISIBLE);
                            } else {
                                wifi_ont_content_advance.setVisibility(View.VISIBLE);
                            }

                        }

                    }
                });
                btn_advance.performClick();
            }
        });

        /**
         * Selecciona el modo de encriptación
         */
        security_option_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Writes dataDevice.encryption as one first type, one second type, or both in that
                // order, which is the form the loop in onViewCreated reads; the first callback
                // after layout rewrites it even if the user never changes the spinner.
                if (position == 0) {
                    dataDevice.encryption = new String[1];
                    dataDevice.encryption[0] = StringVault.decryptSafe("99205");
                    AppLogger.error(StringVault.decryptSafe("99210"), position + StringVault.decryptSafe("99206"));

                } else if (position == 1) {
                    dataDevice.encryption = new String[1];
                    dataDevice.encryption[0] = StringVault.decryptSafe("99207");
                    AppLogger.error(StringVault.decryptSafe("99209"), position + StringVault.decryptSafe("99206"));

                } else if (position == 2) {
                    dataDevice.encryption = new String[2];
                    dataDevice.encryption[0] = StringVault.decryptSafe("99205");
                    dataDevice.encryption[1] = StringVault.decryptSafe("99207");
                    AppLogger.error(StringVault.decryptSafe("99208"), position + StringVault.decryptSafe("99206"));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        bandwith.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The label text itself is parsed, so every entry of both bandwidth lists must be
                // an integer string or parseInt throws NumberFormatException.
                dataDevice.bandwidth = Integer.parseInt(bandwith.getAdapter().getItem(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        channel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // One special label sets acs and keeps the stored channel; any other label sets
                // acs to the other value and is parsed as the channel number, so those labels must
                // be integer strings.
                if (channel.getAdapter().getItem(position).toString().equals(StringVault.decryptSafe("99217"))) {
                    dataDevice.acs = StringVault.decryptSafe("99218");
                    AppLogger.error(StringVault.decryptSafe("99219"), StringVault.decryptSafe("99220"));
                } else {
                    dataDevice.acs = StringVault.decryptSafe("99221");
                    String item = channel.getAdapter().getItem(position).toString();
                    AppLogger.error(StringVault.decryptSafe("99222"), item);
                    dataDevice.channel = Integer.parseInt(channel.getAdapter().getItem(position).toString());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        frequency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first callback, fired for the initial selection, only clears isFirstTime
                // when it was true, so adapters built from dataDevice are not replaced; later
                // changes rebuild the bandwidth and channel lists for the chosen band.
                if (!dataDevice.isFirstTime) {
                    String text = dataDevice.isFirstTime + StringVault.decryptSafe("99249");
                    AppLogger.error(StringVault.decryptSafe("99250"), text);
                    // Example: choosing the 2.4 entry sets bandwithList20 with position 1 and
                    // channelList2 and stores 2.4; any other entry sets bandwithList40 and
                    // channelList5 and stores 5.0.
                    if (frequency.getAdapter().getItem(position).toString().equals(StringVault.decryptSafe("99251"))) {
                        AppLogger.error(StringVault.decryptSafe("99252"), StringVault.decryptSafe("99253"));
                        WifiGenericItemAdapter bandwithAdapter;
                        bandwithAdapter = new WifiGenericItemAdapter(getContext(), bandwithList20);
                        // Swapping an adapter makes the spinner report a selection again, so its
                        // listener rewrites the bandwidth, channel and acs in dataDevice.
                        bandwith.setAdapter(bandwithAdapter);
                        bandwith.setSelection(1);
                        WifiGenericItemAdapter channelAdapter;
                        channelAdapter = new WifiGenericItemAdapter(getContext(), channelList2);
                        channel.setAdapter(channelAdapter);
                        dataDevice.frequency = 2.4;
                    } else {
                        AppLogger.error(StringVault.decryptSafe("99252"), StringVault.decryptSafe("99254"));
                        WifiGenericItemAdapter bandwithAdapter;
                        bandwithAdapter = new WifiGenericItemAdapter(getContext(), bandwithList40);
                        bandwith.setAdapter(bandwithAdapter);
                        WifiGenericItemAdapter channelAdapter;
                        channelAdapter = new WifiGenericItemAdapter(getContext(), channelList5);
                        channel.setAdapter(channelAdapter);

                        dataDevice.frequency = 5.0;
                    }

                }
                dataDevice.isFirstTime = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Both paths clear the old error text, validate, show the loading dialog and keep it in
        // the field; the isOnt path then calls setCloud, the other copies the form into dataDevice
        // and starts changeLocation.
        update_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (isOnt) {
                        resetErrors();
                        if (validateValue(ssid.getText().toString(), password.getText().toString())) {
                            dialog = LoadingDialog.showIn(getActivity());
                            // The security spinner's position is sent, not an encryption array;
                            // the password goes out encrypted by encrypt2.
                            setCloud(ssid.getText().toString(), AppUtils.encrypt2(password.getText().toString()), security_option_spinner.getSelectedItemPosition());
                        }
                    } else {
                        resetErrors();
                        if (validateValue(ssid.getText().toString(), password.getText().toString())) {
                            dialog = LoadingDialog.showIn(getActivity());
                            dataDevice.ssIdName = ssid.getText().toString();
                            // dataDevice keeps the encrypt2 output, so the sent device carries the
                            // encrypted password.
                            dataDevice.password = AppUtils.encrypt2(password.getText().toString());
                            if (hidden.isChecked()) {
                                dataDevice.hidden = StringVault.decryptSafe("99228");
                            } else
                                dataDevice.hidden = StringVault.decryptSafe("99229");

                            dataDevice.enable = wifi_power.isChecked();
                            AppLogger.error("DATA DEVICE", dataDevice.toString());
                            DeviceSession deviceSession = new DeviceSession();
                            // The location id comes from the spinner position plus one, not from
                            // an entry's cdlId; position 1 sends "2".
                            deviceSession.cdlId = Integer.toString(location_option.getSelectedItemPosition() + 1);
                            deviceSession.cdeId = dataDevice.cdeId;
                            deviceSession.cteId = dataDevice.cteId;
                            // deviceId is the MAC after macFormat, which needs at least 17
                            // characters left after its replacement.
                            deviceSession.deviceId = macFormat(dataDevice.mac);
                            deviceSession.session = session;
                            changeLocation(dataDevice, deviceSession);
                        } else {
                            AppLogger.error("LocaionChange", StringVault.decryptSafe("99230"));
                        }

                    }
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (InvalidKeySpecException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (NoSuchProviderException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so the
        // fragment must be built through createInstance.
        Bundle args = requireArguments();
        isOnt = args.getBoolean(StringVault.decryptSafe("99510"));
        dataDevice = (WifiNetwork) args.getParcelable(StringVault.decryptSafe("99511"));
        session = args.getString(StringVault.decryptSafe("99512"));
        // Replaces the empty initial list with the list passed in.
        deviceLocationList = args.getParcelableArrayList(StringVault.decryptSafe("99513"));
        isWizard = args.getBoolean(StringVault.decryptSafe("99514"));
    }

    public boolean isWizard;
    public RequestQueue mRequestQueue;
    public GsonRequest gsonRequest;


    /**
     * Posts the DeviceSession as JSON; success and error both go on to changeDataStb with the
     * dataDevice field, so a failed location change does not stop the settings update.
     */
    public void changeLocation(WifiNetwork wifiNetwork, DeviceSession deviceSession) {
        RequestQueue mRequestQueue = VolleyUtils.newRequestQueue(getActivity());
        StringResponseRequest deviceLocation = new StringResponseRequest(SC.getString(R.string.setGenericDeviceLocation), gson.toJson(deviceSession),
                null, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                changeDataStb(dataDevice);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                changeDataStb(dataDevice);
                error.printStackTrace();
            }
        });
        // The tag identifies this request in its queue, for example for cancelAll with the same
        // tag.
        deviceLocation.setTag(StringVault.decryptSafe("99440"));
        deviceLocation.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        mRequestQueue.add(deviceLocation);
    }


    public String macFormat(String macMod) {

        // Runs replaceAll with a StringVault pattern and replacement, then keeps the first 17
        // characters; a shorter result throws StringIndexOutOfBoundsException.
        return macMod.replaceAll(StringVault.decryptSafe("99508"), StringVault.decryptSafe("99509")).substring(0, 17);
    }

    /**
     * Each bandwidth list gets two entries, and one StringVault value appears in both: second in
     * bandwithList20 and first in bandwithList40.
     */
    public void initBandwithList() {
        bandwithList20.add(StringVault.decryptSafe("99499"));
        bandwithList20.add(StringVault.decryptSafe("99500"));
        bandwithList40.add(StringVault.decryptSafe("99500"));
        bandwithList40.add(StringVault.decryptSafe("99501"));
    }

    /**
     * Twelve entries whose order sets the positions getPosition returns for the 2.4 band.
     */
    public void generateChannelList2() {
        channelList2.add(StringVault.decryptSafe("99441"));
        channelList2.add(StringVault.decryptSafe("99442"));
        channelList2.add(StringVault.decryptSafe("99443"));
        channelList2.add(StringVault.decryptSafe("99444"));
        channelList2.add(StringVault.decryptSafe("99445"));
        channelList2.add(StringVault.decryptSafe("99446"));
        channelList2.add(StringVault.decryptSafe("99447"));
        channelList2.add(StringVault.decryptSafe("99448"));
        channelList2.add(StringVault.decryptSafe("99449"));
        channelList2.add(StringVault.decryptSafe("99450"));
        channelList2.add(StringVault.decryptSafe("99451"));
        channelList2.add(StringVault.decryptSafe("99452"));
    }

    public void openSpinner(Spinner spinner, View view) {
        // performClick opens the spinner's drop-down, then the keyboard is hidden using the given
        // view's window token.
        spinner.performClick();
        InputMethodManager imm;
        imm = (InputMethodManager) getActivity().getSystemService(StringVault.decryptSafe("99537"));
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Forty-six entries for the non-2.4 band, in the order that fixes their spinner positions.
     */
    public void generateChannelList5() {
        channelList5.add(StringVault.decryptSafe("99453"));
        channelList5.add(StringVault.decryptSafe("99454"));
        channelList5.add(StringVault.decryptSafe("99455"));
        channelList5.add(StringVault.decryptSafe("99456"));
        channelList5.add(StringVault.decryptSafe("99457"));
        channelList5.add(StringVault.decryptSafe("99458"));
        channelList5.add(StringVault.decryptSafe("99459"));
        channelList5.add(StringVault.decryptSafe("99460"));
        channelList5.add(StringVault.decryptSafe("99461"));
        channelList5.add(StringVault.decryptSafe("99462"));
        channelList5.add(StringVault.decryptSafe("99463"));
        channelList5.add(StringVault.decryptSafe("99464"));
        channelList5.add(StringVault.decryptSafe("99465"));
        channelList5.add(StringVault.decryptSafe("99466"));
        channelList5.add(StringVault.decryptSafe("99467"));
        channelList5.add(StringVault.decryptSafe("99468"));
        channelList5.add(StringVault.decryptSafe("99469"));
        channelList5.add(StringVault.decryptSafe("99470"));
        channelList5.add(StringVault.decryptSafe("99471"));
        channelList5.add(StringVault.decryptSafe("99472"));
        channelList5.add(StringVault.decryptSafe("99473"));
        channelList5.add(StringVault.decryptSafe("99474"));
        channelList5.add(StringVault.decryptSafe("99475"));
        channelList5.add(StringVault.decryptSafe("99476"));
        channelList5.add(StringVault.decryptSafe("99477"));
        channelList5.add(StringVault.decryptSafe("99478"));
        channelList5.add(StringVault.decryptSafe("99479"));
        channelList5.add(StringVault.decryptSafe("99480"));
        channelList5.add(StringVault.decryptSafe("99481"));
        channelList5.add(StringVault.decryptSafe("99482"));
        channelList5.add(StringVault.decryptSafe("99483"));
        channelList5.add(StringVault.decryptSafe("99484"));
        channelList5.add(StringVault.decryptSafe("99485"));
        channelList5.add(StringVault.decryptSafe("99486"));
        channelList5.add(StringVault.decryptSafe("99487"));
        channelList5.add(StringVault.decryptSafe("99488"));
        channelList5.add(StringVault.decryptSafe("99489"));
        channelList5.add(StringVault.decryptSafe("99490"));
        channelList5.add(StringVault.decryptSafe("99491"));
        channelList5.add(StringVault.decryptSafe("99492"));
        channelList5.add(StringVault.decryptSafe("99493"));
        channelList5.add(StringVault.decryptSafe("99494"));
        channelList5.add(StringVault.decryptSafe("99495"));
        channelList5.add(StringVault.decryptSafe("99496"));
        channelList5.add(StringVault.decryptSafe("99497"));
        channelList5.add(StringVault.decryptSafe("99498"));
    }

    /**
     * Checks the ssid and then the password even when the ssid has failed, so both messages can
     * show at once; it returns true only when both pass.
     */
    public boolean validateValue(String ssid, String password) {

        boolean ssidValid;
        // Length must be 8 to 32 inclusive: 7 characters fails here, 8 moves on to the character
        // check.
        if (ssid.length() < 8 || ssid.length() > 32) {
            ActivityUtils.hideActivityKeyboard(getActivity());
            ssidMsg.setText(getString(R.string.error_invalid_ssid_size));
            ssidMsg.setTextColor(Color.parseColor(StringVault.decryptSafe("99552")));
            focusView = this.ssid;
            cancel = true;
            AppLogger.error(StringVault.decryptSafe("99551"), StringVault.decryptSafe("99549"));
            ssidValid = false;
        } else if (!isSSIDValid(ssid)) {
            ActivityUtils.hideActivityKeyboard(getActivity());
            ssidMsg.setText(getString(R.string.error_invalid_ssid_characters));
            ssidMsg.setTextColor(Color.parseColor(StringVault.decryptSafe("99552")));
            focusView = this.ssid;
            cancel = true;
            AppLogger.error(StringVault.decryptSafe("99551"), StringVault.decryptSafe("99550"));
            ssidValid = false;
        } else {
            ssidValid = true;
        }
        // la contraseña se valida aunque el SSID sea inválido, para mostrar ambos mensajes
        if (password.length() < 8 && password.length() <= 32) {
            ActivityUtils.hideActivityKeyboard(getActivity());
            pwdMsg.setText(getString(R.string.error_invalid_ssid_size));
            pwdMsg.setTextColor(Color.parseColor(StringVault.decryptSafe("99552")));
            focusView = this.ssid;
            cancel = true;
            AppLogger.error(StringVault.decryptSafe("99551"), StringVault.decryptSafe("99549"));
        } else if (!isPasswordValid(password)) {
            ActivityUtils.hideActivityKeyboard(getActivity());
            pwdMsg.setText(getString(R.string.error_invalid_ssid_pwd_characters));
            pwdMsg.setTextColor(Color.parseColor(StringVault.decryptSafe("99552")));
            focusView = this.ssid;
            cancel = true;
            AppLogger.error(StringVault.decryptSafe("99551"), StringVault.decryptSafe("99550"));
        } else {
            // The password passed, so the result is the ssid outcome; each failing branch falls
            // through to false.
            return ssidValid;
        }
        return false;
    }

    public final boolean isSSIDValid(String ssid) {
        // One StringVault pattern is only logged and another decides the result; String.matches
        // must cover the whole string.
        String matchText = ssid.matches(StringVault.decryptSafe("99504")) + StringVault.decryptSafe("99505");
        AppLogger.error(StringVault.decryptSafe("99506"), matchText);
        return ssid.matches(StringVault.decryptSafe("99507"));
    }

    public final boolean isPasswordValid(String password) {

        // Splits on a StringVault pattern and requires every piece to fully match another; the
        // first failing piece returns false, and an empty password yields one empty piece that
        // must match.
        String[] pwdArr = password.split(StringVault.decryptSafe("99502"));
        boolean validator = false;
        for (String aPwdArr : pwdArr) {
            if (!aPwdArr.matches(StringVault.decryptSafe("99503"))) {
                return validator;
            }
        }
        validator = true;
        return validator;
    }

    public void resetErrors() {
        // Restores the default hint text and colour so a previous error does not stay visible
        // after a new validation.
        ssidMsg.setText(getString(R.string.error_invalid_ssid));
        String color = StringVault.decryptSafe("99538");
        ssidMsg.setTextColor(Color.parseColor(color));
        pwdMsg.setText(getString(R.string.error_invalid_password));
        pwdMsg.setTextColor(Color.parseColor(color));
    }

    /**
     * Sends the device as a one-device update with includeONT false, then posts the returned
     * ticket response, with the session added, as a status query; exactly two tickets with an
     * accepted status count as success.
     */
    public void changeDataStb(WifiNetwork wifiNetwork) {
        UpdateWifiDevicesBody updateBody = new UpdateWifiDevicesBody();
        updateBody.session = session;
        updateBody.dataDevice = wifiNetwork;
        updateBody.devices = new String[1];
        // devices gets a single entry, taken from the device's devices field.
        updateBody.devices[0] = wifiNetwork.devices;
        updateBody.includeONT = false;

        RequestQueue mRequestQueue2;
        mRequestQueue2 = VolleyUtils.newRequestQueue(getContext());
        GsonRequest<TicketResponse> wifi_network_settings = new GsonRequest<TicketResponse>(SC.getString(R.string.update_wifi_devices), gson.toJson(updateBody),
                TicketResponse.class, null, new Response.Listener<TicketResponse>() {
            @Override
            public void onResponse(final TicketResponse response) {
                String respData = response.toString();
                AppLogger.error(StringVault.decryptSafe("99287"), respData);
                // The session is added to the ticket response so the status query can be built
                // from it.
                response.session = session;
                RequestQueue mRequestQueue;
                mRequestQueue = VolleyUtils.newRequestQueue(getContext());
                JsonBodyRequest get_status_wifi_settings = new JsonBodyRequest(SC.getString(R.string.get_status_wifi_device), gson.toJson(response), null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response2) {
                        int flag_ = 0;
                        String status = StringVault.decryptSafe("99257");
                        try {
                            // Counts each ticket whose status equals one of four StringVault
                            // values; a missing ticket key throws JSONException, handled below as
                            // a failure.
                            for (int i = 0; response.tickets.length > i; i++) {
                                if (response2.getJSONObject(response.tickets[i]).getString(status).equals(StringVault.decryptSafe("99258")) ||
                                        response2.getJSONObject(response.tickets[i]).getString(status).equals(StringVault.decryptSafe("99259")) ||
                                        response2.getJSONObject(response.tickets[i]).getString(status).equals(StringVault.decryptSafe("99260")) ||
                                        response2.getJSONObject(response.tickets[i]).getString(status).equals(StringVault.decryptSafe("99261"))) {
                                    flag_ = flag_ + 1;
                                    AppLogger.error(StringVault.decryptSafe("99262"), response2.getJSONObject(response.tickets[i]).getString(status));
                                }

                            }
                            // Example: one accepted ticket gives a count of 1 and the failure
                            // toast; two give success, which pops two back-stack entries and shows
                            // WifiFragment.
                            if (flag_ == 2) {
                                dialog.dismissAllowingStateLoss();
                                Toast.makeText(getActivity(), StringVault.decryptSafe("99263"), Toast.LENGTH_LONG).show();
                                getActivity();
                                getFragmentManager().popBackStack();
                                getFragmentManager().popBackStack();
                                WifiFragment.showFragment(getFragmentManager());

                            } else {
                                Toast.makeText(getActivity(), StringVault.decryptSafe("99264"), Toast.LENGTH_LONG).show();
                                dialog.dismissAllowingStateLoss();
                            }

                        } catch (
                                JSONException e) {
                            dialog.dismissAllowingStateLoss();
                            Toast.makeText(getActivity(), StringVault.decryptSafe("99264"), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed status query closes the dialog and goes back a screen without a
                        // message.
                        dialog.dismissAllowingStateLoss();
                        getActivity().onBackPressed();
                    }
                });
                get_status_wifi_settings.setTag(StringVault.decryptSafe("99288"));
                get_status_wifi_settings.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
                mRequestQueue.add(get_status_wifi_settings);
                String respJson = response.toString();
                AppLogger.error(StringVault.decryptSafe("99289"), respJson);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed update request ends the same way, skipping the status query.
                dialog.dismissAllowingStateLoss();
                getActivity().onBackPressed();
            }
        });
        wifi_network_settings.setTag(StringVault.decryptSafe("99438"));
        wifi_network_settings.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        mRequestQueue2.add(wifi_network_settings);
        String reqJson = updateBody.toString();
        AppLogger.error(StringVault.decryptSafe("99439"), reqJson);
    }

    public final void callSupport() {
        // Hands a StringVault number to ActivityUtils.call.
        ActivityUtils.call(getActivity(), StringVault.decryptSafe("99437"));
    }

    /**
     * Builds the request body by joining StringVault fragments with the literal "674", the ssid,
     * the encrypted password, the security position and the current cookie; status 0 continues in
     * setCloud(Long) with the returned logId.
     */
    public final void setCloud(final String ssid, String encrypt2, int position) {
        RequestQueue requestQueue = VolleyUtils.newRequestQueue(getContext());
        String bodyStart = StringVault.decryptSafe("99543");
        String beforeSsid = StringVault.decryptSafe("99544");
        String beforePassword = StringVault.decryptSafe("99545");
        String beforePosition = StringVault.decryptSafe("99546");
        String beforeCookie = StringVault.decryptSafe("99547");
        String cookie = CookieStore.getCurrentGalleta();
        gsonRequest = new GsonRequest<SecurityResponseWrapper>(
                ServiceConfig.CORE4_URL_ADMIN_SERVICES,
                bodyStart + "674" + beforeSsid + ssid +
                        beforePassword + encrypt2 +
                        beforePosition + position +
                        beforeCookie + cookie,
                SecurityResponseWrapper.class, null,
                new Response.Listener<SecurityResponseWrapper>() {

                    @Override
                    public void onResponse(SecurityResponseWrapper response) {
                        // instanceof on the declared type is false only for a null response.
                        if ((response instanceof SecurityResponseWrapper) && response.responseVO.status == 0) {
                            setCloud(response.responseVO.logId);
                        } else {
                            dialog.dismissAllowingStateLoss();
                            String titleSeparator = StringVault.decryptSafe("99298");
                            String alertCtrl = StringVault.decryptSafe("99299");
                            // The alert title joins the error text with the server's status and
                            // the message is the server's; status -200 offers a call when
                            // supported, other statuses only an accept button.
                            if (response instanceof SecurityResponseWrapper) {
                                Bundle bundle = new Bundle();
                                bundle.putInt(alertCtrl, 1);
                                AlertDialogs.Builder builder = new AlertDialogs.Builder(getContext());
                                builder
                                        .setTitle(getContext().getString(R.string.error) + titleSeparator + response.responseVO.status)
                                        .setMessage(response.responseVO.message)
                                        .setIcon(android.R.drawable.ic_dialog_alert);
                                if (response.responseVO.status == -200) {
                                    if (isCallSupported) {
                                        builder.setPositiveButton(R.string.llamar, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                callSupport();
                                            }
                                        }).setNegativeButton(R.string.cancelar, null);
                                    } else {
                                        builder.setPositiveButton(R.string.aceptar, null);
                                    }
                                } else {
                                    builder.setPositiveButton(R.string.aceptar, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                                }
                                builder.show();
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt(alertCtrl, 1);
                                AlertDialogs.Builder builder = new AlertDialogs.Builder(getContext())
                                        .setTitle(getContext().getString(R.string.error) + titleSeparator + response.responseVO.message)
                                        .setMessage(R.string.error_menos_200)
                                        .setIcon(android.R.drawable.ic_dialog_alert);
                                if (isCallSupported) {
                                    builder.setPositiveButton(R.string.llamar, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            callSupport();
                                        }
                                    }).setNegativeButton(R.string.cancelar, null);
                                } else {
                                    builder.setPositiveButton(R.string.aceptar, null);
                                }
                                builder.show();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network error the dialog closes, and the toast shows only while the
                        // fragment is added, because requireActivity throws when it is detached.
                        Bundle bundle = new Bundle();
                        String errorVolley = StringVault.decryptSafe("99300");
                        bundle.putInt(errorVolley, 1);
                        dialog.dismissAllowingStateLoss();
                        if (isAdded())
                            Toast.makeText(requireActivity(), StringVault.decryptSafe("99301"), Toast.LENGTH_LONG).show();
                    }
                });
        gsonRequest.setTag(StringVault.decryptSafe("99548"));
        //setea el timeout de 3 minutos, sin reintentos
        DefaultRetryPolicy defaultRetryPolicy
                = new DefaultRetryPolicy(
                180000,
                0,
                1.0F
        );

        // This request gets its own policy instead of the shared retry policy from ServiceConfig
        // used by the other requests.
        gsonRequest.setRetryPolicy(defaultRetryPolicy);

        requestQueue.add(gsonRequest);
    }

    /**
     * Queries by log id with the literal "675" and the current cookie; status 0 finishes, -1 sends
     * the same query again straight from the response with no delay, any other status fails, so
     * the loop ends only on a final status, an error or a pause.
     */
    public final void setCloud(final Long logId) {
        String bodyStart = StringVault.decryptSafe("99539");
        String beforeCookie = StringVault.decryptSafe("99540");
        String cookie = CookieStore.getCurrentGalleta();
        String beforeLogId = StringVault.decryptSafe("99541");


        gsonRequest = new GsonRequest<WifiResponseWrapper>(
                ServiceConfig.CORE4_URL_ADMIN_SERVICES,
                bodyStart + "675" + beforeCookie + cookie + beforeLogId + String.valueOf(logId),
                WifiResponseWrapper.class, null, new Response.Listener<WifiResponseWrapper>() {

            @Override
            public void onResponse(WifiResponseWrapper response) {
                int status = response.responseVO.status;
                if (status == 0) {
                    dialog.dismissAllowingStateLoss();
                    // Success pops two back-stack entries and shows WifiFragment; requireActivity
                    // throws if the fragment has been detached by then.
                    FragmentManager fm = requireActivity().getSupportFragmentManager();
                    fm.popBackStack();
                    fm.popBackStack();
                    WifiFragment.showFragment(requireActivity().getSupportFragmentManager());
                    Toast.makeText(requireActivity(), StringVault.decryptSafe("99319"), Toast.LENGTH_LONG).show();
                } else if (status == -1) {
                    // si el fragment está en segundo plano no se vuelve a consultar
                    if (!isBackground)
                        setCloud(logId);
                } else {
                    // Any status other than 0 or -1 ends the loop with a failure toast and closes
                    // the dialog.
                    Bundle bundle = new Bundle();
                    String alert = StringVault.decryptSafe("99320");
                    bundle.putInt(alert, 1);
                    Toast.makeText(getActivity(), StringVault.decryptSafe("99321"), Toast.LENGTH_LONG).show();
                    dialog.dismissAllowingStateLoss();
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error also ends the loop: the dialog closes and a toast shows.
                String errorVolley = StringVault.decryptSafe("99328");
                Bundle bundle = new Bundle();
                bundle.putInt(errorVolley, 1);
                dialog.dismissAllowingStateLoss();
                Toast.makeText(getActivity(), StringVault.decryptSafe("99329"), Toast.LENGTH_LONG).show();
            }
        });
        String statusTag = StringVault.decryptSafe("99542");
        gsonRequest.setTag(statusTag);
        gsonRequest.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        // Queued on the field made in onCreateView, so every repeated query shares that queue.
        mRequestQueue.add(gsonRequest);
    }

}
