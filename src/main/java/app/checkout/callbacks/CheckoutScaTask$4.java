/*
 * Receives the outcome of strong customer authentication for a MainPaysheetViewModel and drives
 * the next step. On success it closes the authentication UI, logs the event, stores the new access
 * token on the view model and copies it to three token holders, then asks the view model's
 * AuthHandler to complete the flow. On failure it tells a user cancellation apart from an error: a
 * cancellation is logged and reported to the UI listener, while an error is logged as fatal and
 * passed to the checkout fallback.
 */
package app.checkout.callbacks;

import com.elvevo.checkout.services.api.factory.ApiFactories;
import com.elvevo.checkout.utils.CheckoutUtils;
import payments.strongauth.AuthCallback;
import payments.strongauth.AuthListener;
import app.instrumentation.AnalyticsConstants;
import com.elvevo.checkout.instrumentation.AnalyticsLogger;
import com.elvevo.checkout.session.AccessTokenHolder;
import com.elvevo.common.errors.ApproveOrderErrorCode;

import androidx.annotation.Nullable;

import app.strings.StringVault;

import java.util.Map;

/**
 * Both fields are set once at construction; the view model supplies the token field, authHandler
 * and pyplCheckoutUtils used by the callbacks.
 */
class CheckoutScaTask$4 implements AuthCallback {
    public final MainPaysheetViewModel mainPaysheetViewModel;
    public final AuthListener scaUiListener;

    public CheckoutScaTask$4(MainPaysheetViewModel mainPaysheetViewModel, AuthListener authListener) {
        this.mainPaysheetViewModel = mainPaysheetViewModel;
        this.scaUiListener = authListener;
    }

    @Override // payments.strongauth.AuthCallback
    public void onSuccess(String accessToken, @Nullable Map<String, ?> metadata) {
        // The UI listener is told first, before any logging or token handling.
        this.scaUiListener.onStrongAuthenticationComplete();
        AnalyticsLogger.logDetail(AnalyticsConstants.EventName.STRONG_CUSTOMER_AUTHENTICATION_COMPLETE, AnalyticsConstants.Outcome.SUCCESS, AnalyticsConstants.ErrorCode.E227, AnalyticsConstants.EventStage.STRONG_CUSTOMER_AUTHENTICATION, getClass().getSimpleName(), null, metadata != null ? metadata.toString() : null);
        // The view model field is written first and then read back, so the view model and all
        // three holders end up carrying the same token value.
        this.mainPaysheetViewModel.accessToken = accessToken;
        CheckoutUtils.INSTANCE.setAccessToken(this.mainPaysheetViewModel.accessToken);
        AccessTokenHolder.setAccessToken(this.mainPaysheetViewModel.accessToken);
        ApiFactories.setAccessToken(this.mainPaysheetViewModel.accessToken);
        // The holders are updated before completeSca is called, so they already carry the new
        // token when that call begins.
        this.mainPaysheetViewModel.authHandler.completeSca(new ScaUiSuccessAdapter(this));
    }

    @Override // payments.strongauth.AuthCallback
    public void onFailure(Exception ex, String authId, boolean isCancelled) {
        // A cancellation is logged as an outcome rather than an error, and only this branch
        // notifies the UI listener.
        if (isCancelled) {
            AnalyticsLogger.logDetail(AnalyticsConstants.EventName.STRONG_CUSTOMER_AUTHENTICATION_COMPLETE, AnalyticsConstants.Outcome.CANCELLED, AnalyticsConstants.ErrorCode.E586, AnalyticsConstants.EventStage.STRONG_CUSTOMER_AUTHENTICATION, getClass().getSimpleName(), null, authId);
            this.scaUiListener.onCancelled();
        } else {
            AnalyticsLogger.error(AnalyticsConstants.ErrorType.FATAL, AnalyticsConstants.ErrorCode.E587, StringVault.decryptSafe("78362"), authId, ex, AnalyticsConstants.EventName.STRONG_CUSTOMER_AUTHENTICATION_COMPLETE, AnalyticsConstants.EventStage.STRONG_CUSTOMER_AUTHENTICATION);
            // In the error branch the listener is not called; the exception and authId are handed
            // to fallBack instead.
            this.mainPaysheetViewModel.pyplCheckoutUtils.fallBack(StringVault.decryptSafe("78363"), AnalyticsConstants.FailureType.STRONG_CUSTOMER_AUTHENTICATION_FAILURE, AnalyticsConstants.ErrorSource.STRONG_CUSTOMER_AUTHENTICATION, authId, null, ApproveOrderErrorCode.STRONG_CUSTOMER_AUTHENTICATION_ERROR, ex);
        }
    }
}
