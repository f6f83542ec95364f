/*
 * Drives an onboarding screen for a card: a four-slide carousel, a data panel with credit line,
 * cut date and pay date, two PDF terms viewers with consent checkboxes, and a CURP entry panel.
 * onViewCreated gets the activity-scoped view model, then binds views, builds the carousel
 * adapter, subscribes to the accounts and terms LiveData and wires the listeners. That order
 * matters because the observers and listeners use the bound fields and the adapter. An accounts
 * result either moves to another fragment or fills the carousel, and a terms result fills the
 * labels and loads the PDFs. Several views share visibility state: the terms overlay, the data
 * panel, the pay curtain and the CURP curtain. The back handler and the click listeners move
 * between these layers.
 */
package mx.com.lanlevo.core41.cash;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import mx.vellarel.le27fa135.widget.FrescoImageView;
import app.pager.CircleIndicatorDecoration;
import mx.vellarel.le27fa135.model.Resource;
import mx.vellarel.le27fa135.model.ResourceStatus;
import mx.com.lanlevo.pdf.PdfRendererView;
import mx.com.lanlevo.pdf.PdfRenderMode;
import mx.com.lanlevo.core41.cash.exceptions.ZalviFenException;
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse;
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard;
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.cash.model.ZalviFenTermsConditions;
import mx.com.lanlevo.core41.cash.model.ZalviFenUserState;
import mx.com.lanlevo.core41.cash.ui.ZalviFenErrorViewFragment;
import mx.com.lanlevo.core41.cash.ui.ZalviFenNoConnectionFragment;
import mx.com.lanlevo.core41.cash.utils.ZalviFenUtils;
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel;

public class ZalviFenWelcomeFragment extends ZalviFenBaseFragment {

    public final String TAG = StringVault.decryptSafe("100357");

    //Bindings
    public RecyclerView infoCarousel;
    /**
     * Created in adapters(). The flow methods and the terms observer write into it, so they depend
     * on adapters() having run before observer().
     */
    public CarouselAdapter adapter;
    public View tppaydata;
    public ImageView btnClose, btnCloseCourtain, btnCloseTerms;
    public Button btnTotalplayActive,btnActivateCard,btnNext;
    public View closeCurtainCurp,btncurtanin, zalvifenCurtainCurp, btnOkCurp;
    public TextView txtCredit, txtCutDate, txtLimitDate;
    public PdfRendererView wvTermsConditionsVirtual, wvTermsConditionsPhysical;
    public ConstraintLayout clCheckConditionsVirtual , clCheckConditionsPhysical;
    public CheckBox cbConditionsVirtual, cbConditionsPhysical;
    public View termsConditions;
    public TextView labelTermsConditions, numberCurp, labelCurp;
    public TextView termsConditionBtnVirtual, termsConditionBtnPhysical;
    public EditText edtCurp;

    /**
     * Holds the most recent CURP text from the watcher. After the uppercase pass it holds the
     * uppercased form.
     */
    public String aux;
    public LinearLayout payCurtain;
    public View zalviFenData;
    public ZalviFenViewModel zalviFenViewModel;
    /**
     * Starts as Case_0 and is replaced by ZalviFenUserState.from on each successful accounts
     * result that passes the isInHead check.
     */
    public ZalviFenUserState userState;

    public Gson gson;

    public boolean hasPhone ;

    /**
     * Fragments need a public no-argument constructor so the FragmentManager can recreate them, so
     * the defaults are set here instead of through arguments.
     */
    public ZalviFenWelcomeFragment(){

        gson = new Gson();

        hasPhone = false;

        userState = ZalviFenUserState.Case_0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Back presses close one layer at a time, checked in priority order. The terms overlay
        // closes first, then the data panel closes together with the pay curtain, then the CURP
        // curtain returns to the data panel. With nothing open, the hosting activity finishes.
        OnBackPressedCallback callback = new OnBackPressedCallback(true){

            @Override
            public void handleOnBackPressed() {

                if(termsConditions.getVisibility() == View.VISIBLE){

                    termsConditions.setVisibility(View.GONE);

                }else if(zalviFenData.getVisibility() == View.VISIBLE){

                    zalviFenData.setVisibility(View.GONE);
                    payCurtain.setVisibility(View.GONE);

                }else
                    if (zalvifenCurtainCurp.getVisibility() == View.VISIBLE){

                        zalvifenCurtainCurp.setVisibility(View.GONE);
                        zalviFenData.setVisibility(View.VISIBLE);
                        payCurtain.setVisibility(View.VISIBLE);

                    }else{
                    getActivity().finish();
                }
            }
        };

        // Tying the callback to the view lifecycle owner removes it automatically when the view is
        // destroyed, so a later screen's back handling is not captured by a dead view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

        View view = inflater.inflate(R.layout.zalvifen_totalplay__fragment_welcome, container, false);

        return view;
    }

    /**
     * Uses add rather than replace, so the fragment underneath stays in place. The same stored
     * string is used as the tag and as the back-stack name. The screen slides in from the bottom
     * and fades when popped.
     */
    public static void showFragment(FragmentManager fragmentManager){

        int enterAnimation = R.anim.slide_in_bottom;
        int exitAnimation  = R.anim.slide_out_bottom;
        int popEnterAnimation = R.anim.fade_in;
        int popExitAnimation = R.anim.fade_out;

        FragmentTransaction fm = fragmentManager.beginTransaction().setCustomAnimations(enterAnimation, exitAnimation , popEnterAnimation, popExitAnimation);
        ZalviFenWelcomeFragment hot = new ZalviFenWelcomeFragment();
        fm.add(R.id.fragment,hot, StringVault.decryptSafe("100362")).addToBackStack(StringVault.decryptSafe("100362")).commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so this instance is shared with other fragments hosted by the
        // same activity rather than recreated with this view.
        zalviFenViewModel = new ViewModelProvider(requireActivity())
                .get(ZalviFenViewModel.class);

        zalviFenViewModel.startTimer();

        // The order is required. adapters() needs infoCarousel from binding(), observer() writes
        // to the adapter and the bound text views, and clicks() attaches to bound views.
        binding(view);
        adapters();
        observer();
        clicks();
    }

    public final void binding(@NonNull View view) {

        infoCarousel = view.findViewById(R.id.bank_totalplay__info_carousel);
        tppaydata = view.findViewById(R.id.bandwith);
        btnClose = view.findViewById(R.id.btn__close_bottom_sheet);
        btnCloseTerms = view.findViewById(R.id.btn_close_terms);
        btnTotalplayActive = view.findViewById(R.id.bank_totalplay__active);
        payCurtain = view.findViewById(R.id.zalvifen_curtanin_data);
        zalviFenData = view.findViewById(R.id.tp_pay_data);

        btnCloseCourtain = view.findViewById(R.id.btn_close_courtain);

        btnActivateCard = view.findViewById(R.id.btn_activate_card);

        clCheckConditionsVirtual = view.findViewById(R.id.cl_check_conditions_virtual);
        clCheckConditionsPhysical = view.findViewById(R.id.cl_check_conditions_physical);

        cbConditionsVirtual = view.findViewById(R.id.cb_conditions_virtual);
        cbConditionsPhysical = view.findViewById(R.id.cb_conditions_physical);

        txtCredit = view.findViewById(R.id.txt_credit);
        txtCutDate = view.findViewById(R.id.txt_cut_date);
        txtLimitDate = view.findViewById(R.id.txt_limit_date_pay);

        wvTermsConditionsVirtual = view.findViewById(R.id.txt_terms_conditions_virtual);
        wvTermsConditionsPhysical = view.findViewById(R.id.txt_terms_conditions_physical);
        labelTermsConditions = view.findViewById(R.id.label_terms_title);

        termsConditions = view.findViewById(R.id.tp_terms_conditions);
        termsConditionBtnVirtual = view.findViewById(R.id.zalvifen_whatch_virtual);
        termsConditionBtnPhysical = view.findViewById(R.id.zalvifen_whatch_physical);
        btnNext = view.findViewById(R.id.btn_next);

        closeCurtainCurp =  view.findViewById(R.id.btn_back_courtain);
        btncurtanin =  view.findViewById(R.id.curtain_curp);
        zalvifenCurtainCurp = view.findViewById(R.id.tp_pay_data_curp);
        btnOkCurp = view.findViewById(R.id.btn_ok_curp);
        numberCurp = view.findViewById(R.id.number_curp);
        labelCurp = view.findViewById(R.id.label_curp);
        edtCurp = view.findViewById(R.id.edt_curp);
    }

    public final void adapters(){
        // The snap helper lands each swipe on exactly one slide, and the decoration draws the page
        // indicator dots beneath the carousel.
        new PagerSnapHelper().attachToRecyclerView(infoCarousel);
        infoCarousel.addItemDecoration(new CircleIndicatorDecoration(0xffe0e0e0, 0xff3b4559));
        adapter = new CarouselAdapter();
        infoCarousel.setAdapter(adapter);
    }

    public void clicks(){

        // Validates the CURP as it is typed and forces it to uppercase.
        edtCurp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {

                aux = editable.toString();

                // Enables confirmation only when the text is a valid CURP
                if (aux.matches(StringVault.decryptSafe("100307"))){

                    btnOkCurp.setEnabled(true);
                    btnOkCurp.setBackgroundResource(R.drawable.background_button_confirmar);
                    numberCurp.setText(aux);

                    // Re-evaluates the activation button right after numberCurp receives the
                    // accepted value, so a valid CURP can enable activation if both checkboxes are
                    // already ticked.
                    onTermsCheckedChanged();

                }else {

                    btnOkCurp.setEnabled(false);
                    btnOkCurp.setBackgroundResource(R.drawable.zalvifen_btn_gray);

                }

                // setText here fires afterTextChanged again. The second pass finds the text
                // already uppercase and stops, so there is no loop. For example, typing "abc1"
                // sets "ABC1", and the re-entry validates "ABC1" against the pattern. The cursor
                // is then moved to the end, because setText would otherwise reset it.
                if (!aux.equals(aux.toUpperCase())) {

                    aux = aux.toUpperCase();
                    edtCurp.setText(aux);
                    edtCurp.setSelection(edtCurp.length());

                }
            }

        });

        btnOkCurp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resetting the field fires the watcher again, but numberCurp keeps the last
                // accepted CURP because the watcher only writes it on a match. The panels then
                // return to the data view, and the CURP label and number are shown.
                edtCurp.setText(StringVault.decryptSafe("100311"));
                payCurtain.setVisibility(View.VISIBLE);
                zalvifenCurtainCurp.setVisibility(View.GONE);
                zalviFenData.setVisibility(View.VISIBLE);
                labelCurp.setText(StringVault.decryptSafe("100312"));
                numberCurp.setVisibility(View.VISIBLE);
                ZalviFenUtils.hideKeyboard(getView(), getContext());

            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the activity's back dispatch, so the callback registered in
                // onCreateView decides which layer closes.
                getActivity().onBackPressed();
            }
        });

        btnCloseCourtain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                payCurtain.setVisibility(View.GONE);
                zalviFenData.setVisibility(View.GONE);

            }
        });

        /* this is the same that the close button */
        btnCloseTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               termsConditions.setVisibility(View.GONE);

            }
        });

        // Opens the data panel together with the pay curtain. The back handler and the curtain
        // close button hide both again.
        btnTotalplayActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payCurtain.setVisibility(View.VISIBLE);
                zalviFenData.setVisibility(View.VISIBLE);
            }
        });

        btnActivateCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes whatever numberCurp currently shows as the activation intent, then stacks
                // the code confirmation screen with a stored argument.
                zalviFenViewModel.setVirtualActivationIntent(numberCurp.getText().toString());

                ZalviFenCodeConfirmation.showFragmentPhone(getActivity().getSupportFragmentManager(), StringVault.decryptSafe("100314"));
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                termsConditions.setVisibility(View.GONE);
            }
        });

        // Switches the pay curtain from the data panel to the CURP panel and raises the keyboard
        // on the input. closeCurtainCurp and the back handler reverse this.
        btncurtanin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ZalviFenUtils.showKeyboardEditText(edtCurp, getContext());

                payCurtain.setVisibility(View.VISIBLE);
                zalvifenCurtainCurp.setVisibility(View.VISIBLE);
                zalviFenData.setVisibility(View.GONE);

            }
        });

        closeCurtainCurp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                payCurtain.setVisibility(View.VISIBLE);
                zalvifenCurtainCurp.setVisibility(View.GONE);
                zalviFenData.setVisibility(View.VISIBLE);
                ZalviFenUtils.hideKeyboard(getView(), getContext());

            }
        });

        // Tapping the whole row toggles the checkbox. setChecked fires the change listener below,
        // so the activation button state is recomputed without a separate call.
        clCheckConditionsVirtual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cbConditionsVirtual.isChecked()){

                    cbConditionsVirtual.setChecked(false);

                }else{

                    cbConditionsVirtual.setChecked(true);

                }
            }
        });

        clCheckConditionsPhysical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbConditionsPhysical.isChecked()){

                    cbConditionsPhysical.setChecked(false);

                }else{

                    cbConditionsPhysical.setChecked(true);

                }
            }
        });

        // Both checkboxes share onTermsCheckedChanged, which reads both states, so the order in
        // which they are ticked does not matter.
        cbConditionsVirtual.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                onTermsCheckedChanged();

            }
        });

        cbConditionsPhysical.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                onTermsCheckedChanged();

            }
        });

        termsConditionBtnVirtual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The viewer opens only once the terms observer has finished loading this PDF.
                // Before that, the tap does nothing.
                if (wvTermsConditionsVirtual.isLoaded()){

                    termsConditions.setVisibility(View.VISIBLE);
                    wvTermsConditionsVirtual.setVisibility(View.VISIBLE);
                    wvTermsConditionsPhysical.setVisibility(View.GONE);
                    labelTermsConditions.setText(StringVault.decryptSafe("100905"));

                }
            }
        });

        termsConditionBtnPhysical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirrors the virtual button. Showing one PDF view hides the other, so the shared
                // overlay displays a single document under a title that matches it.
                if (wvTermsConditionsPhysical.isLoaded()){

                    termsConditions.setVisibility(View.VISIBLE);
                    wvTermsConditionsPhysical.setVisibility(View.VISIBLE);
                    wvTermsConditionsVirtual.setVisibility(View.GONE);
                    labelTermsConditions.setText(StringVault.decryptSafe("100303"));

                }


            }
        });

    }

    /**
     * Both observers use the view lifecycle owner, so they stop when the view is destroyed and
     * reattach with the next view.
     */
    public void observer(){

        zalviFenViewModel.getAccounts().observe(getViewLifecycleOwner(),
                resource -> {

            // A success is acted on only when the base class's isInHead check passes for a stored
            // key. Errors are handled without that check.
            if (resource.status == ResourceStatus.SUCCESS && isInHead(StringVault.decryptSafe("100358"))){

                userState = ZalviFenUserState.from(resource.data);

                userState.getDetail();

                // Case_1 falls through to Case_2, and both show the error screen. Any state
                // without a case leaves the screen unchanged.
                switch (userState){

                    case Case_00:
                                ZalviFenFragmentNotAvalable.showFragment(requireActivity().getSupportFragmentManager());
                                break;

                    case Case_0:
                                virtualFlow(resource);
                                break;

                    case Case_1:

                    case Case_2:
                                ZalviFenErrorViewFragment.showFragment(requireActivity().getSupportFragmentManager(),true);
                                break;

                    case Case_2_sub:
                                physicalFlow(resource);
                                break;

                }

            }else if (resource.status == ResourceStatus.ERROR) {

                // Errors map to three screens. ZalviFenException shows "not available",
                // NoConnectionError shows the offline screen, and anything else shows the generic
                // error.
                VolleyError excp = resource.errorMessage;

                if (excp instanceof ZalviFenException) {

                    ZalviFenFragmentNotAvalable.showFragment(requireActivity().getSupportFragmentManager());

                } else if (excp instanceof NoConnectionError) {

                    ZalviFenNoConnectionFragment.showFragment(requireActivity().getSupportFragmentManager());

                } else {

                    ZalviFenErrorViewFragment.showFragment(requireActivity().getSupportFragmentManager(),true);
                }
            }
        });

        zalviFenViewModel.getTerms().observe(getViewLifecycleOwner(), resource -> {

            // Skips null emissions before reading status.
            if(resource == null) return;

            if(resource.status == ResourceStatus.SUCCESS){


                // The same credit line appears in two formats: formatNumber for the data panel
                // label and toSignedMoney for the carousel's welcome slide.
                txtCredit.setText(formatNumber(resource.data.creditLine.floatValue()));
                adapter.setCredit(ZalviFenUtils.toSignedMoney(null, resource.data.creditLine));
                txtCutDate.setText(resource.data.cutDate);
                txtLimitDate.setText(resource.data.payDate);

                String termsFileNameVirtual = resource.data.docTerminosVirtual;

                // Loads only when a file name was sent and the viewer has not loaded yet, so
                // repeated terms emissions for the same view do not reload the PDF.
                if (!termsFileNameVirtual.isEmpty() && !wvTermsConditionsVirtual.isLoaded()){

                    StringBuilder virtualTermsPath = new StringBuilder();

                    virtualTermsPath
                            .append(StringVault.decryptSafe("100359"))
                            .append(termsFileNameVirtual);

                    wvTermsConditionsVirtual.loadUrl(termsFileNameVirtual, PdfRenderMode.NORMAL, StringVault.decryptSafe("100360"));

                }

                String termsFileNamePhysical = resource.data.docTerminosFisica;

                if (!termsFileNamePhysical.isEmpty() && !wvTermsConditionsPhysical.isLoaded()){

                    StringBuilder physicalTermsPath = new StringBuilder();

                    physicalTermsPath
                            .append(StringVault.decryptSafe("100359"))
                            .append(termsFileNamePhysical);

                    wvTermsConditionsPhysical.loadUrl(termsFileNamePhysical, PdfRenderMode.NORMAL, StringVault.decryptSafe("100361"));

                }

            }

        });
    }

    /**
     * Matches virtualFlow except for the fourth image and the last slide's title and message
     * strings. It reads only the first account, so cuentas must not be empty. When the card list
     * is null or empty, the credit stays 0 and the slide is built from toSignedMoney(null, 0).
     */
    public final void physicalFlow(Resource<ZalviFenAccountsResponse> resource){

        List<ZalviFenDetailsCard.ZalviFenDataDetailAccount> tarjeta = resource.data.cuentas.get(0).detailsCard.tarjetas;

        ArrayList<ZalviFenImageName> images = new ArrayList<>();
        images.add(ZalviFenImageName.TP_PAY_ONBOARDING_VIRTUAL_01);
        images.add(ZalviFenImageName.TP_PAY_ONBOARDING_VIRTUAL_02);
        images.add(ZalviFenImageName.WIZARD_PERSONAL_CARD);
        images.add(ZalviFenImageName.TP_PAY_ONBOARDING_VIRTUAL_04_PHYSICAL_REQUESTED);


        String zalviFenImageCaseFinalText = getResources().getString(R.string.tp_pay_use_in_your_fav_places);
        String zalviFenImageCaseFinalTextPhysicalBold= getResources().getString(R.string.tp_pay_physical_active_bold);
        String zalviFenImageCaseFinalTextPhysicalNormal = getResources().getString(R.string.tp_pay_physical_active_normal);
        float linea_credito = 0;

        if (tarjeta != null && tarjeta.size() > 0){

            linea_credito = tarjeta.get(0).limiteCredito;

        }

        // Each setter calls notifyDataSetChanged. The title and message are also written directly
        // to the fourth slide's views, because those views are reused rather than inflated per
        // bind.
        adapter.setLastSlideTitle(zalviFenImageCaseFinalText);
        adapter.setLastSlideMessage(zalviFenImageCaseFinalTextPhysicalBold, zalviFenImageCaseFinalTextPhysicalNormal);
        adapter.setImages(images);
        adapter.setCredit(ZalviFenUtils.toSignedMoney(null, linea_credito));
    }

    /**
     * Fills the carousel for Case_0, taking the credit from the first card of the first account
     * and defaulting to 0 when there is no card.
     */
    public final void virtualFlow(Resource<ZalviFenAccountsResponse> resource){

        List<ZalviFenDetailsCard.ZalviFenDataDetailAccount> tarjeta = resource.data.cuentas.get(0).detailsCard.tarjetas;

        ArrayList<ZalviFenImageName> images = new ArrayList<>();
        images.add(ZalviFenImageName.TP_PAY_ONBOARDING_VIRTUAL_01);
        images.add(ZalviFenImageName.TP_PAY_ONBOARDING_VIRTUAL_02);
        images.add(ZalviFenImageName.WIZARD_PERSONAL_CARD);
        images.add(ZalviFenImageName.TP_PAY_ONBOARDING_VIRTUAL_04);

        String zalviFenImageCaseFinalText = getResources().getString(R.string.tp_pay_use_where_you_want);
        String zalviFenImageCaseFinalTextPhysicalBold= getResources().getString(R.string.tp_pay_physical_request_bold);
        String zalviFenImageCaseFinalTextPhysicalNormal = getResources().getString(R.string.tp_pay_physical_request_normal);
        float linea_credito = 0;

        if (tarjeta != null && tarjeta.size() > 0){

            linea_credito = tarjeta.get(0).limiteCredito;

        }

        adapter.setLastSlideTitle(zalviFenImageCaseFinalText);
        adapter.setLastSlideMessage(zalviFenImageCaseFinalTextPhysicalBold, zalviFenImageCaseFinalTextPhysicalNormal);
        adapter.setImages(images);
        adapter.setCredit(ZalviFenUtils.toSignedMoney(null, linea_credito));
    }

    /**
     * Inflates the four slide layouts once and reuses those same View objects for every bind. Each
     * holder is only an empty FrameLayout that the matching slide is moved into.
     */
    public class CarouselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ArrayList<ZalviFenImageName> imagesArray;
        public final List<View> carousel;
        public String title, offeredCredit;
        public SpannableStringBuilder message;
        public TextView tvTitle,tvMessage;

        public CarouselAdapter() {

            carousel = new ArrayList<>();
            imagesArray = new ArrayList<>();

            // getContext is valid here because the adapter is created from onViewCreated, while
            // the fragment is attached.
            LayoutInflater inflater = LayoutInflater.from(getContext());

            View v1 = inflater.inflate(R.layout.tp_pay_carousel_first_screen_layout, null);
            View v2 = inflater.inflate(R.layout.tp_pay_carousel_second_screen_layout, null);
            View v3 = inflater.inflate(R.layout.tp_pay_carousel_third_screen_layout, null);
            View v4 = inflater.inflate(R.layout.tp_pay_carousel_fourth_screen_layout,null);

            carousel.add(v1);
            carousel.add(v2);
            carousel.add(v3);
            carousel.add(v4);

            // The title and message views belong to the fourth slide, so setLastSlideTitle and
            // setLastSlideMessage only affect that slide.
            tvTitle = v4.findViewById(R.id.textView28);
            tvMessage = v4.findViewById(R.id.textView31);
        }

        public void setCredit(String credit)
        {
            this.offeredCredit = credit;

            notifyDataSetChanged();
        }
        public void setLastSlideTitle(String title){
            this.title = title;
            tvTitle.setText(title);

            notifyDataSetChanged();
        }

        /**
         * Joins the trimmed bold part and the trimmed message with a stored separator, then bolds
         * indices 0 to boldText.length(). For example, with bold "Abc" and message "def", the span
         * covers the first 3 characters, "Abc". INCLUSIVE_INCLUSIVE extends the bold to text
         * inserted at either edge of the span.
         */
        public void setLastSlideMessage(String boldText, String message){

            String finalMessage = boldText.trim()
                    + StringVault.decryptSafe("100322")
                    + message.trim();

            SpannableStringBuilder spannable = new SpannableStringBuilder(finalMessage);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, boldText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            this.message = spannable;

            tvMessage.setText(spannable);

            notifyDataSetChanged();

        }

        public void setImages(ArrayList<ZalviFenImageName> images){

            imagesArray = images;
            notifyDataSetChanged();

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // The holder fills the parent and starts empty. The real slide is attached in
            // onBindViewHolder.
            FrameLayout v = new FrameLayout(parent.getContext());
            v.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(v) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            ((FrameLayout) holder.itemView).removeAllViews();


            // The cast requires each slide layout's root to be a ConstraintLayout. Because the
            // slide views are shared, a slide may still sit in the holder it was last bound to.
            View v = (ConstraintLayout) carousel.get(position);

            // A View can have only one parent, and addView throws IllegalStateException otherwise.
            // So the slide is first detached from the holder that last showed it.
            ViewGroup parent = (ViewGroup) v.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            ((FrameLayout) holder.itemView).addView(v);

            // Only slides containing tv_welcome show the credit. The text is a fixed stored string
            // when the credit equals a stored value, and otherwise wraps the credit between two
            // stored strings. Html.fromHtml then renders any markup in it.
            TextView tvOfferedCredit = v.findViewById(R.id.tv_welcome);
            if(tvOfferedCredit != null && offeredCredit != null){

                String finishString = offeredCredit.equals(StringVault.decryptSafe("100318")) ? StringVault.decryptSafe("100321") : StringVault.decryptSafe("100319") + offeredCredit + StringVault.decryptSafe("100320");

                tvOfferedCredit.setText(Html.fromHtml(finishString));

            }

            // imagesArray is empty until a flow method runs and may hold fewer than four entries.
            // Slides past its end are bound without setting an image.
            if(position < imagesArray.size()){
                FrescoImageView imageView = v.findViewById(R.id.imageCarousel);

                // Maps the enum to a Uri and gives the view a new Fresco controller that starts
                // animated images automatically.
                Uri imageToLoad = ZalviFenResources.getResource(imagesArray.get(position));

                imageView.setController(Fresco.newDraweeControllerBuilder()
                        .setUri(imageToLoad)
                        .setAutoPlayAnimations(true)
                        .build());
            }
        }

        @Override
        public int getItemCount() {
            // Always four, the pre-inflated slides, whatever the size of imagesArray.
            return carousel.size();
        }

    }

    /**
     * Checks whether Float.toString contains a stored separator. If it does, that separator is
     * replaced with another stored string and the value is reparsed before formatting. Otherwise
     * the value below 1 and the value of 1 or more each get a stored prefix ahead of the
     * DecimalFormat pattern output. When the separator is found, both ranges take the same prefix.
     */
    public String formatNumber(float number){

        String valueString = Float.toString(number);
        String commanumber = StringVault.decryptSafe("100363");
        boolean casebar = valueString.contains(commanumber);

        DecimalFormat format = new DecimalFormat(StringVault.decryptSafe("100364"));
        String dotNumber = StringVault.decryptSafe("100365");

        if (number < 1){

            if(casebar){

                return StringVault.decryptSafe("100366") + format.format(Float.parseFloat(Float.toString(number).replace(commanumber, dotNumber)));

            }
            return StringVault.decryptSafe("100367") + format.format(number);

        }else{

            if (casebar){

                return StringVault.decryptSafe("100366") + format.format(Float.parseFloat(Float.toString(number).replace(commanumber ,dotNumber)));

            }
            return StringVault.decryptSafe("100368")+ format.format(number);

        }
    }

    /**
     * Called by both checkbox listeners and by the CURP watcher on a valid entry. Activation needs
     * both terms accepted and numberCurp set to something other than a stored string, and the
     * button's look follows its enabled state.
     */
    public final void onTermsCheckedChanged() {

        if (cbConditionsPhysical.isChecked() && cbConditionsVirtual.isChecked() && numberCurp.getText() != null
        && !numberCurp.getText().equals(StringVault.decryptSafe("100369"))){

            btnActivateCard.setEnabled(true);
            btnActivateCard.setBackgroundResource(R.drawable.background_button_confirmar);

        }else{

            btnActivateCard.setEnabled(false);
            btnActivateCard.setBackgroundResource(R.drawable.zalvifen_btn_gray);

        }

    }
}
