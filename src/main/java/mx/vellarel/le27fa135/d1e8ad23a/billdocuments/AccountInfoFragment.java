/*
 * Shows a billing account summary. On view creation it posts a bill-detail request through Volley
 * and fills the header, totals and package breakdown from the response. It also builds a month
 * chip list, and picking a chip re-renders the package section through setPackageInfo. A loading
 * dialog is shown first and is dismissed on a network error, on an empty invoice list, or once the
 * optional ZalviFen accounts observer reports success or error. Fields such as month, year, cardId
 * and balanceToPay are written by these responses and read later by click handlers, so a handler
 * sees null until the matching response has arrived.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.card.edit.RoutedRequest;
import app.billing.model2.PaymentCard;
import app.billing.model2.ServiceResponse2;
import payments.ui.SendMailActivity;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.talrolor.onboarding.RetryPolicies;
import mx.com.talrolor.main.billdocuments.model.BillDetailData;
import mx.talrolor.onboarding.billdocuments.account.model.BundleBills;
import mx.talrolor.onboarding.billdocuments.account.model.Invoice;
import mx.talrolor.onboarding.billdocuments.account.adapter.MonthChipAdapter;
import mx.talrolor.onboarding.billdocuments.account.adapter.PayDescriptionAdapter;
import mx.talbetia.model.MenuItem2;
import mx.talbetia.model.OrderRequest;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.util.NetworkUtils;
import mx.renbetix.viewmodel.FamilyShareViewModel;
import mx.vellarel.le27fa135.o6925a122.home.DeepLinkRouter;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.vellarel.le27fa135.model.Resource;
import mx.vellarel.le27fa135.model.ResourceStatus;
import mx.com.lanlevo.core41.cash.adapters.ZalviFenCardsAdapter;
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse;
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.cash.model.base.ZalviFenViewModelFactory;
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel;

/**
 * Acts as the listener for three callbacks: month chip selection arrives in
 * OnCheckedChangeListener, the OK button of every error dialog arrives in clickBtnOk, and the
 * card-payment route lookup arrives in successRouted or errorRouted.
 */
public class AccountInfoFragment extends Fragment implements MonthChipAdapter.MonthSelectListener, NetworkUtils.OkCallback, RoutedRequest.RoutedCallback {
    public RequestQueue mRequestQueue;
    public final Gson gson = new Gson();

    public DialogFragment dialog;
    /**
     * Holds the last successful bill-detail response, which openBillDocuments passes on as is; it
     * stays null until that response arrives.
     */
    public BillDetailData getBillsDetail;

    public TextView payDate, totalToPay;
    public RecyclerView recycleviewDates, recycleviewDescription;
    public TextView headerTxt2, packageName, packagePrice, packageExtraPrice, packageExtraPromo, packageNamePay, packageDate, packagePricePay, packagePriceList;
    public ConstraintLayout containerPackExtra, containerPackPromo;
    public ImageView icExpandInfo;
    public Button btnCard;
    public View divider2, divider1, documentsOption;

    public FamilyShareViewModel containerViewModel;

    public PayDescriptionAdapter extraDescriptionAdapter;
    public MonthChipAdapter datesAdapter;

    public List<PaymentCard> mCards = new ArrayList<>();
    public TextView descrptionText;
    public ConstraintLayout payContainerZalvifen;
    /**
     * Copies the static CASE_SELECTED_CARD when the instance is built; that static is not final,
     * so a later change to it does not reach instances already built.
     */
    public int stateButtonPay = CASE_SELECTED_CARD;

    public static int CASE_SELECTED_CARD = 18;

    public RoutedRequest mRoutedPresenter;

    /**
     * month and year come from the selected invoice's startingPeriod, cardId from the first card
     * of the first ZalviFen account, and balanceToPay from the bill-detail balance.
     */
    public String cardId, month, year, balanceToPay;

    public ZalviFenViewModel zalviFenViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment and is handed later to DeepLinkRouter when the
        // ZalviFen panel is tapped.
        containerViewModel = new ViewModelProvider(this).get(FamilyShareViewModel.class);

        // A NullPointerException anywhere in the profile or session chain, or inside the call, is
        // swallowed, so the fragment still builds when no profile is selected.
        try {
            containerViewModel.startActionSendToken(ProfilePrefs.getPerfilSeleccionado().getProfileVO().getAccount(), SessionManager.getInstance().getUserPhone());
        } catch (NullPointerException exception) {
            //No hacer nada
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.core4__fragment_account_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds a new request queue each time the view is created, and billDetail adds its
        // request to it.
        mRequestQueue = VolleyUtils.newRequestQueue(getContext());

        // The dialog is shown before any request starts, so it covers the bill fetch until one of
        // the terminal callbacks dismisses it.
        dialog = LoadingDialog.showIn(getActivity());

        payDate = view.findViewById(R.id.pay_date);
        totalToPay = view.findViewById(R.id.total_to_pay);
        recycleviewDates = view.findViewById(R.id.recycleview_dates);
        headerTxt2 = view.findViewById(R.id.header_txt2);
        packageName = view.findViewById(R.id.package_name);
        packagePrice = view.findViewById(R.id.package_price);
        packageExtraPrice = view.findViewById(R.id.package_extra_price);
        packageExtraPromo = view.findViewById(R.id.package_extra_promo);
        packageNamePay = view.findViewById(R.id.package_name_pay);
        packageDate = view.findViewById(R.id.package_date);
        packagePricePay = view.findViewById(R.id.package_price_pay);
        containerPackExtra = view.findViewById(R.id.pay_container_pack_extra);
        recycleviewDescription = view.findViewById(R.id.recycleview_description);
        containerPackPromo = view.findViewById(R.id.pay_container_pack_promo);
        icExpandInfo = view.findViewById(R.id.ic_expand_info);
        packagePriceList = view.findViewById(R.id.package_price_list_total);
        btnCard = view.findViewById(R.id.pay_btn_card);
        divider2 = view.findViewById(R.id.divider_pack2);
        divider1 = view.findViewById(R.id.divider_pack1);
        documentsOption = view.findViewById(R.id.view_documents_option);
        descrptionText = view.findViewById(R.id.descrption_text);
        payContainerZalvifen = view.findViewById(R.id.pay_container_zalvifen);

        containerPackExtra.setOnClickListener(this::toggleDescription);
        btnCard.setOnClickListener(this::startRouted);
        documentsOption.setOnClickListener(this::openBillDocuments);
        view.findViewById(R.id.action_bar_close).setOnClickListener(this::closeScreen);

        // This session add-on check is the only place that can make the panel visible;
        // onAccountsResult can only hide it afterwards.
        if(SessionManager.getInstance().hasAddOnn(StringVault.decode("95371"))) {
            payContainerZalvifen.setVisibility(View.VISIBLE);
        }else{
            payContainerZalvifen.setVisibility(View.GONE);
        }
        payContainerZalvifen.setOnClickListener(this::payByCard);

        view.findViewById(R.id.btn_send_email).setOnClickListener(this::sendEmail);

        // Runs last, after every view is bound, because its callbacks write straight into these
        // views.
        billDetail();
    }

    private void toggleDescription(View view) {
        // isShown is true only when the list and all its ancestors are visible, so the click
        // switches between the two states and swaps the arrow icon to match.
        if (recycleviewDescription.isShown()) {
            recycleviewDescription.setVisibility(View.GONE);
            icExpandInfo.setImageDrawable(getResources().getDrawable(R.drawable.ic_expand_more));
        } else {
            recycleviewDescription.setVisibility(View.VISIBLE);
            icExpandInfo.setImageDrawable(getResources().getDrawable(R.drawable.ic_expand_less));
        }
    }

    private void startRouted(View v) {
        // A new RoutedRequest is built on every tap, and onCreate must run before getRouted; the
        // result comes back through successRouted or errorRouted.
        mRoutedPresenter = new RoutedRequest((AppCompatActivity) getActivity(), this);
        mRoutedPresenter.onCreate();
        mRoutedPresenter.getRouted();
    }

    private void openBillDocuments(View v) {
        // Passes getBillsDetail, which is still null if the user taps before the bill-detail
        // response arrives.
        BillDocumentsFragment.showFragment(requireActivity().getSupportFragmentManager(), getBillsDetail);
    }

    private void closeScreen(View v) {
        requireActivity().onBackPressed();
    }

    private void payByCard(View view) {

        // Builds a sample menu item and gives it a fresh OrderRequest carrying cardId, which stays
        // null unless onAccountsResult found a card.
        MenuItem2 menuItem = MenuItem2.loadSampleWithRef(StringVault.decode("95358"));
        menuItem.link.parameters = new OrderRequest();
        menuItem.link.parameters.payCardId = cardId;

        DeepLinkRouter.openLink((AppCompatActivity) requireActivity(), containerViewModel, menuItem);
    }

    private void sendEmail(View v) {
        // Sends the month and year of the most recently selected invoice, or null ones before the
        // first successful response.
        startActivity(SendMailActivity.launch(requireActivity(), month, year, StringVault.decode("95359")));
    }

    public void billDetail() {
        // Debtor profiles are queried by token, all others by the session cookie
        Object gson2;
        // Whichever body type is chosen is serialized by Gson below, while the response is always
        // parsed as BillDetailData.
        if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.MOROSO) {
            BundleBills bundleBills = new BundleBills();
            gson2 = bundleBills;
            bundleBills.token = SessionManager.getInstance().getToken();
        } else {
            BillDetailData billDetailData = new BillDetailData();
            gson2 = billDetailData;
            billDetailData.session = CookieStore.getCurrentGalleta();
        }

        GsonRequest<BillDetailData> request = new GsonRequest<>(
                SC.getString(R.string.get_bill_detail),
                gson.toJson(gson2),
                BillDetailData.class, null,
                new Response.Listener<BillDetailData>() {
                    @Override
                    public void onResponse(BillDetailData billDetailData) {
                        getBillsDetail = billDetailData;

                        balanceToPay = billDetailData.balance;

                        packageName.setText(billDetailData.bundelName);
                        // The balance is parsed as a float for display and as a double for the
                        // sign test, so a value that fails to parse throws here, inside the
                        // listener.
                        totalToPay.setText(formatNumber(Float.parseFloat(billDetailData.balance)));

                        // Zero and negative balances both take the settled branch and hide the
                        // card button; for example "0" or "-15.5" show the fixed texts, while
                        // "350.5" shows text2 followed by the formatted pay date.
                        if (Double.parseDouble(billDetailData.balance) <= 0) {
                            payDate.setText(StringVault.decode("95323"));
                            headerTxt2.setText(StringVault.decode("95324"));
                            btnCard.setVisibility(View.GONE);

                        } else {
                            headerTxt2.setText(billDetailData.text1);
                            payDate.setText(billDetailData.text2 + getDate(billDetailData.payDate, StringVault.decode("95325"), StringVault.decode("95326"), false));
                        }

                        // Keeps only invoices that have both a balance and a startingPeriod, in
                        // their original order; for example [A with null balance, B, C] becomes
                        // [B, C], and B becomes the default selection.
                        List<Invoice> invoices = new ArrayList<>();
                        for (int i = 0; i < billDetailData.billsLists.size(); i++) {
                            if (billDetailData.billsLists.get(i).balance != null && billDetailData.billsLists.get(i).startingPeriod != null) {
                                invoices.add(billDetailData.billsLists.get(i));
                            }
                        }

                        if (!invoices.isEmpty()) {

                            // The list-price total shown comes from the first kept invoice only,
                            // and chip selection does not change it.
                            packagePriceList.setText(formatNumber(Float.parseFloat(invoices.get(0).priceList)));

                            String sourceFormat = StringVault.decode("95327");
                            // Year and month are read from the same startingPeriod with the same
                            // source pattern and differ only in the output pattern; passing true
                            // skips the capitalization step in getDate.
                            year = getDate(invoices.get(0).startingPeriod, sourceFormat, StringVault.decode("95328"), true);
                            month = getDate(invoices.get(0).startingPeriod, sourceFormat, StringVault.decode("95329"), true);

                            setPackageInfo(invoices.get(0));

                            // This adapter is created once per response and reused by
                            // OnCheckedChangeListener, which only swaps its data.
                            extraDescriptionAdapter = new PayDescriptionAdapter(invoices.get(0).addonsList);

                            recycleviewDescription.setAdapter(extraDescriptionAdapter);

                            datesAdapter = new MonthChipAdapter(invoices, AccountInfoFragment.this);
                            recycleviewDates.setAdapter(datesAdapter);

                            // When the add-on is present, the dialog stays up and is dismissed by
                            // onAccountsResult; otherwise it is dismissed here.
                            if (SessionManager.getInstance().hasAddOnn(StringVault.decode("95330"))) {
                                observer();
                            } else {
                                dialog.dismissAllowingStateLoss();
                            }

                        } else {
                            dialog.dismissAllowingStateLoss();
                            // An empty filtered list is treated like a failure, and tapping OK in
                            // this dialog leaves the screen through clickBtnOk.
                            NetworkUtils.showErrorDialog(getActivity(), StringVault.decode("95331"), StringVault.decode("95332"), StringVault.decode("95333"), AccountInfoFragment.this);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog.dismissAllowingStateLoss();

                        // A network failure shows the same kind of dialog, and its OK also closes
                        // the screen.
                        NetworkUtils.showErrorDialog(getActivity(), StringVault.decode("95334"), StringVault.decode("95335"), StringVault.decode("95336"), AccountInfoFragment.this);
                    }
                });
        // The tag lets a later cancelAll with the same tag on this queue cancel the request.
        request.setTag(StringVault.decode("95363"));
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(request);
    }

    //Cambio fecha al seleccionar otro pack
    @Override
    public void OnCheckedChangeListener(Invoice invoice, int selectedPosition) {
        String sourceFormat = StringVault.decode("95360");
        // Recomputes month and year for the tapped invoice, so a later sendEmail sends the chosen
        // period.
        year = getDate(invoice.startingPeriod, sourceFormat, StringVault.decode("95361"), true);
        month = getDate(invoice.startingPeriod, sourceFormat, StringVault.decode("95362"), true);

        setPackageInfo(invoice);

        // Relies on billDetail having built extraDescriptionAdapter, which holds because chips
        // exist only after that step.
        extraDescriptionAdapter.setDescriptionSelected(invoice.addonsList);
        extraDescriptionAdapter.notifyDataSetChanged();
    }

    //Info de paquete seleccionado
    public void setPackageInfo(Invoice invoice) {
        packagePrice.setText(formatNumber(Float.parseFloat(invoice.balance)));

        // When the invoice has add-ons, each non-null totalDue is added to a running sum that
        // updates the text, and a null totalDue hides the section. For totals "100", null and
        // "50", the text ends at 150 while the section stays hidden, because nothing after the
        // loop shows it again.
        if (invoice.addonsList.size() != 0) {
            containerPackExtra.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
            divider1.setVisibility(View.VISIBLE);
            float extra = 0;
            for (int i = 0; i < invoice.addonsList.size(); i++) {
                if (invoice.addonsList.get(i).totalDue != null) {
                    extra += Float.parseFloat(invoice.addonsList.get(i).totalDue);
                    packageExtraPrice.setText(formatNumber(extra));
                } else {
                    containerPackExtra.setVisibility(View.GONE);
                    divider2.setVisibility(View.GONE);
                    divider1.setVisibility(View.GONE);
                }
            }
        }

        // Because this block runs after the add-on block, its setting of divider2 overrides the
        // add-on block's. The last promo decides visibility: a non-null total shows the section
        // and a null total hides it, while the text keeps the sum of all non-null totals.
        if (invoice.promosList != null && invoice.promosList.size() != 0) {
            float defectofToPay = 0;

            for (int i = 0; i < invoice.promosList.size(); i++) {
                if (invoice.promosList.get(i).totalDue != null) {
                    defectofToPay += Float.parseFloat(invoice.promosList.get(i).totalDue.replace(StringVault.decode("95372"), StringVault.decode("95373")));

                    packageExtraPromo.setText(formatNumber(defectofToPay));
                    containerPackPromo.setVisibility(View.VISIBLE);
                    divider2.setVisibility(View.VISIBLE);
                } else {
                    containerPackPromo.setVisibility(View.GONE);
                    divider2.setVisibility(View.GONE);
                }
            }
        } else {
            containerPackPromo.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
        }

        packageNamePay.setText(StringVault.decode("95374"));
        // Passing false makes getDate upper-case the fourth character of the formatted
        // early-payment date.
        packageDate.setText(StringVault.decode("95375") + getDate(invoice.earlyPaymentDate, StringVault.decode("95376"), StringVault.decode("95377"), false));
        packagePricePay.setText(formatNumber(Float.parseFloat(invoice.priceSoonPayment)));
    }

    /**
     * Parses originalDate with lastFormat and re-formats it with currentFormat, both in the
     * default locale. A ParseException is printed and the decoded fallback string is returned
     * instead. With false, a formatted value "05 abc" becomes "05 Abc"; the substring calls need a
     * result at least four characters long.
     */
    public String getDate(String originalDate, String lastFormat, String currentFormat, boolean useSpanish) {

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(lastFormat, Locale.getDefault());
            Date date = dateFormat.parse(originalDate);
            SimpleDateFormat dateFormatNewMM = new SimpleDateFormat(currentFormat, Locale.getDefault());
            if (!useSpanish) {
                String monthFormat = dateFormatNewMM.format(date);
                // Upper-cases the fourth character of the formatted date
                monthFormat = monthFormat.substring(0, 3) + monthFormat.substring(3, 4).toUpperCase() + monthFormat.substring(4, monthFormat.length());
                return monthFormat;
            }
            return dateFormatNewMM.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return StringVault.decode("95370");
    }

    /**
     * Both branches build the same DecimalFormat from one pattern and differ only in the decoded
     * prefix. The zero test uses float equality, so -0.0f also takes the first branch.
     */
    public String formatNumber(float number) {
        String pattern = StringVault.decode("95367");

        if (number == 0) {
            DecimalFormat format = new DecimalFormat(pattern);
            return StringVault.decode("95368") + format.format(number);
        } else {
            DecimalFormat format = new DecimalFormat(pattern);
            return StringVault.decode("95369") + format.format(number);
        }
    }

    @Override
    public void successRouted(ServiceResponse2 serviceResponse) {
        // Replaces the balance in the routed response with the bill-detail balance before passing
        // it to LoginActivity.startActivity, so it is null if the bill response has not arrived.
        serviceResponse.responseVO.balanceDataVo.balance = balanceToPay;
        LoginActivity.startActivity(requireActivity(), serviceResponse.responseVO.balanceDataVo, false);
    }

    @Override
    public void errorRouted() {
        // Tapping OK here closes the screen through clickBtnOk, like the other error dialogs.
        NetworkUtils.showErrorDialog(requireActivity(), StringVault.decode("95364"), StringVault.decode("95365"), StringVault.decode("95366"), AccountInfoFragment.this);
    }

    @Override
    public void clickBtnOk() {
        // Shared by the three error dialogs that pass this fragment as their callback, so each of
        // them closes the screen.
        requireActivity().onBackPressed();
    }

    /* <------------------------------------- zalviFen --------------------------------------> */

    public void observer() {
        // The ZalviFen view model is created lazily and scoped to the activity, and results are
        // observed with the view lifecycle owner, so delivery stops once the view is destroyed.
        if (zalviFenViewModel == null)
            zalviFenViewModel = new ViewModelProvider(requireActivity(), new ZalviFenViewModelFactory(requireActivity().getApplication())).get(ZalviFenViewModel.class);
        zalviFenViewModel.getAccounts().observe(getViewLifecycleOwner(), this::onAccountsResult);
    }

    private void onAccountsResult(Resource<ZalviFenAccountsResponse> resource) {

        // Only SUCCESS with data and ERROR are handled; any other status leaves the loading dialog
        // on screen.
        if (resource.status == ResourceStatus.SUCCESS && resource.data != null) {
            dialog.dismissAllowingStateLoss();

            Uri banner = ZalviFenResources.getResource(ZalviFenImageName.BANNER_SELECT_PHYSICAL_CARD);

            // Each guard below hides the panel and returns early, leaving cardId as it was: when
            // the resume list or the banner is missing, when there are no accounts, or when the
            // first account has no cards.
            if (resource.data.resume == null || resource.data.resume.size() == 0 || banner == null) {
                payContainerZalvifen.setVisibility(View.GONE);
                return;

            }

            if (resource.data.cuentas == null || resource.data.cuentas.isEmpty()) {
                payContainerZalvifen.setVisibility(View.GONE);
                return;
            }

            if (resource.data.cuentas.get(0).detailsCard == null || resource.data.cuentas.get(0).detailsCard.tarjetas == null || resource.data.cuentas.get(0).detailsCard.tarjetas.isEmpty()) {
                payContainerZalvifen.setVisibility(View.GONE);
                return;
            }

            // Always uses the first card of the first account, and payByCard later reads this id.
            cardId = resource.data.cuentas.get(0).detailsCard.tarjetas.get(0).idTarjeta;
            float saldoActual = resource.data.cuentas.get(0).detailsCard.tarjetas.get(0).saldoActual;

            final String total = StringVault.decode("95357");
            // The >= -0.0F test is true for zero, negative zero and positive balances, which all
            // show the zero amount; for example -120.5 goes to formatPayment, while 0.0 or 35.0
            // show formatNumber(0).
            if (saldoActual >= -0.0F) {
                descrptionText.setText(total + formatNumber(0));
            } else {
                descrptionText.setText(total + ZalviFenCardsAdapter.formatPayment(saldoActual));
            }

        } else if (resource.status == ResourceStatus.ERROR) {
            // On error the dialog is dismissed and the panel is hidden, and cardId keeps its
            // earlier value.
            dialog.dismissAllowingStateLoss();
            payContainerZalvifen.setVisibility(View.GONE);
        }

    }
}
