/*
 * Turns an OkHttp response into an ApiResponse and hands it to the listener through dispatch.
 * parseResponse checks, in order, for a missing body, a non-2xx status and an empty payload, and
 * each failure gets its own error code. A usable payload is parsed by Gson into an ApiResponse
 * typed with the caller's result class. dispatch wraps the callback in a Runnable passed to
 * MountCookiePublishing.OmitSwedishNominally.
 */
package com.telsavio.telsavio.server;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telsavio.telsavio.EaseTraitsReceiving.MountCookiePublishing;
import com.telsavio.telsavio.UnionGreaterEligible.OmitSwedishNominally;

import java.lang.reflect.Type;

import okhttp3.Response;

public class ResponseHandler {
    public static <TResult> void dispatch(@NonNull final Context context,
                                          final String url, final ApiResponse<TResult> settling,
                                          final OmitSwedishNominally<TResult> resultListener) {
        MountCookiePublishing.OmitSwedishNominally(new Runnable() {
            @Override
            public void run() {
                if (!com.telsavio.telsavio.server.MixEnteredSequential.RolesRotorsCommunication_2.OmitSwedishNominally(settling.getErrorCode())
                        && !TextUtils.isEmpty(settling.getMessage())) {
                }
                // 回调
                if (resultListener != null) {
                    resultListener.OmitSwedishNominally(settling);
                }
            }
        });
    }

    public static <TResult> void parseResponse(@NonNull final Context context, final String url, final Response response,
                                               final Class resultJsonType, final OmitSwedishNominally<TResult> resultListener) {
        // With no listener there is nothing to receive the result, so the response is left unread.
        if (resultListener == null) {
            return;
        }
        ApiResponse<TResult> settling = new ApiResponse<>();
        // 结果回调
        if (response == null || response.body() == null) {
            settling.setErrorCode(ApiResponse.ERROR_ON_RESPONSE_BODY_NULL);
            dispatch(context, url, settling, resultListener);
            return;
        }
        if (!response.isSuccessful()) {
            // The HTTP status becomes the error code: a 503 reply, for example, gives errorCode
            // 503 with its reason phrase as the message.
            settling.setErrorCode(response.code());
            settling.setMessage(response.message());
            dispatch(context, url, settling, resultListener);
            return;
        }
        String body = null;
        try {
            String encryptHeader = response.header(com.telsavio.telsavio.server.MixEnteredSequential.OmitSwedishNominally.OmitSwedishNominally);
            if (TextUtils.isEmpty(encryptHeader)) { // 没有返回加密header字段也是允许的
                body = response.body().string();
                // The parsed object below replaces the code set here, so it survives only if the
                // body is empty.
                settling.setErrorCode(ApiResponse.ERROR_ON_RESPONSE_NOT_CONTAIN_HEADER);
            } else {
                // When the header is present, the raw body is Base64-decoded and passed with the
                // header value to VoidHellmanSettling.OmitSwedishNominally.OmitSwedishNominally,
                // whose string result is parsed below.
                body = com.telsavio.telsavio.VoidHellmanSettling.OmitSwedishNominally.OmitSwedishNominally(context, encryptHeader, Base64.decode(response.body().bytes(), Base64.DEFAULT));
            }
            if (TextUtils.isEmpty(body)) {
                settling.setErrorCode(ApiResponse.ERROR_ON_RESPONSE_NOT_CONTAIN_HEADER);
                dispatch(context, url, settling, resultListener);
                return;
            }
            // 将 body 转换成 Obj
            final Gson gson = new Gson();
            // Builds ApiResponse<resultJsonType> so that Gson fills data as that class; passing
            // CreativeListBean.class, for example, gives data of type CreativeListBean.
            Type replacedType = TypeToken.getParameterized(settling.getClass(), resultJsonType).getType();
            settling = gson.fromJson(body, replacedType);
            // fromJson returns null for a body that is only whitespace or the literal null, and
            // that case is reported as ERROR_ON_PARSE_BODY (-15).
            if (settling == null) {
                settling = new ApiResponse<>();
                settling.setErrorCode(ApiResponse.ERROR_ON_PARSE_BODY);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure reading, transforming or parsing the body, including malformed JSON,
            // replaces the result with ERROR_ON_RESPONSE (-16).
            settling = new ApiResponse<>();
            settling.setErrorCode(ApiResponse.ERROR_ON_RESPONSE);
        }
        dispatch(context, url, settling, resultListener);
    }
}
