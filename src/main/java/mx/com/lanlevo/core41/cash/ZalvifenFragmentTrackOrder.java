/*
 * Displays the progress of a card order. A fragment is added over the activity's container and
 * shows which of four steps the order has reached, along with its number and delivery address.
 * onViewCreated binds the views and then calls observers() to subscribe to the shared track model.
 * Each successful record picks a step from its status, switches the step icons on or off, and
 * calls moveRippleTo and connectSolidLineTo to re-anchor the pulse and the progress line inside
 * cardContent through ConstraintSet. Both the system back action and the on-screen arrow pop the
 * back stack by a name kept in the fragment arguments.
 */
package mx.com.lanlevo.core41.cash;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;

import mx.vellarel.le27fa135.model.ResourceStatus;
import mx.vellarel.le27fa135.util.SC;
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalCardTrack;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.cash.model.ZalviFenTrackState;
import mx.com.lanlevo.core41.cash.vm.ZalviFenTrackMV;
import mx.com.lanlevo.core41.delivery.view.RippleBackground;

/**
 * Shows the tracking of a card order as a four-step bottom sheet. The data comes from an
 * activity-scoped ZalviFenTrackMV, so this fragment only draws what that model publishes.
 */
public class ZalvifenFragmentTrackOrder extends Fragment {

    /**
     * View references are bound in onViewCreated and stay null before it. The observer and both
     * layout helpers rely on them being set.
     */
    public View vistatack;
    public SimpleDraweeView iconOrderRequesting, iconOrderMaking, iconOrderOnWay, iconOrderTouchdown, tpTrackStateIlustration;
    public View tpsolidflowline;
    public TextView tptvtrackstate, tvTrackTimeState, tv_shiping_address, order_no, btn_wa;
    public RippleBackground ripple;
    public ConstraintLayout cardContent;
    public MaterialCardView cvContent;
    /**
     * Obtained from the activity's ViewModelProvider, so it outlives this fragment's view, and the
     * same instance is returned to anything else in the activity that asks for this class.
     */
    public ZalviFenTrackMV zalviFenTrackMV;

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.zalvifen_fragment_track_order, container, false);
    }

    /**
     * Creates the fragment with fragmentTag stored in its arguments. It uses add rather than
     * replace over R.id.fragment, so the previous fragment stays underneath. The transaction is
     * committed asynchronously.
     */
    public static void showFragment(FragmentManager supportFragmentManager, String fragmentTag) {
        Bundle bundle = new Bundle();
        bundle.putString(StringVault.decryptSafe("100411"), fragmentTag);

        ZalvifenFragmentTrackOrder zalvifenFragmentTrackOrder = new ZalvifenFragmentTrackOrder();
        zalvifenFragmentTrackOrder.setArguments(bundle);

        // One tag names both the fragment and its back stack entry, so the entry can later be
        // found by that name.
        String tag =StringVault.decryptSafe("100412");
        supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment, zalvifenFragmentTrackOrder, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        zalviFenTrackMV = new ViewModelProvider(requireActivity()).get(ZalviFenTrackMV.class);
        // The callback is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed and a recreated view does not stack a second handler. Passing true enables it
        // at once, which takes over the activity's default back action.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                String name = ZalvifenFragmentTrackOrder.this.getArguments().getString(StringVault.decryptSafe("100370"));
                // When the name is the home screen's tag, the home screen is reloaded through
                // ZalviFenHome instead of popping. Any other name pops the stack down to and
                // including the entry with that name, because of POP_BACK_STACK_INCLUSIVE.
                if (name.equals(ZalviFenHome.FRAGMENT_TAG)) {
                    ZalviFenHome.reloadFragment(requireActivity());
                } else {
                    ZalvifenFragmentTrackOrder.this.getActivity().getSupportFragmentManager().popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }
        });

        vistatack = view.findViewById(R.id.tracking_card_container);
        iconOrderRequesting = view.findViewById(R.id.tp_icon_order_requesting);
        iconOrderMaking = view.findViewById(R.id.tp_icon_order_making);
        iconOrderOnWay = view.findViewById(R.id.tp_icon_order_on_way);
        iconOrderTouchdown = view.findViewById(R.id.tp_icon_order_touchdown);
        btn_wa = view.findViewById(R.id.btn_wa);
        tptvtrackstate = view.findViewById(R.id.tp_tv_track_state);
        tpTrackStateIlustration = view.findViewById(R.id.tp_track_state_ilustration);
        tvTrackTimeState = view.findViewById(R.id.tv_track_time_state);
        cardContent = view.findViewById(R.id.tp_card_content);
        ripple = view.findViewById(R.id.tp_ripple);
        tv_shiping_address = view.findViewById(R.id.tv_shiping_address);
        order_no = view.findViewById(R.id.order_no);
        tpsolidflowline = view.findViewById(R.id.tp_solid_flow_line);

        cvContent = view.findViewById(R.id.cv_content);
        // The sheet is forced open from the start. The observer repeats this and locks dragging
        // once a known step arrives.
        BottomSheetBehavior.from(cvContent).setState(BottomSheetBehavior.STATE_EXPANDED);
        cvContent.setBackgroundResource(R.drawable.zalvifen_card_round_top);

        // Must come after the findViewById calls above, because the observer writes into those
        // fields.
        observers();

        // Fires whatever click handler the first step icon carries; none is assigned in this
        // class.
        iconOrderRequesting.performClick();

        view.findViewById(R.id.tp_nav_to_back).setOnClickListener(backView -> {
            // The on-screen arrow always pops by name and has no home-screen special case, unlike
            // the system back handler.
            String name = ZalvifenFragmentTrackOrder.this.getArguments().getString(StringVault.decryptSafe("100410"));
            getActivity().getSupportFragmentManager().popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });

    }

    public void observers() {

        // Uses the view lifecycle owner, so updates stop when the view is destroyed and views from
        // a destroyed layout are never touched. Records with any status other than SUCCESS are
        // ignored, which leaves the last drawn state on screen.
        zalviFenTrackMV.getTrackedCard().observe(getViewLifecycleOwner(), record -> {

            if (record.status == ResourceStatus.SUCCESS) {
                // Only the OnWay state is drawn here, and its detail chooses the step. A detail
                // matching none of the three branches, or any other state, leaves the icons,
                // ripple and line untouched. The order number, address and button handlers below
                // are still refreshed in that case.
                ZalviFenTrackState state = ZalviFenTrackState.Companion.from(record.data.status);

                if (state instanceof ZalviFenTrackState.OnWay) {
                    ZalviFenTrackState.OnWay trackState = (ZalviFenTrackState.OnWay) state;
                    // Created is step one. Only the first icon is on, the ripple sits on it, and
                    // the line is shortened to end at it.
                    if (trackState.getDetailState().getDetail().equals(ZalviFenTrackState.ZalviFenDetailState.Created.getDetail())) {
                        String detail = trackState.getDetailState().getDetail();
                        String detail_descrip=record.data.status_descripcion;
                        tpTrackStateIlustration.setVisibility(View.VISIBLE);
                        tpTrackStateIlustration.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_PREPARING_CARD));
                        iconOrderRequesting.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP1_ON));
                        iconOrderMaking.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP2_OFF));
                        iconOrderOnWay.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP3_OFF));
                        iconOrderTouchdown.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP4_OFF));
                        tptvtrackstate.setText(record.data.status_descripcion);
                        tvTrackTimeState.setVisibility(View.GONE);
                        moveRippleTo(iconOrderRequesting);
                        connectSolidLineTo(iconOrderRequesting);
                        BottomSheetBehavior.from(cvContent).setState(BottomSheetBehavior.STATE_EXPANDED);
                        // Locking dragging keeps the sheet at the expanded state just set.
                        BottomSheetBehavior.from(cvContent).setDraggable(false);

                    } else if (trackState.getDetailState().getDetail().equals(ZalviFenTrackState.ZalviFenDetailState.Recollected.getDetail())) {
                        String detail = trackState.getDetailState().getDetail();

                        // Recollected is step two. For example, icons one and two are on and three
                        // and four are off, the ripple moves to iconOrderMaking, and the line
                        // extends to that icon's end edge.
                        tpTrackStateIlustration.setVisibility(View.VISIBLE);
                        tpTrackStateIlustration.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_PACKING)); //actualizar imagen
                        iconOrderRequesting.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP1_ON));
                        iconOrderMaking.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP2_ON));
                        iconOrderOnWay.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP3_OFF));
                        iconOrderTouchdown.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP4_OFF));
                        tptvtrackstate.setText(record.data.status_descripcion);
                        tvTrackTimeState.setVisibility(View.GONE);
                        moveRippleTo(iconOrderMaking);
                        tpsolidflowline.setVisibility(View.VISIBLE);
                        connectSolidLineTo(iconOrderMaking);
                        BottomSheetBehavior.from(cvContent).setState(BottomSheetBehavior.STATE_EXPANDED);
                        BottomSheetBehavior.from(cvContent).setDraggable(false);
                    } else if (trackState.getDetailState().getDetail().equals(ZalviFenTrackState.ZalviFenDetailState.Transit.getDetail())) {
                        String detail = trackState.getDetailState().getDetail();

                        tpTrackStateIlustration.setVisibility(View.VISIBLE);
                        tpTrackStateIlustration.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_TRACKING)); //actualizar imagen
                        iconOrderRequesting.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP1_ON));
                        iconOrderMaking.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP2_ON));
                        iconOrderOnWay.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP3_ON));
                        iconOrderTouchdown.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP4_OFF));
                        // Transit, step three, is the only branch that shows the scheduled
                        // delivery text. The other branches hide it, so a value from an earlier
                        // record does not linger.
                        tvTrackTimeState.setVisibility(View.VISIBLE);
                        tvTrackTimeState.setText(record.data.entrega_programada);
                        tptvtrackstate.setText(record.data.status_descripcion);
                        moveRippleTo(iconOrderOnWay);
                        tpsolidflowline.setVisibility(View.VISIBLE);
                        connectSolidLineTo(iconOrderOnWay);
                        BottomSheetBehavior.from(cvContent).setState(BottomSheetBehavior.STATE_EXPANDED);
                        BottomSheetBehavior.from(cvContent).setDraggable(false);
                    }
                }
                // Captured for the click handler below. The label shows the orden field, but the
                // clipboard receives the code field.
                String folio=record.data.code;
                order_no.setText(StringVault.decryptSafe("100409")+record.data.orden);
                // Listeners are set again on each successful record and replace the previous ones,
                // so the copy always uses the latest record's code.
                order_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(StringVault.decryptSafe("100371"));
                        String copyRecord = folio;
                        ClipData clip = ClipData.newPlainText(StringVault.decryptSafe("100372"), copyRecord);
                        clipboardManager.setPrimaryClip(clip);
                        Toast.makeText(getContext(), StringVault.decryptSafe("100373"), Toast.LENGTH_SHORT).show();
                    }
                });
                btn_wa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      // Each tap starts an external activity from the hosting activity.
                      ZalvifenFragmentTrackOrder.this.isInstalled(requireActivity(),StringVault.decryptSafe("100374"));
                    }
                });
                // Refreshed on every successful record, whatever step the status maps to.
                tv_shiping_address.setText(record.data.direccion_entrega);

            }
        });

    }

    /**
     * Centres the ripple on targetView. It clones cardContent's current constraints, clears all
     * four ripple anchors, and ties each side to the same side of the target with a 5 pixel
     * margin. Cloning first keeps every other view's constraints as they are.
     */
    public final void moveRippleTo(SimpleDraweeView targetView) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(cardContent);
        constraintSet.clear(R.id.tp_ripple, ConstraintSet.START);
        constraintSet.clear(R.id.tp_ripple, ConstraintSet.BOTTOM);
        constraintSet.clear(R.id.tp_ripple, ConstraintSet.TOP);
        constraintSet.clear(R.id.tp_ripple, ConstraintSet.END);
        constraintSet.connect(R.id.tp_ripple, ConstraintSet.START, targetView.getId(), ConstraintSet.START, 5);
        constraintSet.connect(R.id.tp_ripple, ConstraintSet.BOTTOM, targetView.getId(), ConstraintSet.BOTTOM, 5);
        constraintSet.connect(R.id.tp_ripple, ConstraintSet.TOP, targetView.getId(), ConstraintSet.TOP, 5);
        constraintSet.connect(R.id.tp_ripple, ConstraintSet.END, targetView.getId(), ConstraintSet.END, 5);
        constraintSet.applyTo(cardContent);
        ripple.invalidate();
        // The pulse starts only when it is not already running, so moving from one step to the
        // next does not restart it.
        if (!ripple.isRippleAnimationRunning()) {
            ripple.startRippleAnimation();
        }
    }

    /**
     * Moves only the END anchor of the progress line to targetView's end. Its start stays where
     * the layout put it, so its length grows with the step. It is then made visible, which also
     * covers the Created branch, since that branch does not show the line beforehand.
     */
    public final void connectSolidLineTo(SimpleDraweeView targetView) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(cardContent);
        constraintSet.clear(R.id.tp_solid_flow_line, ConstraintSet.END);
        constraintSet.connect(R.id.tp_solid_flow_line, ConstraintSet.END, targetView.getId(), ConstraintSet.END, 5);
        constraintSet.applyTo(cardContent);
        tpsolidflowline.invalidate();
        tpsolidflowline.setVisibility(View.VISIBLE);
    }

    // Opens the chat link stored in resources; the passed text is not used.
    public final void isInstalled(Activity getActivity, String uri) {

        // The action comes from the vault and the data from a string resource read through SC, so
        // the opened target depends only on those two values. startActivity is called on the
        // passed activity.
        Intent sendIntent = new Intent(StringVault.decryptSafe("100413"));
        String title = SC.getString(R.string.delivery__whatsapp_url);
        sendIntent.setData(Uri.parse(title));
        getActivity.startActivity(sendIntent);
    }

}
