/*
 * Shows the downloadable documents of a customer's bills. A row of bill chips picks a billing
 * period, and an availability request lists that period's documents. Tapping a document fetches it
 * as Base64 and writes it to the public Downloads folder. The bill list arrives as JSON in the
 * fragment arguments and is parsed in onViewCreated before the first availability request, which
 * reads it. Every request is preceded by showing a full-screen dialog stored in the dialog field,
 * and each success or error handler dismisses whatever dialog that field holds at the time.
 */
package billing.docs;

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

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zenrolix.widgets.R;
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

import app.billing.ui.BillChipAdapter;
import app.billing.ui.DocumentAdapter;
import app.cash.DocumentViewerFragment;
import app.config.RetryPolicies;
import app.session.CookieStore;
import app.ui2.FullscreenDialogFragment;
import app.util.AppUtils;
import app.util.StringResources;

import mx.com.lanlevo.core4.billing.model.BillsList;
import mx.com.lanlevo.core4.billing.model.DocsAvailability;
import mx.com.lanlevo.core4.billing.model.GetBillDetail;
import mx.com.lanlevo.core4.billing.model.GetDocs;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.StringRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for both adapters and for alert buttons, so chip taps, document taps and
 * alert confirmations all come back to this fragment.
 */
public class AccountDocumentsFragment extends Fragment implements BillChipAdapter.OnChipSelectListener, DocumentAdapter.OnDocumentClickListener, AppUtils.ButtonListener {

    /**
     * Shared serializer for the request bodies built by both request methods.
     */
    public final Gson gson =  new Gson();
    public BillChipAdapter datesAdapter;
    /**
     * Stays null until the first availability response; later responses reuse it and only swap its
     * list.
     */
    public DocumentAdapter documentsAdapter;
    public RequestQueue requestQueue;
    public RecyclerView datesRecycler;
    public RecyclerView documentsRecycler;
    /**
     * Parsed from the fragment arguments; loadDocumentsAvailability reads its bill list by
     * position, so it must be set before the first call.
     */
    public GetBillDetail billDetail;
    /**
     * Holds the most recently shown full-screen dialog; the chip and document handlers replace it
     * before each request, and the response handlers dismiss it.
     */
    public DialogFragment dialog;


    /**
     * Passes the bill detail as a JSON string under the key read back in onViewCreated, and adds
     * the fragment to R.id.container with a back-stack entry so back returns to the previous
     * screen.
     */
    public static void show(FragmentManager fm, GetBillDetail billDetail) {
        Fragment fragment = new AccountDocumentsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BillsListObj", new Gson().toJson(billDetail));
        fragment.setArguments(bundle);
        fm.beginTransaction()
                .add(R.id.container, fragment, "AccountDocumentsFragment")
                .addToBackStack("AccountDocumentsFragment")
                .commit();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.core4__activity_documents_account, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The queue and the dialog are created before the first request is sent, because that
        // request's handlers use both.
        requestQueue = VolleyUtils.createRequestQueue(getContext());
        dialog = FullscreenDialogFragment.showIn(getActivity());
        datesRecycler = view.findViewById(com.TotalPlay.totalplay.R.id.recycleview_dates);
        documentsRecycler =  view.findViewById(com.TotalPlay.totalplay.R.id.recycleview_documents);
        // Parsing must come before the next line, since loadDocumentsAvailability reads
        // billDetail.billsLists again by position.
        billDetail = new Gson().fromJson(getArguments().getString("BillsListObj"), GetBillDetail.class);
        // The screen opens on the first bill at position 0, while the chip adapter below receives
        // the whole list.
        loadDocumentsAvailability(billDetail.billsLists.get(0), 0);

        datesAdapter = new BillChipAdapter(billDetail.billsLists, this);
        datesRecycler.setAdapter(datesAdapter);

        view.findViewById(com.TotalPlay.totalplay.R.id.action_bar_close).setOnClickListener(view1 -> getActivity().onBackPressed());
    }

    /**
     * java.util.Base64 is only available from API 26, hence the annotation; the response listener
     * that calls this method carries the same one.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void saveDocument(String file64, String format, String doc, String startingDate, String endDate) {
        // For example, doc Invoice, months March and April, and format PDF give the name Invoice
        // March - April.pdf.
        String filename = doc + " " + startingDate + " - " + endDate + "." + format.toLowerCase();
        File nFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), filename);

        // A failed createNewFile is only logged, leaving the stream open below to succeed or fail
        // on its own.
        if (!nFile.exists()){
            try {
                nFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try (FileOutputStream fos = new FileOutputStream(nFile)) {
            // A payload that is not valid Base64 throws IllegalArgumentException, which the
            // catch-all below turns into the error alert.
            byte[] pdfAsBytes = Base64.getDecoder().decode(file64);
            fos.write(pdfAsBytes);
            //se guardo el archivo
            dialog.dismissAllowingStateLoss();
            Toast.makeText(getActivity(), doc + " se descargo correctamente", Toast.LENGTH_LONG).show();
            // Only PDFs are opened in the viewer, which gets the same name as the saved file;
            // other formats are just saved.
            if(format.toLowerCase().equals("pdf")){
                DocumentViewerFragment.show(getParentFragmentManager(), doc + " " + startingDate + " - " + endDate + "." + format.toLowerCase(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showAlert(getActivity(),"Atención", "El proceso no pudo completarse, intentelo nuevamente o comunícate a nuestro centro de Atención a Clientes.", "error", this);

            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Asks the server for one document's content, identified by its alias and the month-year of
     * its start period, and hands the reply to saveDocument.
     */
    public void requestDocument(DocsAvailability docsAvailability) {
        GetDocs getDocs = new GetDocs();
        getDocs.session = CookieStore.getSessionCookie();
        // The availability entry stores its period as yyyy-MM-dd, while the request sends MM-yyyy,
        // so the day is dropped and month and year are reordered.
        getDocs.period = formatDate(docsAvailability.startPeriod, "yyyy-MM-dd", "MM-yyyy");
        getDocs.docs = docsAvailability.alias;

        GsonRequest<GetDocs> stringRequest = new GsonRequest<>(StringResources.getString(com.TotalPlay.totalplay.R.string.get_docs), gson.toJson(getDocs), GetDocs.class,null,
                new Response.Listener<GetDocs>() {
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    @Override
                    public void onResponse(GetDocs response) {
                        // The start and end periods become full month names in the default locale
                        // for the file name.
                        saveDocument(response.file, response.format, docsAvailability.type, formatDate(docsAvailability.startPeriod, "yyyy-MM-dd", "MMMM"), formatDate(docsAvailability.endPeriod, "yyyy-MM-dd", "MMMM"));
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network or server error, the dialog shown by onDocumentSelected is
                        // closed before the alert appears.
                        dialog.dismissAllowingStateLoss();
                        AppUtils.showAlert(getActivity(),"Atención", "El proceso no pudo completarse, intentelo nuevamente o comunícate a nuestro centro de Atención a Clientes.", "error", AccountDocumentsFragment.this);
                    }
                }
        );

        // Tagged separately from the availability requests, which use getDocuments.
        stringRequest.setTag("getDocument");
        stringRequest.setRetryPolicy(RetryPolicies.defaultPolicy);
        requestQueue.add(stringRequest);
    }

    /**
     * Fetches which documents exist for one bill period and shows only the available ones in the
     * documents list.
     */
    public void loadDocumentsAvailability(BillsList billsList, int position) {

        DocsAvailability docsAvailability = new DocsAvailability();
        docsAvailability.session = CookieStore.getSessionCookie();
        // The period sent comes from the bill at position in billDetail, while the start and end
        // copied into each entry come from the billsList argument.
        docsAvailability.period = formatDate(billDetail.billsLists.get(position).startingPeriod, "yyyy-MM-dd", "MM-yyyy");

        StringRequest stringRequest = new StringRequest(StringResources.getString(com.TotalPlay.totalplay.R.string.get_docs_availability), gson.toJson(docsAvailability), null,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // The dialog is closed before parsing, so it goes away even if the JSON is
                        // malformed.
                        dialog.dismissAllowingStateLoss();
                        try {
                            JSONArray jArray = new JSONArray(response);
                            List<DocsAvailability> docsAvailabilityList = new ArrayList<DocsAvailability>();

                            for (int i = 0; i < jArray.length(); i++) {

                                DocsAvailability docsAvailability = new DocsAvailability();
                                JSONObject object = jArray.getJSONObject(i);

                                // Unavailable entries are skipped; a missing available key throws,
                                // which aborts the whole parse and leaves the list unchanged.
                                if (!object.getBoolean("available")) {
                                    continue;
                                }
                                docsAvailability.available = object.getBoolean("available");
                                docsAvailability.type = object.getString("type");
                                // alias is optional and stays null when absent; onDocumentSelected
                                // then refuses that entry with an alert.
                                if (object.has("alias")){
                                    docsAvailability.alias= object.getString("alias");
                                }
                                // Start and end are copied from the selected bill so
                                // requestDocument and saveDocument can build the period and file
                                // name without looking the bill up again.
                                docsAvailability.startPeriod = billsList.startingPeriod;
                                docsAvailability.endPeriod = billsList.endPeriod;
                                docsAvailabilityList.add(docsAvailability);
                            }
                            // The adapter is created on the first response and reused afterwards,
                            // with its data replaced and the list redrawn.
                            if(documentsAdapter == null){
                                documentsAdapter = new DocumentAdapter(docsAvailabilityList,AccountDocumentsFragment.this);
                                documentsRecycler.setAdapter(documentsAdapter);
                            }else{
                                documentsAdapter.setDocuments(docsAvailabilityList);
                                documentsAdapter.notifyDataSetChanged();
                            }



                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // If availability cannot be loaded, the screen shows a toast and closes
                        // itself through the back action.
                        dialog.dismissAllowingStateLoss();
                        Toast.makeText(getActivity(), "No se pudo obtener su informacion intente mas tarde", Toast.LENGTH_LONG).show();
                        getActivity().onBackPressed();
                    }
                }
        );
        stringRequest.setTag("getDocuments");
        stringRequest.setRetryPolicy(RetryPolicies.defaultPolicy);
        requestQueue.add(stringRequest);
    }

    /**
     * Reformats a date string between two SimpleDateFormat patterns in the default locale. For
     * example, a yyyy-MM-dd value with MM-yyyy keeps only month and year, and MMMM yields the full
     * month name. A ParseException is logged and an empty string is returned.
     */
    public String formatDate(String date, String currentPatter, String newPattern) {
        Date  d = null;
        String formattedDate = "";
        SimpleDateFormat sdf = new SimpleDateFormat(currentPatter, Locale.getDefault());
        try {
            d = sdf.parse(date);
            formattedDate = new SimpleDateFormat(newPattern, Locale.getDefault()).format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formattedDate;
    }

    @Override
    public void onDocumentSelected(DocsAvailability docsAvailability) {
        // Documents without an alias cannot be requested, so only aliased ones show the dialog and
        // start a download.
        if(docsAvailability.alias != null){
            dialog = FullscreenDialogFragment.showIn(getActivity());
            requestDocument(docsAvailability);
        }else{
            AppUtils.showAlert(getActivity(),"Atención", "El proceso no pudo completarse, intentelo nuevamente o comunícate a nuestro centro de Atención a Clientes.", "error", AccountDocumentsFragment.this);
        }
    }

    @Override
    public void onChipSelected(BillsList billsList, int position) {
        // A new dialog is shown for each chip tap, and the availability handler dismisses it when
        // the reply arrives.
        dialog = FullscreenDialogFragment.showIn(getActivity());
        loadDocumentsAvailability(billsList, position);
    }

    @Override
    public void onDestroyView() {
        // Pending availability requests are cancelled so their handlers do not reach views that
        // are being torn down.
        requestQueue.cancelAll("getDocuments");
        super.onDestroyView();
    }

    @Override
    public void clickBtnOk() {

    }
}
