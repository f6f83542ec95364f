/*
 * Lets the user pick a white or black physical card and request it through the activity-scoped
 * ZalviFenViewModel. onViewCreated binds the views, loads the card and error images and starts on
 * the white card. Each color button swaps the image and label, enlarges its own selector and
 * shade, shrinks the other pair, and rebinds the request button to its color. A request sends the
 * color to the view model and observes the result: a fullscreen dialog while loading, an error
 * panel on failure, and PaymentMadeFragment with the tracking id on success.
 */
package app.zalvifen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.view.SimpleDraweeView;

import com.facebook.drawee.drawable.ScalingUtils;

import com.facebook.drawee.generic.GenericDraweeHierarchy;

import app.ui2.FullscreenDialogFragment;

import app.util.RecyclerHelper;

import app.beldevel.ZalviFenViewModel;

import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume;
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource;
import mx.com.lanlevo.core41.delivery.webservices.volley.Status;

public class ChooseTheCardFragment extends Fragment {

    public View blackColorButton;
    public View whiteColorButton;
    public TextView colorTextView;

    /**
     * Selector sizes in pixels, computed in onViewCreated from 61 dp for the selected color and 51
     * dp for the other; only the color click handlers read them.
     */
    public int widthLarge;
    public int heightLarge;
    public int widthSmall;
    public int heightSmall;

    public View whiteShadeView;
    public View blackShadeView;

    public SimpleDraweeView cardImageView;

    public View curtainView;
    public View errorDataView;
    public TextView errorTitleView;
    public SimpleDraweeView errorIconView;
    public TextView errorSubtitleView;

    public View requestCardButton;

    public ZalviFenViewModel viewModel;
    /**
     * Non-null while a loading dialog is open; the LOADING branch checks it so repeated LOADING
     * values open just one dialog.
     */
    public DialogFragment loadingDialog;


    /**
     * Adds the fragment over R.id.fragment and puts it on the back stack under its tag. arg is
     * kept as "OnBackStack" and handed to PaymentMadeFragment on success.
     */
    public static void show(FragmentManager manager, String arg) {
        Bundle bundle = new Bundle();
        bundle.putString("OnBackStack", arg);

        Fragment f = new ChooseTheCardFragment();
        f.setArguments(bundle);

        manager.beginTransaction()
                .add(R.id.fragment, f, "ZalviFenFragmentChooseTheCard")
                .addToBackStack("ZalviFenFragmentChooseTheCard")
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_choose_the_card, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the physical-card data and its LiveData are shared with other
        // users of ZalviFenViewModel in that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);

        View closeButton = view.findViewById(R.id.btn_close);
        colorTextView = view.findViewById(R.id.txt_color_card);

        blackColorButton = view.findViewById(R.id.btn_select_color_black);
        whiteColorButton = view.findViewById(R.id.btn_select_color_white);

        blackShadeView = view.findViewById(R.id.btn_select_color_black_shade);
        whiteShadeView = view.findViewById(R.id.btn_select_color_white_shade);

        requestCardButton = view.findViewById(R.id.btn_request_card);

        curtainView = view.findViewById(R.id.zalvifen_curtanin_data);
        errorDataView = view.findViewById(R.id.tp_pay_data_error);

        errorIconView = view.findViewById(R.id.ic_error);
        // The error icon is loaded up front, so on failure the error panel only needs its texts
        // set.
        errorIconView.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_IC_ERROR));

        errorTitleView = view.findViewById(R.id.tv_title_error);
        errorSubtitleView = view.findViewById(R.id.tv_subtitle_error);

        cardImageView = view.findViewById(R.id.image_card);

        // FIT_CENTER scales the card picture to fit inside the view while keeping its aspect
        // ratio.
        GenericDraweeHierarchy imageCardHierarchy = (GenericDraweeHierarchy) cardImageView.getHierarchy();
        imageCardHierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        cardImageView.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.CARD_CREDIT_LIGHT));

        // The selected color's selector and shade get a 61 dp square and the other pair a 51 dp
        // square, converted to pixels for the screen density.
        widthLarge = RecyclerHelper.dpToPx(getActivity(), 61);
        heightLarge = RecyclerHelper.dpToPx(getActivity(), 61);

        widthSmall = RecyclerHelper.dpToPx(getActivity(), 51);
        heightSmall = RecyclerHelper.dpToPx(getActivity(), 51);


        // 20 dp vertical margins, captured by both color handlers for every params object they
        // build.
        int top = RecyclerHelper.dpToPx(getActivity(), 20);
        int bottom = RecyclerHelper.dpToPx(getActivity(), 20);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing goes through the activity's back handling rather than popping the back
                // stack directly.
                getActivity().onBackPressed();
            }
        });

        // The default "WHITE" matches the light card image set above. It must equal a CardColor
        // constant name, since bindRequestCard passes it to valueOf, which throws
        // IllegalArgumentException for unknown names.
        bindRequestCard("WHITE");

        whiteColorButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cardImageView.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.CARD_CREDIT_LIGHT));

                        // Both handlers give the two buttons the same backgrounds, so the
                        // selection is shown by size rather than by background.
                        whiteColorButton.setBackgroundResource(R.drawable.zalvifen_filter_draggable_selector);
                        blackColorButton.setBackgroundResource(R.drawable.zalvifen_filter_draggable_selector_black);

                        colorTextView.setText("Light Gray");

                        // The white button and its shade take the large size and the black pair
                        // the small one.
                        LinearLayout.LayoutParams paramsMain = new LinearLayout.LayoutParams(widthLarge, heightLarge);

                        whiteColorButton.setLayoutParams(paramsMain);
                        paramsMain.topMargin = top;
                        paramsMain.bottomMargin = bottom;

                        LinearLayout.LayoutParams paramsSecondary = new LinearLayout.LayoutParams(widthSmall, heightSmall);

                        blackColorButton.setLayoutParams(paramsSecondary);
                        paramsSecondary.topMargin = top;
                        paramsSecondary.bottomMargin = bottom;

                        LinearLayout.LayoutParams paramsMainShade = new LinearLayout.LayoutParams(widthLarge, heightLarge);

                        whiteShadeView.setLayoutParams(paramsMainShade);
                        paramsMainShade.topMargin = top;
                        paramsMainShade.bottomMargin = bottom;

                        LinearLayout.LayoutParams paramsSecondaryShade = new LinearLayout.LayoutParams(widthSmall, heightSmall);

                        blackShadeView.setLayoutParams(paramsSecondaryShade);
                        paramsSecondaryShade.topMargin = top;
                        paramsSecondaryShade.bottomMargin = bottom;

                        // Rebinding replaces the request button's single click listener, so the
                        // last color tapped is the one sent.
                        bindRequestCard(ZalviFenCardResume.CardColor.WHITE.name());
                    }
                }
        );

        blackColorButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cardImageView.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.CARD_CREDIT_BLACK));

                        whiteColorButton.setBackgroundResource(R.drawable.zalvifen_filter_draggable_selector);
                        blackColorButton.setBackgroundResource(R.drawable.zalvifen_filter_draggable_selector_black);

                        colorTextView.setText("Dark Blue");

                        whiteColorButton.setTop(top);
                        whiteColorButton.setBottom(bottom);

                        blackColorButton.setTop(top);
                        blackColorButton.setBottom(bottom);

                        blackShadeView.setTop(top);
                        blackShadeView.setBottom(bottom);

                        whiteShadeView.setTop(top);
                        whiteShadeView.setBottom(bottom);

                        LinearLayout.LayoutParams paramsMain = new LinearLayout.LayoutParams(widthLarge, heightLarge);

                        // Mirrors the white handler: the black pair becomes large and the white
                        // pair small.
                        blackColorButton.setLayoutParams(paramsMain);
                        paramsMain.topMargin = top;
                        paramsMain.bottomMargin = bottom;

                        LinearLayout.LayoutParams paramsSecondary = new LinearLayout.LayoutParams(widthSmall, heightSmall);

                        whiteColorButton.setLayoutParams(paramsSecondary);
                        paramsSecondary.topMargin = top;
                        paramsSecondary.bottomMargin = bottom;

                        LinearLayout.LayoutParams paramsMainShade = new LinearLayout.LayoutParams(widthLarge, heightLarge);

                        blackShadeView.setLayoutParams(paramsMainShade);
                        paramsMainShade.topMargin = top;
                        paramsMainShade.bottomMargin = bottom;

                        LinearLayout.LayoutParams paramsSecondaryShade = new LinearLayout.LayoutParams(widthSmall, heightSmall);

                        whiteShadeView.setLayoutParams(paramsSecondaryShade);
                        paramsSecondaryShade.topMargin = top;
                        paramsSecondaryShade.bottomMargin = bottom;

                        bindRequestCard(ZalviFenCardResume.CardColor.BLACK.name());
                    }
                }
        );

    }

    /**
     * Each call installs a new click listener that captures cardColor; nothing is sent until the
     * button is tapped.
     */
    public void bindRequestCard(String cardColor){

        requestCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The color name is turned back into its enum constant; the second argument is
                // always an empty string here.
                viewModel.setPhysicalCardData( ZalviFenCardResume.CardColor.valueOf(cardColor), "");

                viewModel.sendPhysicalCardRequest();

                // Removing earlier observers first means repeated taps leave only one observer, so
                // each state change is handled once.
                viewModel.getPhysicalCardLiveData().removeObservers(getViewLifecycleOwner());
                viewModel.getPhysicalCardLiveData().observe(getViewLifecycleOwner(), (Resource resource) -> {

                    if (resource.status== Status.LOADING)
                    {
                        if (loadingDialog == null) {
                            loadingDialog = FullscreenDialogFragment.showIn(getActivity());
                        }

                    } else if (resource.status == Status.ERROR) {

                        if (loadingDialog != null) {
                            // dismissAllowingStateLoss lets the dialog close even after the
                            // activity has saved its state, where a plain dismiss would throw.
                            loadingDialog.dismissAllowingStateLoss();
                            loadingDialog = null;
                        }

                        // The curtain and error panel are shown with fixed texts, and nothing in
                        // this class hides them again.
                        curtainView.setVisibility(View.VISIBLE);
                        errorDataView.setVisibility(View.VISIBLE);

                        errorTitleView.setText("Tu proceso no se pudo completar.");
                        errorSubtitleView.setText("Hubo un error");

                    } else if (resource.status == Status.SUCCESS){

                        if (loadingDialog != null) {
                            loadingDialog.dismissAllowingStateLoss();
                        }

                        // The result data is cast to RequestPhysicalCardIntent to read the
                        // tracking id, so a SUCCESS must carry that type; the OnBackStack argument
                        // is forwarded as received.
                        PaymentMadeFragment.showNoOrder(getActivity().getSupportFragmentManager(),getArguments().getString("OnBackStack"),
                                ((ZalviFenViewModel.RequestPhysicalCardIntent) resource.data).getIdTracking());
                    }
                });
            }
        });
    }
}
