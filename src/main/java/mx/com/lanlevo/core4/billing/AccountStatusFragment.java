/*
 * Shows the user's current bill. When the view is created it binds the layout, opens a full-screen
 * loading dialog and posts a bill-detail request whose body carries either an auth token or the
 * session cookie. The response fills the header, total and payment date, keeps only bills that
 * have a balance and a starting period, shows the first of them and builds a chip list; picking a
 * chip runs showBill again and swaps the add-on list. With the PAY add-on, the loading dialog
 * stays up until the activity-scoped ZalviFen accounts data arrives and fills the card payment
 * row. The pay button goes through RouteCheckPresenter, which calls back onBillingLoaded or
 * errorRouted.
 */
package mx.com.lanlevo.core4.billing;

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

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.billing.RouteCheckPresenter;

import app.beldevel.ZalviFenViewModel;

import app.util.AppUtils;
import app.util.StringResources;
import app.util.FormatUtils;

import app.ui2.FullscreenDialogFragment;

import billing.docs.AccountDocumentsFragment;

import app.session.CookieStore;

import app.config.RetryPolicies;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.billing.model.BillsList;
import mx.com.lanlevo.core4.billing.model.GetBillDetail;
import mx.com.lanlevo.core4.billing.model.GetBillDetailToken;
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse;
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.cash.model.base.ZalviFenViewModelFactory;
import mx.com.lanlevo.core41.cash.ui.ZalviFenHomeActivity;
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource;
import mx.com.lanlevo.core41.delivery.webservices.volley.Status;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import app.billing.ui.BillChipAdapter;
import app.billing.ui.PayDescriptionAdapter;

import selsarex.sistemastpe.com.paymentandservices.model.statements.Card;
import selsarex.sistemastpe.com.paymentandservices.model.statements.ResponseBilling;
import selsarex.sistemastpe.com.paymentandservices.view.activities.SendMailActivity;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

/**
 * Screen for the current account statement. It loads the bill detail once the view is created,
 * lets a chip switch which bill is shown, and, with the PAY add-on, fills the card payment row
 * from the shared ZalviFen account data.
 */
public class AccountStatusFragment extends Fragment implements BillChipAdapter.OnChipSelectListener, AppUtils.ButtonListener, RouteCheckPresenter.RouteView{

    /**
     * Created in onViewCreated and dismissed on each ending path: a bill-detail error, an empty
     * bill list, a successful load without PAY, or a SUCCESS or ERROR accounts result.
     */
    public DialogFragment loadingDialog;
    /**
     * Created for each view; onDestroyView cancels the requests tagged HomeSecure and stops the
     * queue.
     */
    public RequestQueue requestQueue;
    public TextView payDate, totalToPay, headerText, packageName, packagePrice, packageExtraPrice, packageExtraPromo, packageNamePay, packageDate, packagePricePay, packagePriceListTotal, descriptionText;
    public RecyclerView datesRecycler, descriptionRecycler;
    public ConstraintLayout promoExtraContainer, promoContainer, zalviFenContainer;
    public BillChipAdapter promosAdapter;
    public ImageView expandIcon;
    public PayDescriptionAdapter addonsAdapter;
    public RouteCheckPresenter billingPresenter;
    public Button payCardButton;
    /**
     * Last bill-detail response, handed to the documents sheet; null until the request succeeds.
     */
    public GetBillDetail billDetail;
    /**
     * balance is copied from the response and later written into the routed billing data. year and
     * month come from the selected bill's starting period and feed the send-mail screen. cardId is
     * the first card of the first account and stays null until the accounts data arrives.
     */
    public String balance, year, month, cardId;
    public View divider1, divider2, viewDocumentsOption;
    public final Gson gson = new Gson();
    public List<Card> cards = new ArrayList<>();
    public static int defaultLimit = 18;
    public int limit = defaultLimit;
    /**
     * Scoped to the activity rather than the fragment, so the same instance is shared with other
     * users of that activity and outlives this view; observer creates it on first use.
     */
    public ZalviFenViewModel viewModel;

    /**
     * Only SUCCESS and ERROR are handled; any other status leaves the dialog and the row as they
     * are. On SUCCESS the row is hidden when the resume list is empty, the banner resource is
     * missing, or there is no account, card detail or card; otherwise the first card of the first
     * account is used.
     */
    private void handleAccountResponse(@NonNull Resource<ZalviFenAccountsResponse> resource) {
        Status status = resource.status;
        if (status == Status.SUCCESS) {
            loadingDialog.dismissAllowingStateLoss();
            Uri uri = ZalviFenResources.getResource(ZalviFenImageName.BANNER_SELECT_PHYSICAL_CARD);
            if(resource.data.resume.size() == 0 || uri == null) {
                zalviFenContainer.setVisibility(View.GONE);
                return;
            }
            if(resource.data.cuentas==null || resource.data.cuentas.isEmpty()){
                zalviFenContainer.setVisibility(View.GONE);
            }else{
                if(resource.data.cuentas.get(0).detailsCard==null || resource.data.cuentas.get(0).detailsCard.tarjetas==null || resource.data.cuentas.get(0).detailsCard.tarjetas.isEmpty()){
                    zalviFenContainer.setVisibility(View.GONE);
                }else{
                    cardId = resource.data.cuentas.get(0).detailsCard.tarjetas.get(0).idTarjeta;
                    // The sign is tested on the float's text form. A debt such as -1500.5 is
                    // formatted and its minus removed, so the row offers to pay 1,500.50, while
                    // zero or a positive balance shows a fixed zero amount.
                    if(Float.toString(resource.data.cuentas.get(0).detailsCard.tarjetas.get(0).saldoActual).contains("-")){
                        descriptionText.setText("Pagar mi Crédito Examplepay "+FormatUtils.formatAmount(null,resource.data.cuentas.get(0).detailsCard.tarjetas.get(0).saldoActual).replace("-",""));
                    }else{
                        descriptionText.setText("Pagar mi Crédito Examplepay $0.0");
                    }
                }
            }
        } else if (status == Status.ERROR){
            loadingDialog.dismissAllowingStateLoss();
            zalviFenContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBillingLoaded(ResponseBilling responseBilling) {
        responseBilling.responseVO.balanceDataVo.balance=balance;
        PaymentMethodsActivity.startFromBilling(requireActivity(), responseBilling.responseVO.balanceDataVo, false);
    }

    /**
     * Posts the request once. The listeners run on the main thread and write to views, which is
     * only valid while the view exists; onDestroyView cancels the tagged request for that reason.
     */
    public void loadBillDetail() {
        Object body;
        // Accounts with the MOROSO auth type send the auth token; all others send the session
        // cookie.
        if(SessionManager.getInstance().getProfileVO().authType== AuthType.MOROSO){
            GetBillDetailToken getBillDetailToken = new GetBillDetailToken();
            getBillDetailToken.token = AuthManager.getInstance().getToken();
            body = getBillDetailToken;
        }else{
            GetBillDetail getBillDetail = new GetBillDetail();
            getBillDetail.session = CookieStore.getSessionCookie();
            body = getBillDetail;
        }
        GsonRequest<GetBillDetail> request = new GsonRequest<>(StringResources.getString(R.string.get_bill_detail),
                gson.toJson(body),
                GetBillDetail.class,
                null,
                new Response.Listener<GetBillDetail>() {
                    @Override
                    public void onResponse(GetBillDetail response) {
                        billDetail = response;
                        balance = response.balance;
                        packageName.setText(response.bundelName);
                        // The balance string is parsed twice: as a float for display and as a
                        // double for the zero test. A balance of 0 or below hides the pay button
                        // and replaces the header and date with a thank-you message.
                        totalToPay.setText(formatAmount(Float.parseFloat(response.balance)));
                        if (Double.parseDouble(response.balance) <= 0) {
                            payDate.setText("Gracias por tu pago");
                            headerText.setText("Sin saldo pendiente");
                            payCardButton.setVisibility(View.GONE);
                        } else {
                            headerText.setText(response.text1);
                            payDate.setText(response.text2 + formatDate(response.payDate, "dd-MM-yyyy", "dd/MMM/yy", false));
                        }

                        // Bills missing a balance or a starting period are skipped, so the chips
                        // and the first shown bill always have both.
                        List<BillsList> allBills = new ArrayList<>();
                        for (int i = 0; i < response.billsLists.size(); i++) {
                            if (response.billsLists.get(i).balance != null && response.billsLists.get(i).startingPeriod != null) {
                                allBills.add(response.billsLists.get(i));
                            }
                        }

                        if (!allBills.isEmpty()) {
                            packagePriceListTotal.setText(formatAmount(Float.parseFloat(allBills.get(0).priceList)));
                            year = formatDate(allBills.get(0).startingPeriod, "dd-MM-yyyy", "yyyy", true);
                            month = formatDate(allBills.get(0).startingPeriod, "dd-MM-yyyy", "MM", true);
                            // The first kept bill is shown by default. year and month are already
                            // taken from it, so sending mail works before any chip is tapped.
                            showBill(allBills.get(0));
                            addonsAdapter = new PayDescriptionAdapter(allBills.get(0).addonsList);
                            descriptionRecycler.setAdapter(addonsAdapter);

                            // Passing this fragment as the listener sends chip taps to
                            // onChipSelected.
                            promosAdapter = new BillChipAdapter(allBills, AccountStatusFragment.this);

                            datesRecycler.setAdapter(promosAdapter);
                            // With PAY, closing the loading dialog is left to
                            // handleAccountResponse.
                            if(AuthManager.getInstance().hasAddOnn("PAY")){
                                observer();
                            }else{
                                loadingDialog.dismissAllowingStateLoss();
                            }
                        } else {
                            loadingDialog.dismissAllowingStateLoss();
                            AppUtils.showAlert(getActivity(), "Aviso", "¡Tu factura no se encuentra disponible!, por favor intenta más tarde.", "error", AccountStatusFragment.this);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loadingDialog.dismissAllowingStateLoss();
                        AppUtils.showAlert(getActivity(),
                                "Aviso",
                                "¡Tu factura no se encuentra disponible!, por favor intenta más tarde.",
                                "error", AccountStatusFragment.this);
                    }
                });
        request.setTag("HomeSecure");
        // The tag lets onDestroyView cancel this request.
        request.setRetryPolicy(RetryPolicies.DEFAULT_POLICY);
        requestQueue.add(request);

    }

    /**
     * Zero goes through a pattern with no forced integer digit, which formats 0 as .00, so the
     * prefix supplies the 0 and the result is "$ 0.00". Other values get grouped text with two
     * decimals; for example, 1234.5 becomes "$ 1,234.50".
     */
    public String formatAmount(float amount) {
        if (amount == 0.0)
            return "$ 0" + new DecimalFormat("#,###.00").format(amount);
        else
            return "$ " + new DecimalFormat("#,##0.00").format(amount);
    }


    /**
     * Parses with the source pattern, then formats with the target pattern, both in the default
     * locale; if parsing fails it returns an empty string. For text output the character at index
     * 3, which follows the "dd/" prefix, is upper-cased so the abbreviated month starts with a
     * capital.
     */
    public String formatDate(String dateToFormat, String originalFormat, String desiredFormat, boolean isNumber) {
        String result = "";
        SimpleDateFormat dateFormat;
        try {
            dateFormat = new SimpleDateFormat(originalFormat, Locale.getDefault());
            Date date = dateFormat.parse(dateToFormat);
            dateFormat = new SimpleDateFormat(desiredFormat, Locale.getDefault());
            result = dateFormat.format(date);
            // Capitalize the fourth character (first letter of the month in "dd/MMM/yy")
            if (!isNumber)
                result = result.substring(0, 3) + result.substring(3, 4).toUpperCase() + result.substring(4, result.length());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Fills the price rows for one bill. It runs for the first bill on load and again on each chip
     * tap, so when this bill has no add-ons the add-on row keeps whatever visibility the previous
     * bill left.
     */
    public void showBill(BillsList bill) {

        packagePrice.setText(formatAmount(Float.parseFloat(bill.balance)));


        if (bill.addonsList.size() != 0) {
            promoExtraContainer.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
            divider1.setVisibility(View.VISIBLE);
            // Add-on dues are summed, and the text is updated after each entry. An entry with a
            // null totalDue hides the row and both dividers, and later entries do not show them
            // again, so the row stays visible only when every add-on has a due amount.
            float totalExtray = 0;
            for (int i = 0; i < bill.addonsList.size(); i++) {
                if (bill.addonsList.get(i).totalDue != null) {
                    totalExtray = totalExtray + Float.parseFloat(bill.addonsList.get(i).totalDue);
                    packageExtraPrice.setText(formatAmount(totalExtray));
                } else {
                    promoExtraContainer.setVisibility(View.GONE);
                    divider2.setVisibility(View.GONE);
                    divider1.setVisibility(View.GONE);
                }
            }


        }

        if (bill.promosList != null && bill.promosList.size() != 0) {
            float totalPromos = 0;
            for (int i = 0; i < bill.promosList.size(); i++) {
                if (bill.promosList.get(i).totalDue != null) {
                    // The minus sign is stripped before summing, so promo dues such as -50 and -25
                    // show as 75.00. Each entry either shows or hides the row, so the last entry
                    // decides its visibility.
                    totalPromos = totalPromos + Float.parseFloat(bill.promosList.get(i).totalDue.replace("-", ""));
                    packageExtraPromo.setText(formatAmount(totalPromos));
                    promoContainer.setVisibility(View.VISIBLE);
                    divider2.setVisibility(View.VISIBLE);
                } else {
                    promoContainer.setVisibility(View.GONE);
                    divider2.setVisibility(View.GONE);
                }
            }

        } else {
            promoContainer.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
        }

        packageNamePay.setText("Total Pronto pago");
        // The early-payment date is parsed with a year-first pattern, unlike the starting period.
        packageDate.setText("*Pagando antes del " + formatDate(bill.earlyPaymentDate, "yyyy-MM-dd", "dd/MMM/yy", false));
        packagePricePay.setText(formatAmount(Float.parseFloat(bill.priceSoonPayment)));
    }

    @Override
    public void onChipSelected(BillsList bill, int ic) {
        year = formatDate(bill.startingPeriod, "dd-MM-yyyy", "yyyy", true);
        month = formatDate(bill.startingPeriod, "dd-MM-yyyy", "MM", true);
        showBill(bill);
        addonsAdapter.setItems(bill.addonsList);
        addonsAdapter.notifyDataSetChanged();
    }

    /**
     * Observing with the view lifecycle owner stops deliveries once the view is destroyed; each
     * call registers another observer.
     */
    public void observer(){
        if(viewModel==null)
            viewModel = new ViewModelProvider(requireActivity(),new ZalviFenViewModelFactory(requireActivity().getApplication())).get(ZalviFenViewModel.class);
        viewModel.getAccountsLiveData().observe(getViewLifecycleOwner(),cardsResource ->handleAccountResponse(cardsResource));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The queue must be created and the views bound before loadBillDetail at the end runs,
        // because its callbacks write to them.
        requestQueue = VolleyUtils.createRequestQueue(getContext());
        loadingDialog = FullscreenDialogFragment.showIn(getActivity());
        payDate = view.findViewById(R.id.pay_date);
        totalToPay = view.findViewById(R.id.total_to_pay);
        datesRecycler = view.findViewById(R.id.recycleview_dates);
        headerText = view.findViewById(R.id.header_txt2);
        packageName = view.findViewById(R.id.package_name);
        packagePrice = view.findViewById(R.id.package_price);
        packageExtraPrice = view.findViewById(R.id.package_extra_price);
        packageExtraPromo = view.findViewById(R.id.package_extra_promo);
        packageNamePay = view.findViewById(R.id.package_name_pay);
        packageDate = view.findViewById(R.id.package_date);
        packagePricePay = view.findViewById(R.id.package_price_pay);
        promoExtraContainer = view.findViewById(R.id.pay_container_pack_extra);
        descriptionRecycler = view.findViewById(R.id.recycleview_description);
        promoContainer = view.findViewById(R.id.pay_container_pack_promo);
        expandIcon = view.findViewById(R.id.ic_expand_info);
        packagePriceListTotal = view.findViewById(R.id.package_price_list_total);
        payCardButton = view.findViewById(R.id.pay_btn_card);
        divider2 = view.findViewById(R.id.divider_pack2);
        divider1 = view.findViewById(R.id.divider_pack1);
        viewDocumentsOption = view.findViewById(R.id.view_documents_option);
        descriptionText = view.findViewById(R.id.descrption_text);
        zalviFenContainer = view.findViewById(R.id.pay_container_zalvifen);

        promoExtraContainer.setOnClickListener(view1 -> {
            if (descriptionRecycler.isShown()) {
                descriptionRecycler.setVisibility(View.GONE);
                expandIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_expand_more));

            } else {
                descriptionRecycler.setVisibility(View.VISIBLE);
                expandIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_expand_less));
            }

        });
        // A new presenter is created on each tap and needs onStart before fetchRouted; the result
        // comes back through onBillingLoaded or errorRouted.
        payCardButton.setOnClickListener((View.OnClickListener) view2 -> {
            billingPresenter = new RouteCheckPresenter((AppCompatActivity)getActivity(), this);
            billingPresenter.onStart();
            billingPresenter.fetchRouted();

        });
        viewDocumentsOption.setOnClickListener(view13 -> AccountDocumentsFragment.show(requireActivity().getSupportFragmentManager(),billDetail));

        view.findViewById(R.id.action_bar_close)
                .setOnClickListener(v -> requireActivity().onBackPressed());
        // The row is shown up front for PAY users; handleAccountResponse hides it later if there
        // is no usable card.
        if(AuthManager.getInstance().hasAddOnn("PAY")){
            zalviFenContainer.setVisibility(View.VISIBLE);
        }else{
            zalviFenContainer.setVisibility(View.GONE);
        }
        // cardId is read at tap time and is still null if the accounts data has not arrived.
        zalviFenContainer.setOnClickListener(v-> ZalviFenHomeActivity.openWithPayCard(requireActivity(), cardId));
        // month and year are read at tap time, so they reflect the most recently selected chip.
        view.findViewById(R.id.btn_send_email).setOnClickListener(v->startActivity(SendMailActivity.createIntent(requireActivity(),month,year,"")));
        loadBillDetail();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_account_info, container,false);
    }

    @Override
    public void onDestroyView() {
        // Cancelling the tagged request keeps its callbacks from touching views after they are
        // gone.
        requestQueue.cancelAll("HomeSecure");
        requestQueue.stop();
        super.onDestroyView();
    }




    @Override
    public void clickBtnOk() {
        requireActivity().onBackPressed();
    }

    @Override
    public void errorRouted() {
        AppUtils.showAlert(requireActivity(), "Aviso", "¡Tu factura no se encuentra disponible!, por favor intenta más tarde.", "error", AccountStatusFragment.this);
    }


}
