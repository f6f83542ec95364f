/*
 * Shows a welcome flow for activating a card: a four-page carousel, a credit summary with cut and
 * pay dates, two terms documents, and a panel for typing an 18-character CURP. onViewCreated takes
 * the activity-scoped ZalviFenViewModel, binds the views, builds the carousel, then observes two
 * LiveData streams. The accounts stream picks a ZalviFenUserState and fills the carousel for the
 * virtual or physical case, or shows an error screen. The terms stream fills the amounts and dates
 * and loads the two PDFs. The confirm button is enabled only when both terms boxes are ticked and
 * a CURP is shown; tapping it stores the CURP in the view model and opens the code confirmation
 * screen.
 */
package app.zalvifen;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.cash.NoConnectionFragment;
import app.cash.ZalviFenErrorFragment;
import app.cash.ViewUtils;
import app.pager.CircleIndicatorDecoration;
import app.beldevel.ZalviFenViewModel;

import com.facebook.drawee.backends.pipeline.Fresco;

import com.TotalPlay.totalplay.R;
import com.android.volley.NoConnectionError;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.core41.cash.exceptions.ZalviFenException;
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse;
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard;
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.cash.model.ZalviFenTermsConditions;
import mx.com.lanlevo.core41.cash.model.ZalviFenUserState;
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource;
import mx.com.lanlevo.core41.delivery.webservices.volley.Status;
import mx.com.lanlevo.pdf.PdfRendererView;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import mx.com.lanlevo.pdf.PdfRenderMode;

/**
 * Every public view field stays null until bindViews runs in onViewCreated, so no handler or
 * listener that reads them may run before that point.
 */
public class ZalviFenWelcomeFragment extends BackStackFragment {
    public CarouselAdapter carouselAdapter;
    public RecyclerView carouselRecycler;
    public View bandwidthView;
    public Button activeButton;
    public ImageView closeTermsButton;
    public ImageView closeBottomSheetButton;
    public Button activateCardButton;
    public Button nextButton;
    public ImageView closeCurtainButton;
    public View termsView;
    public View curpCurtainView;
    public View curpDataView;
    public View curpOkView;
    public View backCurtainView;
    public LinearLayout curtainDataLayout;
    public View dataView;

    public EditText curpEditText;
    public TextView curpNumberText;
    public TextView curpLabel;

    public ConstraintLayout virtualConditionsLayout;
    public ConstraintLayout physicalConditionsLayout;

    public CheckBox virtualConditionsCheck;
    public CheckBox physicalConditionsCheck;

    public TextView creditText;
    public TextView cutDateText;
    public TextView payDateText;

    public PdfRendererView virtualTermsPdf;
    public PdfRendererView physicalTermsPdf;

    public TextView termsTitleText;

    public TextView virtualWatchText;

    public TextView physicalWatchText;

    public final String TAG = "ZalviFenWelcomeFragment";

    public ZalviFenViewModel viewModel;

    public Gson gson = new Gson();

    /**
     * Holds the latest text of the CURP field as the watcher sees it, upper-cased once the watcher
     * has run again.
     */
    public String curp;

    public boolean pending = false;

    /**
     * Stays Case_0 until a successful accounts response arrives while this fragment is on top of
     * the back stack.
     */
    public ZalviFenUserState userState = ZalviFenUserState.Case_0;

    public ZalviFenWelcomeFragment() {
        // Required empty public constructor
    }

    /**
     * Routes each accounts emission to a screen. Loading states, and successes that arrive while
     * another fragment covers this one, fall through with no effect.
     */
    private void handleUserState(Resource<ZalviFenAccountsResponse> resources) {
        // The negated condition sends every non-success, and every success while this fragment is
        // not on top, into the error branch. Only an ERROR status acts there, so a LOADING
        // emission changes nothing.
        if (!(resources.status == Status.SUCCESS && isBackStackTop("ZalviFenWelcomeFragment"))) {
            if (resources.status == Status.ERROR) {
                // The error screen depends on the failure type: a ZalviFenException opens
                // NotAvailableFragment, a Volley NoConnectionError opens the no-connection screen,
                // and any other error opens the hard error screen.
                if (resources.errorMessage instanceof ZalviFenException) {
                    NotAvailableFragment.showFragment(requireActivity().getSupportFragmentManager());
                } else if (resources.errorMessage instanceof NoConnectionError) {
                    NoConnectionFragment.showFragment(requireActivity().getSupportFragmentManager());
                } else {
                    ZalviFenErrorFragment.showHardError(requireActivity().getSupportFragmentManager(), true);
                }
            }
        } else {
            final ZalviFenAccountsResponse data = resources.data;
            // userState is kept in the field, so it stays readable after this handler returns.
            userState = ZalviFenUserState.Companion.from(data);
            userState.getDetail();

            // Case_00 returns at once and leaves the carousel unfilled. Case_0 and Case_2_sub fill
            // it with different pages. Case_1 and Case_2 show the hard error. Any other state
            // changes nothing.
            switch (userState) {
                case Case_00:
                    NotAvailableFragment.showFragment(requireActivity().getSupportFragmentManager());
                    return;
                case Case_0:
                    showVirtualSetup(resources);
                    break;
                case Case_2_sub:
                    showPhysicalSetup(resources);
                    break;
                case Case_1:
                case Case_2:
                    ZalviFenErrorFragment.showHardError(requireActivity().getSupportFragmentManager(), true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs for every terms emission. Only a SUCCESS with data fills the credit, dates and
     * documents, so loading and error emissions leave the screen as it was.
     */
    private void handleTermsResponse(Resource<ZalviFenTermsConditions.GetResponse> response) {
        if (response != null) {
            if (response.status == Status.SUCCESS) {
                // The same creditLine is formatted twice: through formatCurrency as a float for
                // the summary text, and through ViewUtils.formatAmount for the carousel welcome
                // page.
                creditText.setText(formatCurrency(response.data.creditLine.floatValue()));
                carouselAdapter.setCreditAmount(ViewUtils.formatAmount(null, response.data.creditLine));
                cutDateText.setText(response.data.cutDate);
                payDateText.setText(response.data.payDate);

                String urlVirtual = response.data.docTerminosVirtual;
                // The isLoaded guard stops a later emission from loading the same document again,
                // and an empty URL skips the load for that document.
                if (!urlVirtual.isEmpty() && !virtualTermsPdf.isLoaded()) {
                    new StringBuilder().append("Url a cargar").append(urlVirtual);
                    // The last argument tells the two renderers apart, so the virtual and physical
                    // documents load into separate views.
                    virtualTermsPdf.loadUrl(urlVirtual, PdfRenderMode.NORMAL, "virtual");
                }
                String urlPhysical = response.data.docTerminosFisica;
                if (!urlPhysical.isEmpty() && !physicalTermsPdf.isLoaded()) {
                    new StringBuilder().append("Url a cargar").append(urlPhysical);
                    physicalTermsPdf.loadUrl(urlPhysical, PdfRenderMode.NORMAL, "physical");
                }
            }
        }
    }

    /**
     * Adds the fragment on top of the current one instead of replacing it. The tag and back-stack
     * name match the name that handleUserState passes to isBackStackTop.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, R.anim.fade_in, R.anim.fade_out)
                .add(R.id.fragment, new ZalviFenWelcomeFragment(), "ZalviFenWelcomeFragment")
                .addToBackStack("ZalviFenWelcomeFragment")
                .commit();
    }

    /**
     * Must run on the inflated welcome layout before adapters, observer and clicks, since all
     * three dereference these fields.
     */
    public final void bindViews(@NonNull View view) {
        this.carouselRecycler = view.findViewById(R.id.bank_totalplay__info_carousel);
        this.bandwidthView = view.findViewById(R.id.bandwith);
        this.closeBottomSheetButton = view.findViewById(R.id.btn__close_bottom_sheet);
        this.closeTermsButton = view.findViewById(R.id.btn_close_terms);
        this.activeButton = view.findViewById(R.id.bank_totalplay__active);
        this.curtainDataLayout = view.findViewById(R.id.zalvifen_curtanin_data);
        this.dataView = view.findViewById(R.id.tp_pay_data);

        this.closeCurtainButton = view.findViewById(R.id.btn_close_courtain);
        this.activateCardButton = view.findViewById(R.id.btn_activate_card);

        this.virtualConditionsLayout = view.findViewById(R.id.cl_check_conditions_virtual);
        this.physicalConditionsLayout = view.findViewById(R.id.cl_check_conditions_physical);

        this.virtualConditionsCheck = view.findViewById(R.id.cb_conditions_virtual);
        this.physicalConditionsCheck = view.findViewById(R.id.cb_conditions_physical);

        this.creditText = view.findViewById(R.id.txt_credit);
        this.cutDateText = view.findViewById(R.id.txt_cut_date);
        this.payDateText = view.findViewById(R.id.txt_limit_date_pay);

        this.virtualTermsPdf = view.findViewById(R.id.txt_terms_conditions_virtual);
        this.physicalTermsPdf = view.findViewById(R.id.txt_terms_conditions_physical);

        this.termsTitleText = view.findViewById(R.id.label_terms_title);

        this.termsView = view.findViewById(R.id.tp_terms_conditions);
        this.virtualWatchText = view.findViewById(R.id.zalvifen_whatch_virtual);
        this.physicalWatchText = view.findViewById(R.id.zalvifen_whatch_physical);


        this.nextButton = view.findViewById(R.id.btn_next);

        this.backCurtainView = view.findViewById(R.id.btn_back_courtain);
        this.curpCurtainView = view.findViewById(R.id.curtain_curp);
        this.curpDataView = view.findViewById(R.id.tp_pay_data_curp);
        this.curpOkView = view.findViewById(R.id.btn_ok_curp);
        this.curpNumberText = view.findViewById(R.id.number_curp);
        this.curpLabel = view.findViewById(R.id.label_curp);
        this.curpEditText = view.findViewById(R.id.edt_curp);
    }

    /**
     * The sign is found by looking for a minus in the float's string form. Negatives are formatted
     * on their absolute value and get a "-$ " prefix, so -3.5 gives "-$ 3.50".
     */
    public String formatCurrency(float number) {
        boolean isNegative = Float.toString(number).contains("-");
        DecimalFormat formatter = new DecimalFormat("#,###.00");
        // The "#,###.00" pattern has no required integer digit, so 0.5 formats as ".50". This
        // branch adds the leading zero and returns "$ 0.50".
        if (number < 1) {
            if (isNegative) {
                return "-$ " + formatter.format(Float.parseFloat(Float.toString(number).replace("-", "")));
            }
            return "$ 0" + formatter.format(number);
        } else {
            if (isNegative) {
                return "-$ " + formatter.format(Float.parseFloat(Float.toString(number).replace("-", "")));
            }
            // Values of one or more format with grouping, so 1234.5 gives "$ 1,234.50".
            return "$ " + formatter.format(number);
        }
    }

    /**
     * Needs carouselRecycler bound and a context, because the CarouselAdapter constructor inflates
     * its pages at once.
     */
    public final void adapters() {
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        // The PagerSnapHelper makes each fling settle on one whole page, so the list behaves like
        // a pager.
        snapHelper.attachToRecyclerView(carouselRecycler);
        final int activeColor = 0xFFE0E0E0;
        final int inactiveColor = 0xFF3B4559;
        // The inactive colour is passed before the active one, in the order the decoration's
        // constructor takes them.
        carouselRecycler.addItemDecoration(new CircleIndicatorDecoration(inactiveColor, activeColor));
        carouselAdapter = new CarouselAdapter();
        carouselRecycler.setAdapter(carouselAdapter);
    }

    /**
     * Called from the CURP watcher and from both checkbox listeners, so the button state follows
     * each change. It is enabled only when both terms boxes are ticked and the shown CURP text is
     * not empty.
     */
    public final void updateConfirmButton() {
        if (physicalConditionsCheck.isChecked() && virtualConditionsCheck.isChecked() && curpNumberText.getText() != null && !curpNumberText.getText().equals("")) {
            activateCardButton.setEnabled(true);
            activateCardButton.setBackgroundResource(R.drawable.background_button_confirmar);
        } else {
            activateCardButton.setEnabled(false);
            activateCardButton.setBackgroundResource(R.drawable.zalvifen_btn_gray);
        }
    }

    /**
     * Fills the carousel for Case_2_sub. It uses the first account's first card, with its own
     * fourth image and text lines.
     */
    public final void showPhysicalSetup(Resource<ZalviFenAccountsResponse> resource) {
        // Only the first account is read, so any further accounts do not affect the carousel.
        List<ZalviFenDetailsCard.ZalviFenDataDetailAccount> tarjetas = resource.data.cuentas.get(0).detailsCard.tarjetas;

        ArrayList<ZalviFenImageName> images = new ArrayList<>();
        images.add(ZalviFenImageName.TP_PAY_ONBOARDING_VIRTUAL_01);
        images.add(ZalviFenImageName.TP_PAY_ONBOARDING_VIRTUAL_02);
        images.add(ZalviFenImageName.WIZARD_PERSONAL_CARD);
        images.add(ZalviFenImageName.TP_PAY_ONBOARDING_VIRTUAL_04_PHYSICAL_REQUESTED);

        String title = getResources().getString(R.string.tp_pay_use_in_your_fav_places);
        String bold = getResources().getString(R.string.tp_pay_physical_active_bold);
        String normal = getResources().getString(R.string.tp_pay_physical_active_normal);

        float amount = 0.0f;

        // With no cards, or a null list, the amount stays 0.0 and still goes to the adapter as a
        // formatted string.
        if (tarjetas != null && tarjetas.size() > 0) {
            amount = tarjetas.get(0).limiteCredito;
        }

        // setHeadline and setBoldLine write straight into the fourth page's text views. setImages
        // and setCreditAmount take effect on the next bind.
        carouselAdapter.setHeadline(title);
        carouselAdapter.setBoldLine(bold, normal);
        carouselAdapter.setImages(images);
        carouselAdapter.setCreditAmount(ViewUtils.formatAmount(null, amount));
    }

    /**
     * Wires every listener on the screen. The panels work by toggling curtainDataLayout, dataView,
     * curpDataView and termsView; the back callback reads these same four to decide what to close.
     */
    public void clicks() {
        curpEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit updates curp. Only a text of exactly 18 characters enables the OK
                // button and copies the value into curpNumberText.
                curp = s.toString();
                // ".{18,18}" matches any 18 characters except line terminators. Case and character
                // class are not checked here.
                if (curp.matches(".{18,18}")) {
                    curpOkView.setEnabled(true);
                    curpOkView.setBackgroundResource(R.drawable.background_button_confirmar);
                    curpNumberText.setText(curp);
                    updateConfirmButton();
                } else {
                    curpOkView.setEnabled(false);
                    curpOkView.setBackgroundResource(R.drawable.zalvifen_btn_gray);
                }
                // setText runs this watcher again. On that pass the text is already upper case, so
                // the branch is skipped and the recursion stops. For example, 18 lowercase
                // characters first reach curpNumberText in lower case, then the second pass
                // replaces them with upper case.
                if (!curp.equals(curp.toUpperCase())) {
                    curp = curp.toUpperCase();
                    curpEditText.setText(curp);
                    // Replacing the text would move the cursor, so it is put back at the end.
                    curpEditText.setSelection(curpEditText.length());
                }
            }
        });

        curpOkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field runs the watcher, which greys out the OK button again.
                // curpNumberText keeps the accepted CURP.
                curpEditText.setText("");
                curtainDataLayout.setVisibility(View.VISIBLE);
                curpDataView.setVisibility(View.GONE);
                dataView.setVisibility(View.VISIBLE);
                curpLabel.setText("CURP");
                curpNumberText.setVisibility(View.VISIBLE);
                ViewUtils.hideKeyboard(getView(), getContext());
            }
        });

        closeBottomSheetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the activity's back dispatcher, so the callback registered in
                // onCreateView closes the innermost open panel first and finishes the activity
                // only when none is open.
                getActivity().onBackPressed();
            }
        });

        closeCurtainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the whole curtain together with the data panel that was shown inside it.
                curtainDataLayout.setVisibility(View.GONE);
                dataView.setVisibility(View.GONE);
            }
        });

        closeTermsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                termsView.setVisibility(View.GONE);
            }
        });

        activeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curtainDataLayout.setVisibility(View.VISIBLE);
                dataView.setVisibility(View.VISIBLE);
            }
        });

        activateCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the CURP from curpNumberText, not from the edit field, because the OK
                // button clears the edit field after the value is accepted.
                viewModel.setCurp(curpNumberText.getText().toString());
                CodeConfirmationFragment.show4(getActivity().getSupportFragmentManager(), "ZalviFenWelcomeFragment");
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                termsView.setVisibility(View.GONE);
            }
        });

        // Switches the curtain from the data panel to CURP entry and raises the keyboard on the
        // CURP field.
        curpCurtainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.showKeyboard(curpEditText, getContext());
                curtainDataLayout.setVisibility(View.VISIBLE);
                curpDataView.setVisibility(View.VISIBLE);
                dataView.setVisibility(View.GONE);
            }
        });

        // Returns from CURP entry to the data panel without accepting the typed text.
        backCurtainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curtainDataLayout.setVisibility(View.VISIBLE);
                curpDataView.setVisibility(View.GONE);
                dataView.setVisibility(View.VISIBLE);
                ViewUtils.hideKeyboard(getView(), getContext());
            }
        });

        // Tapping anywhere in the row toggles the checkbox. The change listener below then runs
        // updateConfirmButton.
        virtualConditionsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (virtualConditionsCheck.isChecked()) {
                    virtualConditionsCheck.setChecked(false);
                } else {
                    virtualConditionsCheck.setChecked(true);
                }
            }
        });

        physicalConditionsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (physicalConditionsCheck.isChecked()) {
                    physicalConditionsCheck.setChecked(false);
                } else {
                    physicalConditionsCheck.setChecked(true);
                }
            }
        });

        // Both checkbox listeners update the confirm button on every change, whether it comes from
        // the box itself or from its row.
        virtualConditionsCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateConfirmButton();
            }
        });

        physicalConditionsCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateConfirmButton();
            }
        });

        // The terms sheet opens only after the matching PDF has finished loading; before that the
        // tap does nothing. Each link shows one document and hides the other.
        virtualWatchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (virtualTermsPdf.isLoaded()) {
                    termsView.setVisibility(View.VISIBLE);
                    virtualTermsPdf.setVisibility(View.VISIBLE);
                    physicalTermsPdf.setVisibility(View.GONE);
                    termsTitleText.setText("Tarjeta virtual Totalplay");
                }
            }
        });

        physicalWatchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (physicalTermsPdf.isLoaded()) {
                    termsView.setVisibility(View.VISIBLE);
                    physicalTermsPdf.setVisibility(View.VISIBLE);
                    virtualTermsPdf.setVisibility(View.GONE);
                    termsTitleText.setText("Tarjeta física Totalplay");
                }
            }
        });
    }

    /**
     * Fills the carousel for Case_0. Apart from the fourth image and the three text resources, it
     * works like showPhysicalSetup.
     */
    public final void showVirtualSetup(Resource<ZalviFenAccountsResponse> resource) {

        List<ZalviFenDetailsCard.ZalviFenDataDetailAccount> tarjetas = resource.data.cuentas.get(0).detailsCard.tarjetas;

        ArrayList<ZalviFenImageName> images = new ArrayList<>();
        images.add(ZalviFenImageName.TP_PAY_ONBOARDING_VIRTUAL_01);
        images.add(ZalviFenImageName.TP_PAY_ONBOARDING_VIRTUAL_02);
        images.add(ZalviFenImageName.WIZARD_PERSONAL_CARD);
        images.add(ZalviFenImageName.TP_PAY_ONBOARDING_VIRTUAL_04);

        String title = getResources().getString(R.string.tp_pay_use_where_you_want);
        String bold = getResources().getString(R.string.tp_pay_physical_request_bold);
        String normal = getResources().getString(R.string.tp_pay_physical_request_normal);


        float amount = 0.0f;

        if (tarjetas != null && tarjetas.size() > 0) {
            amount = tarjetas.get(0).limiteCredito;
        }

        carouselAdapter.setHeadline(title);
        carouselAdapter.setBoldLine(bold, normal);
        carouselAdapter.setImages(images);
        carouselAdapter.setCreditAmount(ViewUtils.formatAmount(null, amount));
    }

    /**
     * Both streams are tied to the view lifecycle, so observation ends when the view is destroyed.
     * A LiveData that already holds a value delivers it at once, so carouselAdapter must exist
     * before this runs.
     */
    public void observer() {
        viewModel.getAccountsLiveData().observe(getViewLifecycleOwner(), this::handleUserState);
        viewModel.fetchTerms().observe(getViewLifecycleOwner(), this::handleTermsResponse);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Back presses close panels from the top down: first the terms sheet, then the data
        // curtain; CURP entry returns to the data panel. Only when none is open does the callback
        // finish the whole activity.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (termsView.getVisibility() == View.VISIBLE) {
                    termsView.setVisibility(View.GONE);
                } else if (dataView.getVisibility() == View.VISIBLE) {
                    dataView.setVisibility(View.GONE);
                    curtainDataLayout.setVisibility(View.GONE);
                } else if (curpDataView.getVisibility() == View.VISIBLE) {
                    curpDataView.setVisibility(View.GONE);
                    dataView.setVisibility(View.VISIBLE);
                    curtainDataLayout.setVisibility(View.VISIBLE);
                } else {
                    getActivity().finish();
                }
            }
        };
        // Registered against the view lifecycle, so the callback is removed when the view is
        // destroyed and a recreated view registers a fresh one.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        return inflater.inflate(R.layout.zalvifen_totalplay__fragment_welcome, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model comes from the activity's store, so other fragments of the same activity
        // reach the same instance and the CURP stored here.
        viewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);
        // The order matters: views must be bound before the adapter is built, and the adapter must
        // exist before the observers can deliver data that writes into it.
        bindViews(view);
        adapters();
        observer();
        clicks();
    }

    /**
     * Inflates its four pages once and keeps them, so text set through setHeadline or setBoldLine
     * persists across rebinds. Each holder is an empty FrameLayout that the matching page is
     * placed into when bound.
     */
    public class CarouselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ArrayList<ZalviFenImageName> images = new ArrayList<>();

        public String creditAmount;

        public SpannableStringBuilder boldLine;
        /**
         * The list size fixes the item count at four, and the position is the index into this
         * list.
         */
        public final List<View> screens = new ArrayList<>();

        public String headline;
        public TextView headlineView;
        public TextView boldLineView;

        /**
         * Uses the fragment's context, so it may only be built while the fragment is attached. The
         * pages are inflated with no parent, so they start detached.
         */
        public CarouselAdapter() {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View carouselView1 = inflater.inflate(R.layout.tp_pay_carousel_first_screen_layout, null);
            View carouselView2 = inflater.inflate(R.layout.tp_pay_carousel_second_screen_layout, null);
            View carouselView3 = inflater.inflate(R.layout.tp_pay_carousel_third_screen_layout, null);
            View carouselView4 = inflater.inflate(R.layout.tp_pay_carousel_fourth_screen_layout, null);

            screens.add(carouselView1);
            screens.add(carouselView2);
            screens.add(carouselView3);
            screens.add(carouselView4);

            // The headline and bold line belong to the fourth page only. The other pages are
            // changed only through the welcome text and the images.
            headlineView = carouselView4.findViewById(R.id.textView28);
            boldLineView = carouselView4.findViewById(R.id.textView31);
        }

        /**
         * Rebinds all pages, so the welcome text is rebuilt with the new amount.
         */
        public void setCreditAmount(String creditAmount) {
            this.creditAmount = creditAmount;
            notifyDataSetChanged();
        }

        public void setImages(ArrayList<ZalviFenImageName> images) {
            this.images = images;
            notifyDataSetChanged();
        }

        /**
         * Joins the trimmed parts with one space and bolds the start. For example, bold "Abc" and
         * normal "def" give "Abc def" with the first three characters bold. The span length comes
         * from bold after trimming. INCLUSIVE_INCLUSIVE means text inserted at either edge of the
         * span is bold too.
         */
        public void setBoldLine(String bold, String normal) {
            StringBuilder text = new StringBuilder();
            text.append(bold.trim()).append(" ").append(normal.trim());
            SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(boldSpan, 0, bold.trim().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            boldLine = spannableString;
            boldLineView.setText(boldLine);
            notifyDataSetChanged();
        }

        public void setHeadline(String headline) {
            this.headline = headline;
            headlineView.setText(this.headline);
            notifyDataSetChanged();
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout layout = new FrameLayout(parent.getContext());
            layout.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            ));
            return new RecyclerView.ViewHolder(layout) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            ((FrameLayout) holder.itemView).removeAllViews();

            final ConstraintLayout carousel = (ConstraintLayout) screens.get(position);
            // A view can have only one parent, and addView throws if the page still sits in an
            // earlier holder. That holder is emptied first.
            ViewParent oldParent = carousel.getParent();

            if (oldParent != null) ((ViewGroup) oldParent).removeAllViews();
            ((FrameLayout) holder.itemView).addView(carousel);

            TextView welcomeText = carousel.findViewById(R.id.tv_welcome);

            // Only pages whose layout has tv_welcome get the credit sentence, and only once an
            // amount has arrived. Html.fromHtml turns the <b> tags into bold text.
            if(welcomeText != null && creditAmount != null) {

                String prefix = "Con una línea de crédito preautorizada de ";
                String suffiX = ", ¡Por ser parte de la Familia Totalplay te queremos consentir! <b>Úsala</b> y te bonificamos la anualidad de $500 + IVA.";

                // When the formatted amount is "$.00", the sentence naming the amount is replaced
                // by a fixed message with no figure.
                if(creditAmount.equals("$.00")) {
                    String authorizedAmount = "Tienes un <b>monto autorizado</b> sin costo de anualidad.";
                    welcomeText.setText(Html.fromHtml(authorizedAmount));
                } else {
                    String text = prefix + creditAmount + suffiX;
                    welcomeText.setText(Html.fromHtml(text));
                }
            }

            // Pages without a matching image entry keep whatever their layout shows.
            if (position < images.size()) {
                final TotalBaseDrawee imageView = carousel.findViewById(R.id.imageCarousel);
                final Uri uri = ZalviFenResources.getResource(images.get(position));

                new StringBuilder().append("El resultado fue ").append(uri.toString());

                // Sets a new Fresco controller on each bind; autoplay starts animated images as
                // soon as they load.
                imageView.setController(Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).build());
            }
        }

        @Override
        public int getItemCount() {
            // Always four, whatever setImages receives.
            return screens.size();
        }
    }
}
