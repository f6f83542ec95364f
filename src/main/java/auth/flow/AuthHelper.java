/*
 * Builds sign-in and token requests for the SDK's AuthClient from caller-side objects and routes
 * the asynchronous results back to the caller. authorize flattens the request's scopes into a name
 * array and a JSON map of scope data, then packs the grant type, code challenge, progress flag and
 * workflow JSON into an options Bundle. On success it hands the result to
 * AuthorizationHandler.handleAuthResponse, which may fetch user info before the request's
 * onSuccess runs. getToken only maps scopes to names and wraps the returned Bundle in an
 * AuthResult. Sandbox mode is looked up once and cached in a static field.
 */
package auth.flow;

import sdk.login.identity.auth.device.AuthError;
import auth.SandboxChecker;
import sdk.login.identity.auth.device.utils.ApiOptions.AuthOption;
import sdk.login.identity.auth.device.authorization.AuthClient;
import sdk.login.identity.auth.device.callback.AuthCallback;
import sdk.login.identity.auth.device.authorization.api.AuthorizationCallback;
import sdk.login.identity.auth.device.authorization.api.AuthConstants.BundleKey;
import auth.common.ResultCallback;
import app.strings.StringVault;
import app.version.DebugLog;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper to provide helper function of authorization.
 */
public final class AuthHelper {

    public static final String LOG_TAG = StringVault.decryptSafe("36464");
    /**
     * Null means not yet checked. Because the field is public, any code can preset it, or reset it
     * to null so that the next isSandboxMode call checks again.
     */
    public static Boolean sandboxMode;

    /**
     * Check if app is in sandbox mode.
     *
     * @param context Context must be set.
     * @return Application is in Sandbox mode.
     */
    public static boolean isSandboxMode(final Context context) {
        // The first call's context decides the cached value, and later calls return it whatever
        // context they pass.
        if (sandboxMode == null) {
            sandboxMode = SandboxChecker.isSandboxMode(context);
        }
        return sandboxMode;
    }

    /**
     * Returns the region information.
     *
     * @return The region information
     */
    public static Region getRegion(final Context context) {
        return AuthClient.getInstance(context).getRegion(context);
    }

    /**
     * Obtain authorization using an authorization code or an access token. The results
     * are returned to the {@link AuthRequest} callback.
     *
     * @param request authorization request
     */
    public static void authorize(final AuthRequest request) {
        final Context context = request.getContext();
        DebugLog.info(LOG_TAG, context.getPackageName() + StringVault.decryptSafe("36465"));

        // scopeNames keeps the request's scope order, and its length always equals the number of
        // scopes, whether or not they carry data.
        final List<Scope> scopesList = request.getScopes();
        final int numScopes = scopesList.size();
        final String[] scopeNames = new String[numScopes];
        final JSONObject scopeDataJson = new JSONObject();

        for (int i = 0; i < numScopes; ++i) {
            final Scope scope = scopesList.get(i);
            final String scopeName = scope.getName();
            scopeNames[i] = scopeName;

            if (scope.getScopeData() != null) {
                try {
                    // Data is keyed by scope name, so if two scopes share a name the later one's
                    // data replaces the earlier. If put fails, the failure is only logged: the
                    // scope keeps its name in scopeNames but its data is dropped.
                    scopeDataJson.put(scopeName, scope.getScopeData());
                } catch (JSONException e) {
                    DebugLog.logMessage(LOG_TAG, StringVault.decryptSafe("36466") + scopeName + StringVault.decryptSafe("36467"), scope.getScopeData().toString(), e);
                }
            }
        }

        final Bundle options = new Bundle();

        // The key is added only when at least one scope carried data. For example, scopes "a" with
        // no data and "b" with {"x":1} give {"b":{"x":1}}.
        if (scopeDataJson.length() > 0) {
            options.putString(BundleKey.SCOPE_DATA.val, scopeDataJson.toString());
        }

        // Only the authorization-code grant sets this flag. Other grant types leave the key absent
        // rather than false.
        if (request.getGrantType() == AuthRequest.GrantType.AUTHORIZATION_CODE) {
            options.putBoolean(BundleKey.GET_AUTH_CODE.val, true);
        }

        if (request.getCodeChallenge() != null) {
            options.putString(BundleKey.CODE_CHALLENGE.val, request.getCodeChallenge());
        }

        if (request.getCodeChallengeMethod() != null) {
            options.putString(BundleKey.CODE_CHALLENGE_METHOD.val, request.getCodeChallengeMethod());
        }
        // An access token is always requested, whatever the grant type.
        options.putBoolean(AuthOption.RETURN_ACCESS_TOKEN.val, true);
        options.putBoolean(AuthOption.SHOW_PROGRESS.val, request.shouldShowProgress());
        // The workflow JSON is always sent, even with no workflows, in which case it is
        // {"workflow_data":{}}.
        options.putString(BundleKey.X_AMAZON_OPTIONS.val, buildWorkflowData(request));

        AuthClient.getInstance(context).authorize(request, context, scopeNames, options, new AuthorizationCallback<Bundle, AuthError>() {
            @Override
            public void onSuccess(final Bundle result) {
                // The request itself is passed as the listener, so the result reaches
                // request.onSuccess, either at once or after a user-info fetch.
                AuthorizationHandler.handleAuthResponse(context, result, request, request.shouldReturnUserData());
            }

            @Override
            public void onError(final AuthError error) {
                request.onError(error);
            }

            @Override
            public void onCancel(final Bundle cancelBundle) {
                // A cancel is not treated as an error. Its bundle is wrapped and sent to
                // request.onCancel.
                request.onCancel(new AuthCancel(cancelBundle));
            }
        });
    }

    /**
     * Builds a JSON string holding the data of each workflow of the request under "workflow_data".
     */
    public static String buildWorkflowData(final AuthRequest request) {
        // Each workflow's data is stored under its name inside "workflow_data". For example, a
        // workflow "w1" with {"k":"v"} yields {"workflow_data":{"w1":{"k":"v"}}}. A repeated name
        // keeps the last workflow's data, and a failed put is only logged, dropping that workflow.
        JSONObject authWorkflowJson = new JSONObject();
        JSONObject workflowsJson = new JSONObject();

        for (Workflow workflow : request.getWorkflows()) {
            final String workflowName = workflow.getName();
            final JSONObject workflowData = workflow.getWorkflowData();
            try {
                workflowsJson.put(workflowName, workflowData);
            } catch (JSONException e) {
                DebugLog.logMessage(LOG_TAG, StringVault.decryptSafe("36468")+ workflowName + StringVault.decryptSafe("36469"), workflowData.toString(), e);
            }
        }

        try {
            authWorkflowJson.put("workflow_data", workflowsJson);
        } catch (JSONException e) {
            DebugLog.logMessage(LOG_TAG, StringVault.decryptSafe("36470"), workflowsJson.toString(), e);
        }

        return authWorkflowJson.toString();
    }

    /**
     * Requests a token for the given scopes.
     *
     * @param context context must be set
     * @param scopes array of scopes to request
     * @param listener receives the {@link AuthResult} or the error
     */
    public static void getToken(
        final Context context,
        final Scope[] scopes,
        final ResultCallback<AuthResult, AuthError> listener
    ) {
        DebugLog.info(LOG_TAG, context.getPackageName() + StringVault.decryptSafe("36471"));

        // No scope data is sent here; only the names reach the token call.
        String[] scopeNames = new String[scopes.length];
        for (int i = 0; i < scopes.length; i++) {
            scopeNames[i] = scopes[i].getName();
        }


        AuthClient.getInstance(context).getToken(context, scopeNames, new AuthCallback<Bundle, AuthError>() {
            @Override
            public void onSuccess(Bundle result) {
                // The raw token Bundle is wrapped in an AuthResult without any user-info fetch.
                listener.onSuccess(new AuthResult(result));
            }

            @Override
            public void onError(AuthError error) {
                listener.onError(error);
            }
        });
    }
}
