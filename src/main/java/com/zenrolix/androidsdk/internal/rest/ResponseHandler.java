/*
 * Turns the result of an asynchronous Retrofit call into one of two notifications: a converted
 * success value or an exception with a cause. Callers configure it fluently with extra
 * status-to-cause entries, error factories, a converter and the two consumers, then call
 * createRetrofitCallback. The returned callback reads the handler's fields when it runs, so
 * configuration must be complete before the call finishes. Successful bodies pass through the
 * converter, or through a plain cast when none is set. Failed responses go through the error
 * factories in order, and transport failures are sorted by exception type.
 */
package com.zenrolix.androidsdk.internal.rest;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zenrolix.androidsdk.GliaException;
import com.zenrolix.androidsdk.RequestCallback;
import com.zenrolix.androidsdk.internal.BaseErrorCauseMapper;
import com.zenrolix.androidsdk.internal.ErrorFactory;
import com.google.gson.JsonParseException;

import java.io.EOFException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResponseHandler<ResponseType, ResultType> {

    /**
     * Status-code table shared by every handler. Each instance copies it and may add or override
     * entries.
     */
    private static Map<Integer, GliaException.Cause> defaultHttpErrorMapper;

    static {
        defaultHttpErrorMapper = new HashMap<>();
        defaultHttpErrorMapper.put(401, GliaException.Cause.AUTHENTICATION_ERROR);
        defaultHttpErrorMapper.put(403, GliaException.Cause.FORBIDDEN);
        defaultHttpErrorMapper.put(422, GliaException.Cause.INVALID_INPUT);
        defaultHttpErrorMapper.put(498, GliaException.Cause.NETWORK_TIMEOUT);
        defaultHttpErrorMapper.put(499, GliaException.Cause.NETWORK_TIMEOUT);
    }

    /**
     * Per-instance table seeded from the defaults, so addErrorMap(int, cause) affects only this
     * handler. A later entry for the same code overrides the default; adding 422, for example,
     * replaces INVALID_INPUT.
     */
    private final Map<Integer, GliaException.Cause> customHttpErrorMapper = new HashMap<>(defaultHttpErrorMapper);

    /**
     * Factories are tried in list order until one returns an exception. The status-table mapper
     * ends up last, because added factories go to the front.
     */
    private final LinkedList<ErrorFactory> errorMappers = new LinkedList<>();
    @Nullable
    private Consumer<GliaException> onError;
    @Nullable
    private Consumer<ResultType> onSuccess;
    private Function<ResponseType, ResultType> converter;
    private Class<ResultType> expectedResultClass;

    public ResponseHandler(Class<ResultType> expectedResultClass) {
        this.expectedResultClass = expectedResultClass;
        // Installed first, so every factory added later is tried before it. mapCause looks the
        // code up in the instance table and falls back to the static defaults.
        errorMappers.add(new BaseErrorCauseMapper() {
            @Override
            @Nullable
            public GliaException.Cause mapCause(int code) {
                GliaException.Cause cause = customHttpErrorMapper.get(code);
                if (cause == null) {
                    return defaultHttpErrorMapper.get(code);
                }

                return cause;
            }
        });
    }

    /**
     * Body and result share one type, which the default cast passes through unchanged.
     */
    public static <T> ResponseHandler<T, T> create(Class<T> clas) {
        return create(clas, clas);
    }

    /**
     * The response class only fixes the generic type. Only the result class is kept, for the cast
     * used when no converter is set.
     */
    public static <R, T> ResponseHandler<R, T> create(Class<R> responseClass, Class<T> resultClass) {
        return new ResponseHandler<>(resultClass);
    }

    /**
     * Preset for calls whose body is ignored. The result type is the exception itself, so a
     * converter returning null lets one consumer serve both outcomes.
     */
    public static ResponseHandler<okhttp3.ResponseBody, GliaException> create() {
        return create(okhttp3.ResponseBody.class, GliaException.class);
    }

    public ResponseHandler<ResponseType, ResultType> addErrorMap(int httpCode, GliaException.Cause cause) {
        customHttpErrorMapper.put(httpCode, cause);

        return this;
    }

    /**
     * Inserted at the front, so the most recently added factory is consulted first.
     */
    public ResponseHandler<ResponseType, ResultType> addErrorMap(ErrorFactory errorFactory) {
        errorMappers.addFirst(errorFactory);

        return this;
    }

    public ResponseHandler<ResponseType, ResultType> onError(@Nullable Consumer<GliaException> onError) {
        this.onError = onError;

        return this;
    }

    public ResponseHandler<ResponseType, ResultType> onSuccess(@Nullable Consumer<ResultType> onSuccess) {
        this.onSuccess = onSuccess;

        return this;
    }

    /**
     * Adapts a two-argument callback so errors arrive as (null, exception). The cast selects the
     * Consumer overload, since a bare null would be ambiguous between the two overloads. A null
     * callback clears the error consumer.
     */
    public ResponseHandler<ResponseType, ResultType> onError(RequestCallback<ResultType> callback) {
        if (callback == null) {
            return onError((Consumer<GliaException>) null);
        } else {
            return onError(res -> callback.onResult(null, res));
        }
    }

    /**
     * Successes arrive as (result, null). A null callback clears the success consumer.
     */
    public ResponseHandler<ResponseType, ResultType> onSuccess(RequestCallback<ResultType> callback) {
        if (callback == null) {
            return onSuccess((Consumer<ResultType>) null);
        } else {
            return onSuccess(res -> callback.onResult(res, null));
        }
    }

    public ResponseHandler<ResponseType, ResultType> convertResult(Function<ResponseType, ResultType> converter) {
        this.converter = converter;

        return this;
    }

    /**
     * The callback keeps a reference to this handler, so later builder calls change its behavior
     * until the response arrives.
     */
    public Callback<ResponseType> createRetrofitCallback() {
        return new Callback<ResponseType>() {
            @Override
            public void onResponse(Call<ResponseType> call, Response<ResponseType> response) {
                ResponseHandler.this.handle(response);
            }

            @Override
            public void onFailure(Call<ResponseType> call, Throwable t) {
                // An end-of-stream or JSON parse failure while reading the body counts as an
                // internal error. Every other failure, such as a lost connection, is reported as a
                // network timeout.
                if (t instanceof EOFException || t instanceof JsonParseException) {
                    notifyOfError(t.getMessage(), GliaException.Cause.INTERNAL_ERROR);
                } else {
                    notifyOfError(t.getMessage(), GliaException.Cause.NETWORK_TIMEOUT);
                }
            }
        };
    }

    /**
     * Public so a response can be processed directly, without Retrofit. A null response is
     * reported as an internal error.
     */
    public void handle(Response<ResponseType> response) {
        if (response == null) {
            notifyOfError("Response can't be null", GliaException.Cause.INTERNAL_ERROR);
            return;
        }

        if (response.isSuccessful()) {
            ResultType result = null;
            try {
                // Any exception from the converter, or from a failed cast, becomes an internal
                // error and never reaches the success consumer.
                result = convertToResult(response.body());
            } catch (Throwable t) {
                notifyOfError(t.getMessage(), GliaException.Cause.INTERNAL_ERROR);
                return;
            }
            notifyOfSuccess(result);
        } else {
            String serverErrorMessage = null;
            // A failure while reading the error body is swallowed, and the HTTP status message is
            // used instead.
            if (response.errorBody() != null) {
                try {
                    serverErrorMessage = response.errorBody().string();
                } catch (Throwable ignored) {
                }
            }
            // Example: a 404 with an empty error body and the status message "Not Found". If no
            // factory returns an exception for 404, the result is an internal error with the
            // message "Not Found (code=404)".
            GliaException exception = mapServerErrorToException(
                    serverErrorMessage == null || serverErrorMessage.isEmpty()
                            ? response.message()
                            : serverErrorMessage,
                    response.code());
            notifyOfError(exception);
        }
    }

    private ResultType convertToResult(ResponseType responseBody) {
        if (converter != null) {
            return converter.apply(responseBody);
        }

        // With no converter, the body is cast to the expected result class. A mismatch throws
        // ClassCastException, which handle catches.
        return expectedResultClass.cast(responseBody);
    }

    private GliaException mapServerErrorToException(String serverErrorMessage, int serverCode) {
        for (ErrorFactory factory : errorMappers) {
            GliaException result = factory.create(serverErrorMessage, serverCode);
            if (result != null) {
                return result;
            }
        }

        // The code is appended only when the message is non-empty and the code is non-zero.
        // Otherwise the message is used as it is, possibly null.
        String errorMessage = !TextUtils.isEmpty(serverErrorMessage) && serverCode != 0 ?
                serverErrorMessage + " (code=" + serverCode + ")" :
                serverErrorMessage;
        return new GliaException(errorMessage, GliaException.Cause.INTERNAL_ERROR);
    }

    private void notifyOfError(String errorMessage, GliaException.Cause cause) {
        GliaException exception = new GliaException(errorMessage, cause);
        notifyOfError(exception);
    }

    private void notifyOfError(GliaException exception) {
        // With no consumer configured, the outcome is dropped without notice.
        if (onError == null) return;

        onError.accept(exception);
    }

    private void notifyOfSuccess(ResultType result) {
        if (onSuccess == null) return;

        onSuccess.accept(result);
    }
}
