/*
 * Lets the user pick a light or black card for a physical card request, then sends that request
 * through the activity-scoped ZalviFenViewModel and reacts to its result. showFragment stacks the
 * screen over the R.id.fragment container, passing a card id in the arguments. onViewCreated binds
 * the views, shows the light card by default, converts the swatch sizes to pixels and wires the
 * close and color buttons. Each color tap swaps the card image and label, enlarges the chosen
 * swatch and rebinds the continue button through onClickColor. Tapping continue sends the request
 * and observes it, showing a loading dialog, an error curtain or the success screen.
 */
package mx.com.lanlevo.core41.cash;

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

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import mx.vellarel.le27fa135.model.ResourceStatus;
import mx.vellarel.le27fa135.util.DimenUtils;
import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume;
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel;

public class ZalviFenFragmentChooseTheCard extends Fragment {
    public ZalviFenViewModel viewModel;
    public View btnSelectColorBlack,btnselectColoRWhite;
    public View btnSelectCardBlackShade,btnSelectCardWhiteShade;
    public TextView txtColorCard;
    public View btnContinue;
    public SimpleDraweeView imgCardColor;
    public View curtaninData;
    public View curtainDataError;
    public TextView tvTitleError;
    public TextView tvSubtitleError;
    public SimpleDraweeView imgError;
    /**
     * Loading dialog shown while the request is LOADING. It is null whenever no dialog is showing,
     * which is what keeps repeated LOADING states from opening a second one.
     */
    public DialogFragment dialog;
    /**
     * Pixel sizes computed once in onViewCreated: the selected swatch gets 61dp for width and
     * height, the unselected one 51dp.
     */
    public int anchosele,altosele,anchodes,altodes;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_choose_the_card, container, false);
    }

    /**
     * Stores cardId in the arguments under a decoded key. The fragment is added, not replaced, so
     * the previous screen stays underneath. It goes on the back stack under the same tag, so a
     * back press removes it again.
     */
    public static void showFragment(FragmentManager fragmentManager, String cardId){
        Bundle parameters = new Bundle();
        parameters.putString(StringDecoder.getString("100060"), cardId);

        Fragment fragment = new ZalviFenFragmentChooseTheCard();
           fragment.setArguments(parameters);
        String tag = StringDecoder.getString("100061");
        fragmentManager
                .beginTransaction()
                .add(R.id.fragment, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this screen shares the same ZalviFenViewModel instance as other
        // fragments of that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);
        View btnClose           = view.findViewById(R.id.btn_close);
        txtColorCard            = view.findViewById(R.id.txt_color_card);
        btnSelectColorBlack     = view.findViewById(R.id.btn_select_color_black);
        btnselectColoRWhite     = view.findViewById(R.id.btn_select_color_white);
        btnSelectCardBlackShade = view.findViewById(R.id.btn_select_color_black_shade);
        btnSelectCardWhiteShade = view.findViewById(R.id.btn_select_color_white_shade);
        btnContinue             = view.findViewById(R.id.btn_request_card);
        //Elementos para proceso de detalle
        curtaninData = view.findViewById(R.id.zalvifen_curtanin_data);
        curtainDataError = view.findViewById(R.id.tp_pay_data_error);
        imgError = view.findViewById(R.id.ic_error);
        imgError.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_IC_ERROR));
        tvTitleError = view.findViewById(R.id.tv_title_error);
        tvSubtitleError = view.findViewById(R.id.tv_subtitle_error);
        imgCardColor            = view.findViewById(R.id.image_card);

        // FIT_CENTER scales the whole card image to fit inside the view without cropping.
        GenericDraweeHierarchy hierarchy1 = imgCardColor.getHierarchy();
        hierarchy1.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        imgCardColor.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.CARD_CREDIT_LIGHT));
        anchosele = DimenUtils.dpToPx(getActivity(),61);
        altosele =  DimenUtils.dpToPx(getActivity(),61);
        anchodes = DimenUtils.dpToPx(getActivity(),51);
        altodes =  DimenUtils.dpToPx(getActivity(),51);
        // Shared vertical margin of 20dp in pixels. It is final so the click listeners below can
        // capture it.
        final int top = DimenUtils.dpToPx(getActivity(),20);
        final int bottom = DimenUtils.dpToPx(getActivity(),20);
        btnClose.setOnClickListener(new View.OnClickListener() {


           @Override
           public void onClick(View v) {
               // Closing goes through the activity's back handling, which pops this fragment from
               // the back stack entry made in showFragment.
               getActivity().onBackPressed();

           }
       });
        // Binds continue before any color is tapped, using a decoded default name. That name must
        // match a CardColor constant, or valueOf throws IllegalArgumentException when continue is
        // tapped.
        onClickColor(StringDecoder.getString("100062"));
       btnselectColoRWhite.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               imgCardColor.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.CARD_CREDIT_LIGHT));
               btnselectColoRWhite.setBackgroundResource(R.drawable.zalvifen_filter_draggable_selector);
               btnSelectColorBlack.setBackgroundResource(R.drawable.zalvifen_filter_draggable_selector_black);
               txtColorCard.setText(StringDecoder.getString("100044"));
               // Fresh params are built on every tap: the white swatch gets the selected size and
               // the black one the smaller size. The margins are set afterwards on the same params
               // objects the views now hold, so they take effect at the next layout.
               LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(anchosele,altosele);
               btnselectColoRWhite.setLayoutParams(params);
               LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(anchodes,altodes);
               btnSelectColorBlack.setLayoutParams(params2);
               params2.topMargin = top;

               params.bottomMargin = bottom;
               params2.bottomMargin = bottom;

               params.topMargin = top;
               // The shade views mirror the swatches: the white shade gets the selected size and
               // the black shade the smaller one.
               LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(anchosele,altosele);
               btnSelectCardWhiteShade.setLayoutParams(params3);
               LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(anchodes,altodes);
               btnSelectCardBlackShade.setLayoutParams(params4);
               params4.topMargin = top;
               params3.bottomMargin = bottom;
               params4.bottomMargin = bottom;
               params3.topMargin = top;
               // Rebinds continue so that a later tap requests a white card.
               onClickColor(ZalviFenCardResume.CardColor.WHITE.name());

           }
       });
        btnSelectColorBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Black branch mirrors the white one: black card image and label, with the black
                // swatch and black shade at the selected size.
                imgCardColor.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.CARD_CREDIT_BLACK));
                btnselectColoRWhite.setBackgroundResource(R.drawable.zalvifen_filter_draggable_selector);
                btnSelectColorBlack.setBackgroundResource(R.drawable.zalvifen_filter_draggable_selector_black);
                txtColorCard.setText(StringDecoder.getString("100045"));
                btnselectColoRWhite.setTop(top);
                btnselectColoRWhite.setBottom(bottom);
                btnSelectColorBlack.setTop(top);
                btnSelectColorBlack.setBottom(bottom);
                btnSelectCardWhiteShade.setTop(top);
                btnSelectCardWhiteShade.setBottom(bottom);
                btnSelectCardBlackShade.setTop(top);
                btnSelectCardBlackShade.setBottom(bottom);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(anchosele,altosele);
                btnSelectColorBlack.setLayoutParams(params);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(anchodes,altodes);
                btnselectColoRWhite.setLayoutParams(params2);
                params2.bottomMargin = bottom;
                params2.topMargin = top;
                params.bottomMargin = bottom;
                params.topMargin = top;
                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(anchosele,altosele);
                btnSelectCardBlackShade.setLayoutParams(params3);
                LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(anchodes,altodes);
                btnSelectCardWhiteShade.setLayoutParams(params4);
                params3.bottomMargin = bottom;
                params4.bottomMargin = bottom;
                params3.topMargin = top;
                params4.topMargin = top;
                // Rebinds continue so that a later tap requests a black card.
                onClickColor(ZalviFenCardResume.CardColor.BLACK.name());
            }
        });
    }
    /**
     * Replaces the continue listener on each call, so only the color from the most recent call is
     * sent. colorCard must be a CardColor constant name.
     */
    public void onClickColor(String colorCard){
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.setPhysicalRequestIntent(ZalviFenCardResume.CardColor.valueOf(colorCard), StringDecoder.getString("100049"));
                // The intent is set first and the request is sent right after, in that order, on
                // every continue tap.
                viewModel.sendPhysicalCardRequest();
                // Drops this view's earlier observers on the request LiveData before observing
                // again. Without this, each extra continue tap would add another observer and
                // handle every result more than once.
                viewModel.getRequestPhysicalCard().removeObservers(getViewLifecycleOwner());
                viewModel.getRequestPhysicalCard().observe(getViewLifecycleOwner(), resource -> {
                    if (resource.status == ResourceStatus.LOADING) {
                        // The LOADING state may arrive more than once. The null check means only
                        // the first one opens a dialog.
                        if (dialog == null) {
                            dialog = LoadingDialog.showIn(getActivity());
                        }
                    } else if (resource.status == ResourceStatus.ERROR) {
                        // Dismisses the dialog and clears the field so a retry can open a new one.
                        // The curtain and error panel then cover the screen with decoded title and
                        // subtitle texts.
                        if (dialog != null) {
                            dialog.dismissAllowingStateLoss();
                            dialog = null;
                        }
                        curtaninData.setVisibility(View.VISIBLE);
                        curtainDataError.setVisibility(View.VISIBLE);
                        tvTitleError.setText(StringDecoder.getString("100046"));
                        tvSubtitleError.setText(StringDecoder.getString("100047"));
                    } else if (resource.status == ResourceStatus.SUCCESS) {
                        if (dialog != null)
                            dialog.dismissAllowingStateLoss();
                        dialog = null;
                        // Opens the success screen with the argument read under a decoded key and
                        // the tracking id from the result. This needs arguments, as set by
                        // showFragment, and resource.data of type RequestPhysicalCardIntent;
                        // otherwise it throws a NullPointerException or ClassCastException.
                        ZalviFenFragmentSuccessMovement.showFragmentRequestCardPhysical(getActivity().getSupportFragmentManager(),getArguments().getString(StringDecoder.getString("100048")) ,((ZalviFenViewModel.RequestPhysicalCardIntent) resource.data).getIdTracking());
                    }
                });
            }
        });


    }





}
