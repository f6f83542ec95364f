/*
 * Lets the user pick a billing period and download that period's documents. A static factory puts
 * the bill detail into the fragment's arguments as JSON. onViewCreated reads it back, builds the
 * period chips and fetches the first period's document availability. Choosing a chip repeats that
 * fetch. Tapping a listed document requests its file, which is decoded from base64 and written
 * into the public Downloads folder. Every request goes through one Volley queue, and the shared
 * dialog field holds the loading dialog that each request's callbacks dismiss.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.android.volley.Response;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.facetec.sdk.R;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mx.talrolor.onboarding.RetryPolicies;
import mx.talrolor.core.features.billdocuments.dto.BillsDetail;
import mx.talrolor.onboarding.billdocuments.account.model.DocumentAvailability;
import mx.talrolor.onboarding.billdocuments.account.model.DocumentRequest;
import mx.talrolor.onboarding.billdocuments.account.model.Invoice;
import mx.talrolor.onboarding.billdocuments.account.adapter.DocumentAdapter;
import mx.talrolor.onboarding.billdocuments.account.adapter.MonthChipAdapter;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.vellarel.le27fa135.util.SC;
import app.util.AppUtils;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.vellarel.le27fa135.model.StringResponseRequest;
import mx.com.lanlevo.core41.cash.ui.DocumentViewerFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillDocumentsFragment extends Fragment implements MonthChipAdapter.MonthSelectListener, DocumentAdapter.DocumentSelectListener, AppUtils.OkCallback {
    public RecyclerView recycleviewDates;
    public RecyclerView recycleviewDocuments;
    /**
     * Created in onViewCreated, so every request method needs the view to exist first;
     * onDestroyView cancels requests on it by tag.
     */
    public RequestQueue mRequestQueue;
    /**
     * Decoded from the arguments JSON; its billsLists feeds both the period chips and the period
     * sent in each availability request.
     */
    public BillsDetail getBillsDetail;
    public MonthChipAdapter datesAdapter;
    public DocumentAdapter documentsAdapter;
    /**
     * Holds whichever loading dialog was shown last; each request path replaces it before sending,
     * and its callbacks dismiss it.
     */
    public DialogFragment dialog;
    /**
     * Shared serializer for the request bodies sent by getDocuments and getDocument.
     */
    public final Gson gson = new Gson();
    /**
     * Serializes the bill detail to JSON because the arguments Bundle carries it as a plain
     * string, which onViewCreated parses back.
     */
    public static void showFragment(FragmentManager fm, BillsDetail billsDetail) {
        Fragment fragment = new BillDocumentsFragment();
        Bundle bundle = new Bundle();
        String jsonPayLoad = new Gson().toJson(billsDetail);
        bundle.putString(StringVault.decryptSafe("95264"), jsonPayLoad);
        fragment.setArguments(bundle);
        String tag = StringVault.decryptSafe("95265");
        // The transaction adds the fragment over the container rather than replacing it and
        // records it on the back stack under the same tag, so closing the screen with back removes
        // it.
        fm.beginTransaction().add(R.id.container, fragment, tag).addToBackStack(tag).commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.core4__activity_documents_account, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh queue is built for each view, so requests are only sent once the view is
        // created.
        mRequestQueue = VolleyUtils.newRequestQueue(getContext());
        // The dialog is shown before the first fetch, and that fetch's response or error callback
        // dismisses it.
        dialog = LoadingDialog.showIn(getActivity());
        recycleviewDates = view.findViewById(com.TotalPlay.totalplay.R.id.recycleview_dates);
        recycleviewDocuments = view.findViewById(com.TotalPlay.totalplay.R.id.recycleview_documents);
        // getArguments must be non-null, which holds when the fragment is opened through
        // showFragment.
        getBillsDetail = new Gson().fromJson(getArguments().getString(StringVault.decryptSafe("95284")), BillsDetail.class);
        // billsLists needs at least one entry, since get(0) on an empty list throws; the first
        // period is loaded before any chip is chosen.
        getDocuments(getBillsDetail.billsLists.get(0), 0);
        datesAdapter = new MonthChipAdapter(getBillsDetail.billsLists, this);
        recycleviewDates.setAdapter(datesAdapter);
        view.findViewById(com.TotalPlay.totalplay.R.id.action_bar_close).setOnClickListener(this::handleCloseClick);
    }

    @Override
    public void OnCheckedChangeListener(Invoice startPeriod, int position) {
        // Each chip selection shows a new loading dialog, which the fetch's callbacks dismiss.
        dialog = LoadingDialog.showIn(getActivity());
        getDocuments(startPeriod, position);
    }

    /**
     * The requested period is read from billsLists at the given position, while the start and end
     * periods stored on each entry come from the passed Invoice.
     */
    public void getDocuments(Invoice startPeriod, int position) {
        DocumentAvailability getDocumentsReq = new DocumentAvailability();
        getDocumentsReq.session = CookieStore.getCurrentGalleta();
        getDocumentsReq.period = getNameMonth(getBillsDetail.billsLists.get(position).startingPeriod, StringVault.decryptSafe("95280"), StringVault.decryptSafe("95281"));
        StringResponseRequest request = new StringResponseRequest(SC.getString(com.TotalPlay.totalplay.R.string.get_docs_availability), gson.toJson(getDocumentsReq), null, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String stringAlias = StringVault.decryptSafe("95238");
                String stringAvailable = StringVault.decryptSafe("95239");
                // The dialog is dismissed before parsing, so a JSONException clears the spinner
                // but leaves the previous list on screen and only logs the stack trace.
                dialog.dismissAllowingStateLoss();
                try {
                    JSONArray resultArray = new JSONArray(response);
                    List<DocumentAvailability> documentsList = new ArrayList<>();
                    // For example, an array of three entries where one reports available as false
                    // yields a two-entry list.
                    for (int i = 0; i < resultArray.length(); i++) {
                        DocumentAvailability documentsEntry = new DocumentAvailability();
                        JSONObject jsonObject = resultArray.getJSONObject(i);
                        // Only documents reported as available are listed
                        if (jsonObject.getBoolean(stringAvailable)) {
                            documentsEntry.available = jsonObject.getBoolean(stringAvailable);
                            documentsEntry.type = jsonObject.getString(StringVault.decryptSafe("95240"));
                            // Alias is optional in the response; entries without it keep a null
                            // alias, which OnClickedListener checks before downloading.
                            if (jsonObject.has(stringAlias)) {
                                documentsEntry.alias = jsonObject.getString(stringAlias);
                            }
                            documentsEntry.startPeriod = startPeriod.startingPeriod;
                            documentsEntry.endPeriod = startPeriod.endPeriod;
                            documentsList.add(documentsEntry);
                        }
                    }
                    // The first successful response creates and attaches the adapter; later ones
                    // reuse it, replace its data and refresh every row.
                    if (documentsAdapter == null) {
                        documentsAdapter = new DocumentAdapter(documentsList, BillDocumentsFragment.this);
                        recycleviewDocuments.setAdapter(documentsAdapter);
                    } else {
                        documentsAdapter.rechargeDocuments(documentsList);
                        documentsAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismissAllowingStateLoss();
                Toast.makeText(getActivity(), StringVault.decryptSafe("95250"), Toast.LENGTH_LONG).show();
                // A failed availability request shows a toast and leaves the screen through back
                // navigation.
                getActivity().onBackPressed();
            }
        });
        request.setTag(StringVault.decryptSafe("95282"));
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(request);
    }

    /**
     * Parses the date with one pattern and formats it with another, both in the default locale;
     * unparsable input falls back to a fixed vault string instead of throwing.
     */
    public String getNameMonth(String dateStr, String inputFormat, String outputFormat) {
        SimpleDateFormat inputDateFormat = new SimpleDateFormat(inputFormat, Locale.getDefault());
        try {
            Date date = inputDateFormat.parse(dateStr);
            SimpleDateFormat outputDateFormat = new SimpleDateFormat(outputFormat, Locale.getDefault());
            return outputDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return StringVault.decryptSafe("95283");
        }
    }

    private void handleCloseClick(View view) {
        getActivity().onBackPressed();
    }

    @Override
    public void OnClickedListener(DocumentAvailability documentEntry) {
        // The alias is sent as the docs field of the download request, so documents without one
        // cannot be fetched and an error dialog is shown instead.
        if (documentEntry.alias != null)
        {
            dialog = LoadingDialog.showIn(getActivity());
            getDocument(documentEntry);
        }
        else
            AppUtils.showErrorDialog(getActivity(), StringVault.decryptSafe("95266"), StringVault.decryptSafe("95267"), StringVault.decryptSafe("95268"), this);
    }

    public void getDocument(DocumentAvailability docEntry) {
        DocumentRequest getDocumentsReq = new DocumentRequest();
        getDocumentsReq.session = CookieStore.getCurrentGalleta();
        getDocumentsReq.period = getNameMonth(docEntry.startPeriod, StringVault.decryptSafe("95277"), StringVault.decryptSafe("95278"));
        getDocumentsReq.docs = docEntry.alias;
        GsonRequest<DocumentRequest> request = new GsonRequest<>(SC.getString(com.TotalPlay.totalplay.R.string.get_docs), this.gson.toJson(getDocumentsReq),
                DocumentRequest.class, null, new Response.Listener<DocumentRequest>() {
            // Needed because downloadBase64Pdf uses java.util.Base64, which is only available from
            // API 26.
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onResponse(DocumentRequest response) {
                // The loading dialog stays open here; downloadBase64Pdf dismisses it on each of
                // its exits.
                downloadBase64Pdf(response.file, response.format, docEntry.type, getNameMonth(docEntry.startPeriod,
                        StringVault.decryptSafe("95251"), StringVault.decryptSafe("95252")), getNameMonth(docEntry.endPeriod,
                        StringVault.decryptSafe("95251"), StringVault.decryptSafe("95252")));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismissAllowingStateLoss();
                AppUtils.showErrorDialog(getActivity(), StringVault.decryptSafe("95258"), StringVault.decryptSafe("95259")
                        , StringVault.decryptSafe("95260"), BillDocumentsFragment.this);
            }
        });
        request.setTag(StringVault.decryptSafe("95279"));
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(request);
    }

    // Writes the decoded document into the public Downloads folder and opens it when it has the viewer's format
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void downloadBase64Pdf(String base64String, String format, String nameOfficial, String periodStart, String periodEnd) {
        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The file name joins the document type, both periods and the lowercased format with vault
        // separators; the same name is rebuilt below for the viewer.
        File file = new File(downloadsDir, nameOfficial + StringVault.decryptSafe("95269") + periodStart +
                StringVault.decryptSafe("95270") + periodEnd + StringVault.decryptSafe("95271") + format.toLowerCase());
        // Rejects a name whose parts resolve to a location outside Downloads, showing the same
        // error dialog used for write failures.
        if (!isInsideDirectory(downloadsDir, file)) {
            AppUtils.showErrorDialog(getActivity(), StringVault.decryptSafe("95274"), StringVault.decryptSafe("95275"), StringVault.decryptSafe("95276"), this);
            dialog.dismissAllowingStateLoss();
            return;
        }
        // If creation fails, the error is only logged, and opening the stream below then fails
        // into the catch block.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // try-with-resources closes the stream on success and on failure. Malformed or null base64
        // input throws inside the block and is caught by the general catch.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            byte[] decodedBytes = Base64.getDecoder().decode(base64String);
            fos.write(decodedBytes);
            dialog.dismissAllowingStateLoss();
            Toast.makeText(getActivity(), nameOfficial + StringVault.decryptSafe("95272"), Toast.LENGTH_LONG).show();
            // The viewer opens only when the lowercased format equals the vault value; other
            // formats end with just the saved-file toast.
            if (format.toLowerCase().equals(StringVault.decryptSafe("95273"))) {
                DocumentViewerFragment.showFragment(getParentFragmentManager(), nameOfficial + StringVault.decryptSafe("95269")
                        + periodStart + StringVault.decryptSafe("95270") + periodEnd + StringVault.decryptSafe("95271") + format.toLowerCase(),
                        false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showErrorDialog(getActivity(), StringVault.decryptSafe("95274"), StringVault.decryptSafe("95275"), StringVault.decryptSafe("95276"), this);
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Compares canonical paths, which resolves ".." segments and symbolic links before checking
     * the prefix.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            // The separator is appended to the base so that a sibling is not taken as inside. For
            // example, with base /storage/emulated/0/Download, /storage/emulated/0/Download/a.pdf
            // passes, while /storage/emulated/0/Downloads2/a.pdf does not.
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            // If a path cannot be canonicalized, the file is treated as outside the directory.
            return false;
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels queued requests carrying the availability tag, so Volley does not deliver their
        // responses once the view is gone.
        mRequestQueue.cancelAll(request -> StringVault.decryptSafe("95282").equals(request.getTag()));
        super.onDestroyView();
    }

    @Override
    public void clickBtnOk() {

    }
}
