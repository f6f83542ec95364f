/*
 * Extends the material bottom sheet behavior to judge the first touch of each gesture while the
 * sheet rests expanded or collapsed. A press above the header_container view's visible top builds
 * and shows a ConfirmDialog on the checkout base activity and claims the touch; any other touch
 * goes to the base behavior. The positive button logs the choice and returns to the provider, with
 * values picked by a debug config flag, while the negative button logs, dismisses and re-expands
 * the sheet.
 */
package app.ui.payment.checkout;

import acfc889b8.e1d93adb1.g64b849e0.R;
import funding.cardview.DebugConfigManager;
import app.di.CheckoutRepositoryHolder;
import app.instrumentation.AnalyticsConstants;
import com.example.checkout.instrumentation.CheckoutLogger;
import com.example.checkout.utils.CheckoutUtils;
import app.legal.ConfirmDialog;
import app.strings.StringVault;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 *
 * Bottom sheet behavior that asks for confirmation before leaving checkout
 * when a touch lands above the header.
 *
 */
public class CheckoutBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    /**
     * Log tag for the touch diagnostics written in onInterceptTouchEvent.
     */
    private static final String TAG = StringVault.decryptSafe("77619");

    public CheckoutBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // Only ACTION_DOWN is checked, so a gesture is judged once at its start; dragging,
        // settling or hidden states go straight to the base behavior.
        if (event.getAction() == MotionEvent.ACTION_DOWN && (getState() == STATE_EXPANDED || getState() == STATE_COLLAPSED)) {
            CheckoutLogger.d(TAG, StringVault.decryptSafe("77620"));
            Rect andapterViewGlobalVisibleRect = new Rect();
            Rect headerGlobalVisibleRect = new Rect();
            child.getGlobalVisibleRect(andapterViewGlobalVisibleRect);
            View headerContainer = child.findViewById(R.id.header_container);

            if (headerContainer != null) {
                headerContainer.getGlobalVisibleRect(headerGlobalVisibleRect);
            } else {
                // Example: with the child's visible top at 400 the line becomes 479, so a press at
                // raw Y 450 opens the dialog and one at 500 goes to the base behavior.
                headerGlobalVisibleRect.top = andapterViewGlobalVisibleRect.top + 79; // fallback when the header view is missing
            }

            // Raw Y is truncated to match the integer rect; a press exactly on the header's top
            // edge is not above it and is not intercepted.
            if ((int) event.getRawY() < headerGlobalVisibleRect.top) {
                ConfirmDialog confirmDialog = new ConfirmDialog.Builder()
                        .setTitle(R.StringRes2.paypal_checkout_leaving_paypal_headline)
                        .setDescription(CheckoutUtils.INSTANCE.getLeavingCheckoutMessage())
                        .setFeedbackRadioButtons(DebugConfigManager.getInstance().shouldShowExitDialogWithRadioButtons())
                        .setPositiveButton(R.StringRes2.paypal_checkout_ok, new ConfirmDialog.ConfirmDialogPositiveListener() {
                            @Override
                            public void onPositiveClick(ConfirmDialog dialog) {
                                CheckoutLogger.logDetail(AnalyticsConstants.EventName.CLICKED_OUTSIDE_DIALOG,
                                        AnalyticsConstants.Outcome.APPROVED,
                                        AnalyticsConstants.ErrorCode.E144,
                                        AnalyticsConstants.EventStage.REVIEW,
                                        null,
                                        null, dialog.getFeedbackMessage());
                                // Under this flag the provider return uses fixed vault strings and
                                // logs no extra event; otherwise it uses the repository's cancel
                                // URL and also logs an event.
                                if (DebugConfigManager.getInstance().isSmartPaymentCheckout()) {
                                    CheckoutUtils.INSTANCE.returnToProvider(StringVault.decryptSafe("77610"),
                                            StringVault.decryptSafe("77609"), StringVault.decryptSafe("77608"));
                                } else {
                                    String cancelUrl  = CheckoutRepositoryHolder.getInstance().getRepository().getCancelUrl();
                                    CheckoutUtils.INSTANCE.returnToProvider(cancelUrl,
                                            StringVault.decryptSafe("77609"), StringVault.decryptSafe("77608"));
                                    CheckoutUtils.logEvent(StringVault.decryptSafe("77611"), StringVault.decryptSafe("77612"));
                                }
                            }

                        })
                        .setNegativeButton(R.StringRes2.paypal_checkout_cancel, new ConfirmDialog.ConfirmDialogNegativeListener() {
                            @Override
                            public void onNegativeClick(ConfirmDialog confirmDialog) {

                                CheckoutLogger.logDetail(AnalyticsConstants.EventName.CLICKED_OUTSIDE_DIALOG,
                                        AnalyticsConstants.Outcome.CANCELLED,
                                        AnalyticsConstants.ErrorCode.E144,
                                        AnalyticsConstants.EventStage.REVIEW);
                                confirmDialog.dismiss();
                                // Cancelling re-expands the sheet, so a sheet that was collapsed
                                // when the press came in ends up expanded.
                                setState(STATE_EXPANDED);
                            }
                        }).build();
                // The SHOWN event is logged once per intercepted press, before any APPROVED or
                // CANCELLED event from the buttons.
                CheckoutLogger.logDetail(AnalyticsConstants.EventName.CLICKED_OUTSIDE_DIALOG,
                        AnalyticsConstants.Outcome.SHOWN,
                        AnalyticsConstants.ErrorCode.E144,
                        AnalyticsConstants.EventStage.REVIEW);
                confirmDialog.show(DebugConfigManager.getInstance().getCheckoutBaseActivity());
                // Returning true claims the gesture here, so the base intercept logic never sees
                // this press.
                return true;
            }
        }
        return super.onInterceptTouchEvent(parent, child, event);
    }


}
