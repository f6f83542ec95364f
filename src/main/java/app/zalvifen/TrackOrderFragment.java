/*
 * Renders the delivery progress of a physical card order from the activity-scoped track result.
 * showTrackOrder stores the name of the back-stack entry to return to. onViewCreated binds the
 * views, registers back handling, expands the bottom sheet and starts observing. Each successful
 * emission goes to renderState, which picks the lit step icons, illustration and texts, then calls
 * moveRippleTo and connectSolidLineTo to re-anchor the ripple and the line on the current step's
 * icon. CopyFolioListener and WhatsAppListener are created on each emission and call back into
 * this fragment.
 */
package app.zalvifen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;

import app.util.StringResources;

import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalCardTrack;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.cash.model.ZalviFenTrackState;
import mx.com.lanlevo.core41.delivery.view.RippleBackground;
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource;
import mx.com.lanlevo.core41.delivery.webservices.volley.Status;

import app.beldevel.ZalviFenPhysicalCardViewModel;

/**
 * Shows tracking for a physical card order from the shared ZalviFenPhysicalCardViewModel. It has four
 * step icons, a ripple on the current step and a solid line that runs up to that step.
 */
public class TrackOrderFragment extends Fragment {

    /**
     * Argument key for the back-stack entry name that both back paths use.
     */
    private static final String ON_BACK_STACK = "OnBackStack";
    private static final String TAG = "ZalvifenFragmentTrackOrder";

    public ZalviFenPhysicalCardViewModel viewModel;

    public View trackingCardContainer;
    public SimpleDraweeView requestingIcon;
    public SimpleDraweeView makingIcon;
    public SimpleDraweeView onWayIcon;
    public SimpleDraweeView touchdownIcon;

    public TextView stateText;
    public TextView timeStateText;
    public TextView addressText;
    public TextView orderNumberText;
    public TextView whatsappButton;
    public SimpleDraweeView stateIllustration;
    public ConstraintLayout cardContent;
    public RippleBackground ripple;
    public View solidFlowLine;
    public MaterialCardView contentCard;

    /**
     * The name passed in decides where back goes: HomeFragment2.HOME opens home, and any other
     * value is popped inclusively, removing that entry and everything above it. This fragment's
     * own entry is named TAG and is added on top of whatever is already in the container.
     */
    public static void showTrackOrder(FragmentManager fragmentManager, String onBockStackName) {
        Bundle bundle = new Bundle();
        bundle.putString(ON_BACK_STACK, onBockStackName);
        Fragment fragment = new TrackOrderFragment();
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .add(R.id.fragment, fragment, TAG)
                .addToBackStack(TAG)
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_track_order, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(ZalviFenPhysicalCardViewModel.class);

        // The callback is enabled from the start and tied to the view lifecycle in addCallback
        // below. It therefore intercepts system back only while the view exists and is removed
        // along with it.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                String onBackStack = getArguments().getString(ON_BACK_STACK);
                if (onBackStack.equals(HomeFragment2.HOME)) {
                    HomeFragment2.openHome(requireActivity());
                } else {
                    getActivity().getSupportFragmentManager().popBackStack(onBackStack, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

        trackingCardContainer = view.findViewById(R.id.tracking_card_container);
        requestingIcon = view.findViewById(R.id.tp_icon_order_requesting);
        makingIcon = view.findViewById(R.id.tp_icon_order_making);
        onWayIcon = view.findViewById(R.id.tp_icon_order_on_way);
        touchdownIcon = view.findViewById(R.id.tp_icon_order_touchdown);
        whatsappButton = view.findViewById(R.id.btn_wa);
        stateText = view.findViewById(R.id.tp_tv_track_state);
        stateIllustration = view.findViewById(R.id.tp_track_state_ilustration);
        timeStateText = view.findViewById(R.id.tv_track_time_state);
        cardContent = view.findViewById(R.id.tp_card_content);
        ripple = view.findViewById(R.id.tp_ripple);
        addressText = view.findViewById(R.id.tv_shiping_address);
        orderNumberText = view.findViewById(R.id.order_no);
        solidFlowLine = view.findViewById(R.id.tp_solid_flow_line);
        contentCard = view.findViewById(R.id.cv_content);

        // BottomSheetBehavior.from throws IllegalArgumentException unless contentCard's layout
        // params carry a BottomSheetBehavior. The sheet starts expanded before any data arrives.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(contentCard);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        contentCard.setBackgroundResource(R.drawable.zalvifen_card_round_top);

        // renderState writes to every view field bound above, so observing starts only after all
        // of them are set.
        observers();
        requestingIcon.performClick();

        View back = view.findViewById(R.id.tp_nav_to_back);
        // Unlike the system back callback, this arrow always pops the stored entry inclusively,
        // with no check for HomeFragment2.HOME.
        back.setOnClickListener((v) -> {
            String onBackStack = getArguments().getString(ON_BACK_STACK);
            getActivity().getSupportFragmentManager()
                    .popBackStack(onBackStack, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });
    }

    /**
     * Static entry point used by WhatsAppListener; it forwards to isInstalled on the given
     * fragment and passes the package name through.
     */
    public static void launchWhatsApp(TrackOrderFragment fragment, Activity activity, String packageName) {

        fragment.isInstalled(activity, packageName);
    }

    // Opens the WhatsApp URL; the package name is not checked.
    public final void isInstalled(Activity activity, String packageName) {

        Intent intent;
        intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(StringResources.getString(R.string.delivery__whatsapp_url)));
        // The URI comes from the delivery__whatsapp_url string via StringResources. startActivity
        // throws ActivityNotFoundException when no installed app handles an ACTION_VIEW for that
        // URI.
        activity.startActivity(intent);
    }

    public void observers() {
        // Bound to the view lifecycle, so renderState runs only while the view exists, and each
        // new track result redraws the whole card.
        viewModel.getTrackResult().observe(getViewLifecycleOwner(), this::renderState);
    }

    private void renderState(Resource<ZalviFenPhysicalCardTrack.Response> response) {
        // Only SUCCESS changes the screen; any other status leaves the previous rendering in
        // place.
        if (response.status == Status.SUCCESS) {

            // The raw status string maps to a ZalviFenTrackState, and only OnWay is drawn in
            // steps, through its detail state. Created lights step 1, Recollected lights steps 1
            // and 2, and Transit lights steps 1 to 3. The fourth icon stays off in every branch.
            // Any other state or detail skips the step drawing but still fills the order number,
            // listeners and address below.
            ZalviFenTrackState state = ZalviFenTrackState.Companion.from(response.data.status);
            if (state instanceof ZalviFenTrackState.OnWay) {

                ZalviFenTrackState.OnWay packing = (ZalviFenTrackState.OnWay) state;
                // Created is the first step: the ripple and the line both end on requestingIcon,
                // and the scheduled-time text is hidden.
                if (packing.getDetailState().getDetail().equals(ZalviFenTrackState.ZalviFenDetailState.Created.getDetail())) {
                    String trackState = packing.getDetailState().getDetail();
                    String trackStateText = response.data.status_descripcion;
                    stateIllustration.setVisibility(View.VISIBLE);
                    stateIllustration.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_PREPARING_CARD));
                    requestingIcon.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP1_ON));
                    makingIcon.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP2_OFF));
                    onWayIcon.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP3_OFF));
                    touchdownIcon.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP4_OFF));
                    stateText.setText(response.data.status_descripcion);
                    timeStateText.setVisibility(View.GONE);
                    moveRippleTo(requestingIcon);
                    connectSolidLineTo(requestingIcon);

                    // Each branch pins the sheet expanded and turns dragging off, so the card
                    // cannot be collapsed once a step is shown.
                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(contentCard);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    bottomSheetBehavior.setDraggable(false);
                } else if (packing.getDetailState().getDetail().equals(ZalviFenTrackState.ZalviFenDetailState.Recollected.getDetail())) {
                    String trackState = packing.getDetailState().getDetail();
                    stateIllustration.setVisibility(View.VISIBLE);
                    stateIllustration.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_PACKING));
                    requestingIcon.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP1_ON));
                    makingIcon.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP2_ON));
                    onWayIcon.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP3_OFF));
                    touchdownIcon.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP4_OFF));
                    stateText.setText(response.data.status_descripcion);
                    timeStateText.setVisibility(View.GONE);
                    moveRippleTo(makingIcon);
                    solidFlowLine.setVisibility(View.VISIBLE);
                    connectSolidLineTo(makingIcon);

                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(contentCard);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    bottomSheetBehavior.setDraggable(false);
                } else if (packing.getDetailState().getDetail().equals(ZalviFenTrackState.ZalviFenDetailState.Transit.getDetail())) {
                    String trackState = packing.getDetailState().getDetail();
                    stateIllustration.setVisibility(View.VISIBLE);
                    stateIllustration.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_TRACKING));
                    requestingIcon.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP1_ON));
                    makingIcon.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP2_ON));
                    onWayIcon.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP3_ON));
                    touchdownIcon.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_STEP4_OFF));
                    timeStateText.setVisibility(View.VISIBLE);
                    timeStateText.setText(response.data.entrega_programada);
                    stateText.setText(response.data.status_descripcion);
                    moveRippleTo(onWayIcon);
                    solidFlowLine.setVisibility(View.VISIBLE);
                    connectSolidLineTo(onWayIcon);

                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(contentCard);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    bottomSheetBehavior.setDraggable(false);
                }
            }

            //FIXME MAKE NOT HARDCODING TEXT
            String orderNumber = response.data.code;
            // The label shows the orden field, while the copy listener below receives the code
            // field.
            orderNumberText.setText("No. de pedido: " + response.data.orden);

            //FIXME MAKE FUNCITON ON CLASS MEMBER
            orderNumberText.setOnClickListener(new CopyFolioListener(this, orderNumber));
            // New listeners are set on every successful emission, replacing the previous ones.
            whatsappButton.setOnClickListener(new WhatsAppListener(this));
            addressText.setText(response.data.direccion_entrega);
        } else if (response.status == Status.ERROR) {
            //TODO SHOW ERROR
        }
    }

    /**
     * Clones the current constraints of cardContent so that only the line's end anchor changes;
     * applyTo then rewrites the layout from the whole set. The line's start stays where the layout
     * put it. Moving the end to the icon's end, with a 5 px margin, stretches the line across
     * every earlier step; for Transit it reaches the third icon.
     */
    public final void connectSolidLineTo(SimpleDraweeView icon) {

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(cardContent);
        constraintSet.clear(R.id.tp_solid_flow_line, ConstraintSet.END);
        constraintSet.connect(R.id.tp_solid_flow_line, ConstraintSet.END, icon.getId(), ConstraintSet.END, 5);

        constraintSet.applyTo(cardContent);
        solidFlowLine.invalidate();
        solidFlowLine.setVisibility(View.VISIBLE);

    }

    /**
     * Replaces all four anchors of the ripple with the matching sides of the icon, each with a 5
     * px margin. The ripple then sits over the icon's bounds, whatever its previous position.
     */
    public final void moveRippleTo(SimpleDraweeView icon) {

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(cardContent);
        constraintSet.clear(R.id.tp_ripple, ConstraintSet.START);
        constraintSet.clear(R.id.tp_ripple, ConstraintSet.BOTTOM);
        constraintSet.clear(R.id.tp_ripple, ConstraintSet.TOP);
        constraintSet.clear(R.id.tp_ripple, ConstraintSet.END);

        constraintSet.connect(R.id.tp_ripple, ConstraintSet.START, icon.getId(), ConstraintSet.START, 5);
        constraintSet.connect(R.id.tp_ripple, ConstraintSet.BOTTOM, icon.getId(), ConstraintSet.BOTTOM, 5);
        constraintSet.connect(R.id.tp_ripple, ConstraintSet.TOP, icon.getId(), ConstraintSet.TOP, 5);
        constraintSet.connect(R.id.tp_ripple, ConstraintSet.END, icon.getId(), ConstraintSet.END, 5);

        constraintSet.applyTo(cardContent);
        ripple.invalidate();

        // The running check keeps repeated emissions from restarting the animation.
        if (!ripple.isRippleAnimationRunning()) {
            ripple.startRippleAnimation();
        }
    }
}
