/*
 * Binds each WifiNetwork in a shared list to an editable card in a RecyclerView. Spinners,
 * switches and text fields are filled from the model, and spinner choices are written straight
 * back into the same model objects. The update button copies the form into the model, shows a
 * loading dialog and calls changeDataStb. changeDataStb posts the network, then posts the returned
 * tickets to a status endpoint and decides the outcome by counting tickets whose state matches one
 * of four values. The session, activity, fragment manager and dialog fields are shared by every
 * row, so the dialog must be shown before changeDataStb runs.
 */
package mx.vellarel.le27fa135.d1e8ad23a.wifi;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import mx.talrolor.onboarding.RetryPolicies;
import mx.vellarel.le27fa135.d1e8ad23a.v5f147c35.model.WifiNetwork;
import mx.vellarel.le27fa135.d1e8ad23a.v5f147c35.model.DeviceRequest;
import mx.vellarel.le27fa135.d1e8ad23a.v5f147c35.model.TicketResponse;
import mx.quanenix.mobile.features.mobile.utils.AppUtils;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.talrolor.client.widget.DialogHelper;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.com.lanlevo.volley.JsonBodyRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The same adapter instance serves every card. All per-row state lives in the WifiNetwork objects
 * of dataDevices, not in the holders.
 */
public class WifiDeviceAdapter extends RecyclerView.Adapter<WifiDeviceAdapter.WifiDeviceViewHolder> {
    /**
     * Assigned by reference in the constructor, so the listeners below edit the caller's own list
     * elements. getItemCount reads its size.
     */
    public List<WifiNetwork> dataDevices;
    /**
     * Copied into the DeviceRequest body and into the ticket response before the status request is
     * sent.
     */
    public String session;
    /**
     * Used to show the loading dialog and toasts, to go back, and to reach the fragment manager
     * that WifiFragment is shown in.
     */
    public FragmentActivity activity;
    public boolean isOntWork;
    /**
     * Handed unchanged to WifiSettingsFragment when a card's ok area is tapped.
     */
    public List<DeviceLocation> deviceLocationList;
    /**
     * Fragment manager passed to WifiSettingsFragment.showFragment; changeDataStb instead uses the
     * activity's own manager.
     */
    public FragmentManager fragment;
    /**
     * Set to false when an advanced panel opens and to true when one closes. Because it is shared,
     * it reflects whichever card was toggled last.
     */
    public boolean firstClic = true;
    /**
     * Serializes both request bodies in changeDataStb.
     */
    public Gson gson = new Gson();
    /**
     * Loading dialog from DialogHelper.showIn. Every response and error handler in changeDataStb
     * calls dismissAllowingStateLoss on it, so it has to be assigned before changeDataStb queues a
     * request.
     */
    public DialogFragment dialog;

    public WifiDeviceAdapter(List<WifiNetwork> dataDevices, String session, FragmentActivity activity, boolean isOntWork, FragmentManager fragment, List<DeviceLocation> deviceLocationList) {
        this.dataDevices = dataDevices;
        this.session = session;
        this.activity = activity;
        this.isOntWork = isOntWork;
        this.fragment = fragment;
        this.deviceLocationList = deviceLocationList;
    }

    @NonNull
    @Override
    public WifiDeviceAdapter.WifiDeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wifi_item_box, parent, false);
        return new WifiDeviceAdapter.WifiDeviceViewHolder(view);
    }

    /**
     * Every bind builds fresh adapters and selects their entries from the model. Listeners then
     * capture this position and write selections back into dataDevices.get(position).
     */
    @Override
    public void onBindViewHolder(@NonNull WifiDeviceAdapter.WifiDeviceViewHolder holder, int position) {
        // Filled by the scan of the encryption array below, and read only to pick the security
        // spinner's starting index.
        Boolean wpa = false;
        Boolean wpa2 = false;
        holder.ssidTxt.setText(dataDevices.get(position).ssIdName);
        final WifiDeviceViewHolder finalHolderWifi = holder;
        holder.advanceSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mVisibilityContentAdvanceSettings = finalHolderWifi.contentAdvanceSettings.getVisibility();
                // Toggles the advanced panel between GONE and VISIBLE on each tap, so a second tap
                // hides it again.
                if (finalHolderWifi.contentAdvanceSettings.getVisibility() == View.GONE) {
                    firstClic = false;
                    finalHolderWifi.contentAdvanceSettings.setVisibility(View.VISIBLE);

                } else {
                    firstClic = true;
                    finalHolderWifi.contentAdvanceSettings.setVisibility(View.GONE);
                }

            }
        });

        // The order of these three entries is part of the contract. Indexes 0, 1 and 2 are what
        // the selection code below picks and what the security listener's switch cases translate
        // back into encryption arrays.
        ArrayAdapter<String> securityOptionSpinnerAdapter = new ArrayAdapter<String>(holder.securityOptionSpinner.getContext(),
                R.layout.wifi_spinner_item, new String[]{StringDecoder.decryptSafe("99555"), StringDecoder.decryptSafe("99556"), StringDecoder.decryptSafe("99557")});
        securityOptionSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.securityOptionSpinner.setAdapter(securityOptionSpinnerAdapter);

        ArrayAdapter<String> acsSpinnerAdapter = new ArrayAdapter<String>(holder.securityOptionSpinner.getContext(),
                R.layout.wifi_spinner_item, new String[]{StringDecoder.decryptSafe("99558"), StringDecoder.decryptSafe("99559")});
        acsSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.acsSpinner.setAdapter(acsSpinnerAdapter);

        ArrayAdapter<Integer> bandwithSpinnerAdapter;
        // A frequency of exactly 2.4 offers bandwidths 20 and 40; any other value offers 40 and
        // 80. The bandwidth selection further down relies on this order.
        if (dataDevices.get(position).frequency == 2.4) {
            bandwithSpinnerAdapter = new ArrayAdapter<Integer>(holder.securityOptionSpinner.getContext(),
                    R.layout.wifi_spinner_item, new Integer[]{20, 40});
        } else {
            bandwithSpinnerAdapter = new ArrayAdapter<Integer>(holder.securityOptionSpinner.getContext(),
                    R.layout.wifi_spinner_item, new Integer[]{40, 80});
        }

        bandwithSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.bandwithSpinner.setAdapter(bandwithSpinnerAdapter);

        ArrayAdapter<String> channelSpinnerAdapter;

        // Index 0 is "auto" in both lists; it is the entry chosen when acs matches. The 2.4 list
        // adds channels 1 to 11, and any other frequency gets the higher channel numbers.
        if (dataDevices.get(position).frequency == 2.4) {
            channelSpinnerAdapter = new ArrayAdapter<String>(holder.securityOptionSpinner.getContext(),
                    R.layout.wifi_spinner_item, new String[]{"auto", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"});
        } else {
            channelSpinnerAdapter = new ArrayAdapter<String>(holder.securityOptionSpinner.getContext(),
                    R.layout.wifi_spinner_item, new String[]{"auto", "36", "38", "40", "42", "44", "46", "48",
                    "50", "52", "54", "56", "58", "60", "62", "64", "100", "102", "104", "106",
                    "108", "110", "112", "114", "116", "118", "120", "122", "124", "126", "128",
                    "132", "134", "136", "138", "140", "142", "144", "149", "151", "153", "155",
                    "157", "159", "161", "165"});
        }

        channelSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.channelSpinner.setAdapter(channelSpinnerAdapter);

        // Looks the stored channel up by its text. With "auto" at index 0, channel 6 on 2.4 gives
        // index 6, and channel 36 on the other list gives index 1.
        int positionCanal = channelSpinnerAdapter.getPosition(Integer.toString(dataDevices.get(position).channel));

        // Power choices step by 20 from 20 to 100. A stored txpower of 60 maps to index 2 through
        // the lookup below.
        ArrayAdapter<Integer> powerSpinnerAdapter = new ArrayAdapter<Integer>(holder.securityOptionSpinner.getContext(),
                R.layout.wifi_spinner_item, new Integer[]{20, 40, 60, 80, 100});
        powerSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.powerSpinner.setAdapter(powerSpinnerAdapter);

        // Uses Integer equality against the boxed items, so only txpower values exactly in the
        // list give a non-negative index.
        int positionPower = powerSpinnerAdapter.getPosition(dataDevices.get(position).txpower);

        // Index 0 stands for 2.4 and index 1 for 5. The selection checks below and the frequency
        // listener's (pos == 0 ? 2.4 : 5) test both rely on this order.
        ArrayAdapter frequencySpinnerAdapter = new ArrayAdapter<String>(holder.securityOptionSpinner.getContext(),
                R.layout.wifi_spinner_item, new String[]{StringDecoder.decryptSafe("99560"), StringDecoder.decryptSafe("99561")});
        frequencySpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.frequencySpinner.setAdapter(frequencySpinnerAdapter);

        // Only written to the log here; the spinner's actual selection comes from the frequency
        // checks after the power indicator.
        int positionFrecuencia = frequencySpinnerAdapter.getPosition(dataDevices.get(position).frequency);

        AppLogger.e(StringDecoder.decryptSafe("99563"), positionFrecuencia + StringDecoder.decryptSafe("99562"));
        AppLogger.e(StringDecoder.decryptSafe("99564"), dataDevices.get(position).frequency + StringDecoder.decryptSafe("99562"));

        // Power state indicator
        holder.wifiPowerSwitch.setChecked(dataDevices.get(position).enable);
        // Chooses the icon, text colour and label together from enable, so the three always agree
        // with the switch set just above.
        if (dataDevices.get(position).enable) {
            holder.wifiPowerImg.setImageResource(R.drawable.wifi_on);
            holder.wifiPowerState.setTextColor(Color.parseColor(StringDecoder.decryptSafe("99565")));
            holder.wifiPowerState.setText(StringDecoder.decryptSafe("99566"));
        } else {
            holder.wifiPowerImg.setImageResource(R.drawable.wifi_off);
            holder.wifiPowerState.setTextColor(Color.parseColor(StringDecoder.decryptSafe("99567")));
            holder.wifiPowerState.setText(StringDecoder.decryptSafe("99568"));
        }

        // Only the exact values 2.4 and 5 move the selection; any other frequency leaves the
        // spinner at the position setAdapter gave it.
        if (dataDevices.get(position).frequency == 2.4) {
            holder.frequencySpinner.setSelection(0);
        }
        if (dataDevices.get(position).frequency == 5) {
            holder.frequencySpinner.setSelection(1);
        }
        holder.ssid.setText(dataDevices.get(position).ssIdName);
        // The stored password fills both the editable field and the passName label.
        holder.password.setText(dataDevices.get(position).password);
        holder.passName.setText(dataDevices.get(position).password);
        // Checks every entry, so the order of the array does not matter. Each flag turns true if
        // any entry equals its value.
        for (int j = 0; j < dataDevices.get(position).encryption.length; j++) {
            if (dataDevices.get(position).encryption[j].equals(StringDecoder.decryptSafe("99569")))
                wpa = true;
            if (dataDevices.get(position).encryption[j].equals(StringDecoder.decryptSafe("99570")))
                wpa2 = true;
        }
        AppLogger.e(dataDevices.get(position).ssIdName, wpa + StringDecoder.decryptSafe("99571") + wpa2);
        // Checked in sequence so that the later match wins. With both flags true, the selection
        // goes to 0, then 1, and ends at 2. With neither flag true, the default position is kept.
        if (wpa) {
            holder.securityOptionSpinner.setSelection(0);
        }
        if (wpa2) {
            holder.securityOptionSpinner.setSelection(1);
        }
        if (wpa && wpa2) {
            holder.securityOptionSpinner.setSelection(2);
        }
        // The same value is compared with acs further down; a match turns the hidden switch on.
        if (dataDevices.get(position).hidden.equals(StringDecoder.decryptSafe("99572"))) {
            holder.hiddeSwitch.setChecked(true);
        } else {
            holder.hiddeSwitch.setChecked(false);
        }
        // Maps bandwidth to the index of the list built for this frequency. For example, 40 is
        // index 1 on 2.4 but index 0 otherwise, and values outside the list keep the default
        // position.
        if (dataDevices.get(position).frequency == 2.4) {
            if (dataDevices.get(position).bandwidth == 20) {
                holder.bandwithSpinner.setSelection(0);
            }
            if (dataDevices.get(position).bandwidth == 40) {
                holder.bandwithSpinner.setSelection(1);
            }
        } else {
            if (dataDevices.get(position).bandwidth == 40) {
                holder.bandwithSpinner.setSelection(0);
            }
            if (dataDevices.get(position).bandwidth == 80) {
                holder.bandwithSpinner.setSelection(1);
            }
        }
        // When acs matches, the "auto" entry is selected. Otherwise the channel index found
        // earlier is selected.
        if (dataDevices.get(position).acs.equals(StringDecoder.decryptSafe("99572"))) {
            holder.channelSpinner.setSelection(0);
        } else {
            AppLogger.e(StringDecoder.decryptSafe("99574"), positionCanal + StringDecoder.decryptSafe("99573"));
            holder.channelSpinner.setSelection(positionCanal);
        }
        holder.powerSpinner.setSelection(positionPower);

        // Spinners also report the selection made during binding through this listener, so the
        // model's encryption array ends up rebuilt from whatever index was chosen above.
        holder.securityOptionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                switch (pos) {
                    case 0:
                        // Index 0 and index 1 each store a single entry, and index 2 stores both
                        // of those entries in that order.
                        dataDevices.get(position).encryption = new String[1];
                        dataDevices.get(position).encryption[0] = StringDecoder.decryptSafe("99290");
                        AppLogger.e(StringDecoder.decryptSafe("99295"), pos + StringDecoder.decryptSafe("99291"));
                        break;
                    case 1:
                        dataDevices.get(position).encryption = new String[1];
                        dataDevices.get(position).encryption[0] = StringDecoder.decryptSafe("99292");
                        AppLogger.e(StringDecoder.decryptSafe("99294"), pos + StringDecoder.decryptSafe("99291"));
                        break;
                    case 2:
                        dataDevices.get(position).encryption = new String[2];
                        dataDevices.get(position).encryption[0] = StringDecoder.decryptSafe("99290");
                        dataDevices.get(position).encryption[1] = StringDecoder.decryptSafe("99292");
                        AppLogger.e(StringDecoder.decryptSafe("99293"), pos + StringDecoder.decryptSafe("99291"));
                        break;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        holder.bandwithSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Reads from whichever adapter the spinner holds right now. After a frequency
                // change, that is the list built by the frequency listener, so the stored
                // bandwidth stays within that list.
                dataDevices.get(position).bandwidth = (Integer) holder.bandwithSpinner.getAdapter().getItem(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        holder.channelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // A match on the first label marks acs as automatic and leaves channel untouched.
                // Any other label sets acs to the other value and parses the label as the new
                // channel number.
                if (holder.channelSpinner.getAdapter().getItem(pos).toString().equals(StringDecoder.decryptSafe("99305"))) {
                    dataDevices.get(position).acs = StringDecoder.decryptSafe("99306");
                    AppLogger.e(StringDecoder.decryptSafe("99307"), StringDecoder.decryptSafe("99308"));
                } else {
                    dataDevices.get(position).acs = StringDecoder.decryptSafe("99309");
                    AppLogger.e(StringDecoder.decryptSafe("99310"), holder.channelSpinner.getAdapter().getItem(pos).toString());
                    dataDevices.get(position).channel = Integer.parseInt(holder.channelSpinner.getAdapter().getItem(pos).toString());

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        holder.powerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The power items are boxed Integers, so the cast recovers the exact value shown,
                // for example 80.
                dataDevices.get(position).txpower = (Integer) holder.powerSpinner.getAdapter().getItem(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });


        holder.okCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.e(StringDecoder.decryptSafe("99316"), StringDecoder.decryptSafe("99317"));
                // Opens the settings fragment for this row's network. It passes two false flags,
                // the cookie currently held by CookieStore and the location list given to the
                // adapter.
                WifiSettingsFragment.showFragment(fragment, false, false, dataDevices.get(position), CookieStore.getCurrentGalleta(), deviceLocationList);

            }
        });

        holder.frequencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The selection made while binding is skipped; later changes rebuild the bandwidth and channel lists
                if (dataDevices.get(position).isFirstTime == false
                        && dataDevices.get(position).frequency != (pos == 0 ? 2.4 : 5)) {

                    // Past the guard, the chosen frequency differs from the stored one. Both
                    // dependent lists are then replaced so that bandwidth and channel can only
                    // take values valid for the new band.
                    AppLogger.e(StringDecoder.decryptSafe("99341"), dataDevices.get(position).isFirstTime + StringDecoder.decryptSafe("99340"));

                    // The label text decides the branch. The 2.4 path rebuilds bandwidth as 20 and
                    // 40 and channels as a list ending in 5 to 11. holder.dataAdapter is reused
                    // for both adapters in turn.
                    if (holder.frequencySpinner.getAdapter().getItem(pos).toString().equals(StringDecoder.decryptSafe("99342"))) {
                        AppLogger.e(StringDecoder.decryptSafe("99343"), StringDecoder.decryptSafe("99342"));
                        holder.dataAdapter = new ArrayAdapter<Integer>(holder.itemView.getContext(), R.layout.wifi_spinner_item, new Integer[]{20, 40});
                        holder.dataAdapter.setDropDownViewResource
                                (android.R.layout.simple_spinner_dropdown_item);
                        holder.bandwithSpinner.setAdapter(holder.dataAdapter);

                        holder.dataAdapter = new ArrayAdapter<String>(holder.itemView.getContext(), R.layout.wifi_spinner_item, new String[]{StringDecoder.decryptSafe("99344"), StringDecoder.decryptSafe("99345"), StringDecoder.decryptSafe("99346"), StringDecoder.decryptSafe("99347"), StringDecoder.decryptSafe("99348"), "5", "6", "7", "8", "9", "10", "11"});
                        holder.dataAdapter.setDropDownViewResource
                                (android.R.layout.simple_spinner_dropdown_item);
                        holder.channelSpinner.setAdapter(holder.dataAdapter);

                        // Storing the new frequency after the rebuild makes the inequality in the
                        // guard fail on later callbacks for the same index, so the lists are not
                        // rebuilt twice.
                        dataDevices.get(position).frequency = 2.4;
                    } else {
                        AppLogger.e(StringDecoder.decryptSafe("99343"), StringDecoder.decryptSafe("99349"));
                        // The non-2.4 path mirrors the branch above, with bandwidths 40 and 80 and
                        // the higher channel numbers.
                        holder.dataAdapter = new ArrayAdapter<Integer>(holder.itemView.getContext(), R.layout.wifi_spinner_item, new Integer[]{40, 80});
                        holder.dataAdapter.setDropDownViewResource
                                (android.R.layout.simple_spinner_dropdown_item);
                        holder.bandwithSpinner.setAdapter(holder.dataAdapter);

                        holder.dataAdapter = new ArrayAdapter<String>(holder.itemView.getContext(), R.layout.wifi_spinner_item, new String[]{StringDecoder.decryptSafe("99350"), StringDecoder.decryptSafe("99351"), StringDecoder.decryptSafe("99352"), StringDecoder.decryptSafe("99353"), StringDecoder.decryptSafe("99354"), "44", "46", "48",
                                "50", "52", "54", "56", "58", "60", "62", "64", "100", "102", "104", "106",
                                "108", "110", "112", "114", "116", "118", "120", "122", "124", "126", "128",
                                "132", "134", "136", "138", "140", "142", "144", "149", "151", "153", "155",
                                "157", "159", "161", "165"});
                        holder.dataAdapter.setDropDownViewResource
                                (android.R.layout.simple_spinner_dropdown_item);
                        holder.channelSpinner.setAdapter(holder.dataAdapter);

                        dataDevices.get(position).frequency = 5;
                    }
                }
                AppLogger.e(StringDecoder.decryptSafe("99355"), dataDevices.get(position).isFirstTime + StringDecoder.decryptSafe("99340"));
                // isFirstTime lives on the model, so it stays false across rebinds. On a rebind,
                // the binding-time callback is still stopped by the frequency comparison, because
                // the selection was derived from that same frequency.
                dataDevices.get(position).isFirstTime = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        holder.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The model is overwritten from the form before the request. The password is
                    // sent as encrypt2 output, and the model gets the plain text back once the
                    // request body is built.
                    dataDevices.get(position).ssIdName = holder.ssid.getText().toString();
                    String plainPassword = holder.password.getText().toString();
                    dataDevices.get(position).password = AppUtils.encrypt2(plainPassword);
                    if(holder.hiddeSwitch.isChecked()) {
                        // The hidden switch maps to one of two stored values that the request body
                        // carries.
                        dataDevices.get(position).hidden = StringDecoder.decryptSafe("99629");
                    } else {
                        dataDevices.get(position).hidden = StringDecoder.decryptSafe("99630");
                    }
                    // The power switch state replaces enable. The card's icon and label only
                    // follow it on the next bind.
                    dataDevices.get(position).enable = holder.wifiPowerSwitch.isChecked();

                    // Shown before the request starts, because every handler in changeDataStb
                    // dismisses this field.
                    dialog = DialogHelper.showIn(activity);
                    // changeDataStb serializes the body with gson.toJson before it returns, so
                    // restoring the plain password on the next line does not change what is sent.
                    changeDataStb(dataDevices.get(position), holder);
                    dataDevices.get(position).password = plainPassword;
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
        // isLocation decides between the stored location text and a fixed placeholder string.
        if (dataDevices.get(position).isLocation) {
            AppLogger.e(StringDecoder.decryptSafe("99575"), StringDecoder.decryptSafe("99576"));
            holder.location.setText(dataDevices.get(position).location);
        } else {
            AppLogger.e(StringDecoder.decryptSafe("99575"), StringDecoder.decryptSafe("99577"));
            holder.location.setText(StringDecoder.decryptSafe("99578"));
        }
    }


    @Override
    public int getItemCount() {
        // Reads the live list, so additions or removals made by the caller change the count
        // without any copy being involved.
        return dataDevices.size();
    }

    /**
     * Looks every view up once, when the holder is created. dataAdapter is a scratch slot that the
     * frequency listener overwrites with each adapter it builds.
     */
    public static class WifiDeviceViewHolder extends RecyclerView.ViewHolder {
        public Spinner securityOptionSpinner;
        public LinearLayout advanceSettings;
        public LinearLayout contentAdvanceSettings;
        public Spinner bandwithSpinner;
        public Spinner acsSpinner;
        public Spinner channelSpinner;
        public Spinner powerSpinner;
        public Spinner frequencySpinner;
        public EditText ssid;
        public EditText password;
        public SwitchCompat wifiPowerSwitch;
        public SwitchCompat hiddeSwitch;
        public TextView ssidTxt;
        public Button updateButton;
        public LinearLayout errorForm;
        public NestedScrollView mScrollContent;
        public LinearLayout okCard;
        public TextView location;
        /**
         * Raw type because it holds both an Integer bandwidth adapter and a String channel adapter
         * at different moments. After a frequency change it ends up holding the channel adapter.
         */
        public ArrayAdapter dataAdapter;
        public ImageView wifiPowerImg;
        public TextView passName;
        public TextView wifiPowerState;


        public WifiDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            securityOptionSpinner = (Spinner) itemView.findViewById(R.id.security_option_spinner);
            advanceSettings = (LinearLayout) itemView.findViewById(R.id.advance_settings);
            contentAdvanceSettings = (LinearLayout) itemView.findViewById(R.id.content_advance_settings);
            bandwithSpinner = (Spinner) itemView.findViewById(R.id.bandwith);
            acsSpinner = (Spinner) itemView.findViewById(R.id.acs);
            channelSpinner = (Spinner) itemView.findViewById(R.id.channel);
            powerSpinner = (Spinner) itemView.findViewById(R.id.power);
            frequencySpinner = (Spinner) itemView.findViewById(R.id.frequency);
            ssid = (EditText) itemView.findViewById(R.id.ssid);
            password = (EditText) itemView.findViewById(R.id.password);
            wifiPowerSwitch = (SwitchCompat) itemView.findViewById(R.id.wifi_power);
            hiddeSwitch = (SwitchCompat) itemView.findViewById(R.id.hidden);
            ssidTxt = (TextView) itemView.findViewById(R.id.ssid_txt);
            updateButton = (Button) itemView.findViewById(R.id.update_button);
            errorForm = (LinearLayout) itemView.findViewById(R.id.error_form);
            mScrollContent = (NestedScrollView) itemView.findViewById(R.id.mScrollContent);
            okCard = (LinearLayout) itemView.findViewById(R.id.wifi_update_form);
            location = (TextView) itemView.findViewById(R.id.location);
            wifiPowerImg = (ImageView) itemView.findViewById(R.id.wifi_power_img);
            passName = (TextView) itemView.findViewById(R.id.passName);
            wifiPowerState = (TextView) itemView.findViewById(R.id.wifi_power_state);
        }
    }

    /**
     * Two-step update. The first request posts the edited network and returns tickets; the status
     * request then posts those tickets back. The loading dialog stored in the dialog field is
     * dismissed on every path.
     */
    public void changeDataStb(WifiNetwork wifi, WifiDeviceViewHolder holder) {
        // Sends one device id taken from wifi.devices, with includeONT false. The edited network
        // goes in dataDevice with the password as encrypt2 left it.
        DeviceRequest wr = new DeviceRequest();
        wr.session = session;
        wr.dataDevice = wifi;
        wr.devices = new String[1];
        wr.devices[0] = wifi.devices;
        wr.includeONT = false;
        Context context = holder.itemView.getContext();
        // A new queue is made for each update, and another one for the status request.
        RequestQueue queue = VolleyUtils.newRequestQueue(context);
        // The URL comes from a string resource. The body is built from wr right here, before the
        // method returns, and the response is parsed into TicketResponse.
        final GsonRequest<TicketResponse> request = new GsonRequest<TicketResponse>(SC.getString(R.string.update_wifi_devices), gson.toJson(wr), TicketResponse.class, null, new Response.Listener<TicketResponse>() {
            @Override
            public void onResponse(final TicketResponse ticketResponsed) {
                AppLogger.e(StringDecoder.decryptSafe("99058"), ticketResponsed.toString());
                final TicketResponse ticketResponse = ticketResponsed;
                // The status endpoint receives the ticket response itself as its body, so the
                // session is copied into it first.
                ticketResponse.session = session;
                RequestQueue queue1 = VolleyUtils.newRequestQueue(context);
                String getStatus = SC.getString(R.string.get_status_wifi_device);

                //aqui se lanza la petición
                final JsonBodyRequest statusRequest = new JsonBodyRequest(getStatus, gson.toJson(ticketResponse),
                        null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject result) {
                        try {
                            int countx = 0;
                            // For each ticket id, reads that ticket's object in the result and
                            // tests one field against four accepted values. A missing ticket key
                            // or field throws JSONException.
                            for (int i = 0; i < ticketResponse.tickets.length; i++) {
                                if (result.getJSONObject(ticketResponse.tickets[i]).getString(StringDecoder.decryptSafe("99366")).equals(StringDecoder.decryptSafe("99367")) ||
                                        result.getJSONObject(ticketResponse.tickets[i]).getString(StringDecoder.decryptSafe("99366")).equals(StringDecoder.decryptSafe("99368")) ||
                                        result.getJSONObject(ticketResponse.tickets[i]).getString(StringDecoder.decryptSafe("99366")).equals(StringDecoder.decryptSafe("99369")) ||
                                        result.getJSONObject(ticketResponse.tickets[i]).getString(StringDecoder.decryptSafe("99366")).equals(StringDecoder.decryptSafe("99370"))) {
                                    countx++;
                                    AppLogger.e(StringDecoder.decryptSafe("99371"), result.getJSONObject(ticketResponse.tickets[i]).getString(StringDecoder.decryptSafe("99366")));
                                }
                            }
                            // Success needs exactly three matching tickets. For example, three
                            // tickets that all match lead to success, while two matches, or four,
                            // take the failure toast.
                            if (countx == 3) {
                                dialog.dismissAllowingStateLoss();
                                Toast toast1 = Toast.makeText(activity,
                                        StringDecoder.decryptSafe("99372"), Toast.LENGTH_LONG);
                                toast1.show();
                                // Leaves the current screen and then shows WifiFragment again
                                // through the activity's fragment manager.
                                activity.onBackPressed();
                                WifiFragment.showFragment(activity.getSupportFragmentManager());
                            } else {
                                Toast toast2 = Toast.makeText(activity,
                                        StringDecoder.decryptSafe("99373"), Toast.LENGTH_LONG);
                                toast2.show();
                                dialog.dismissAllowingStateLoss();
                            }
                        } catch (JSONException e) {
                            Toast.makeText(activity,
                                    StringDecoder.decryptSafe("99373"), Toast.LENGTH_LONG).show();
                            dialog.dismissAllowingStateLoss();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // If the status call fails, the dialog closes and the screen goes back
                        // without a toast.
                        dialog.dismissAllowingStateLoss();
                        activity.onBackPressed();
                    }
                });
                statusRequest.setTag(StringDecoder.decryptSafe("99059"));
                // Both requests share the same retry policy.
                statusRequest.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
                queue1.add(statusRequest);
                AppLogger.e(StringDecoder.decryptSafe("99060"), ticketResponse.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // If the first request fails, no status request is made; the dialog closes and the
                // screen goes back.
                dialog.dismissAllowingStateLoss();
                activity.onBackPressed();
            }
        });
        request.setTag(StringDecoder.decryptSafe("99553"));
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        // Queued asynchronously, so the method returns before any response arrives. The caller
        // then restores the plain password on the model.
        queue.add(request);
        AppLogger.e(StringDecoder.decryptSafe("99554"), wr.toString());
    }
}
