/*
 * Turns an OkHttp response into an ApiResponse and delivers it to a CompletionListener by posting
 * onComplete through RolesRotorsCommunication_2.OmitSwedishNominally(). A missing response or body
 * maps to -13, an HTTP failure to its status code and message, an empty body to -14, a null parse
 * to -15, and a thrown exception to -16. Otherwise the parsed reply is delivered as it is.
 */
package TelreDor;

import AlbeTix.CompletionListener;
import BelnoLio.AesKeyDecryptor;
import ClockRandomConductor.RolesRotorsCommunication_2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import okhttp3.Response;

public class ResponseHandler {

    public static <TResult> void dispatchCallback(
            @NonNull final Context context,
            final String url,
            final ApiResponse<TResult> response,
            final CompletionListener<TResult> callback) {
        RolesRotorsCommunication_2.OmitSwedishNominally().post(new Runnable() {
            @Override
            public void run() {
                if (!response.isComplete()) {
                    TextUtils.isEmpty(response.getMessage());
                }
                if (callback != null) {
                    callback.onComplete(response);
                }
            }
        });
    }

    public static <TResult> void handleResponse(
            @NonNull final Context context,
            final String url,
            Response response,
            final Class cls,
            final CompletionListener<TResult> callback) {
        // With no listener there is nobody to notify, so the body is neither read nor parsed.
        if (callback == null) {
            return;
        }
        ApiResponse<TResult> apiResponse = new ApiResponse<>();
        if (response == null || response.body() == null) {
            apiResponse.setErrorCode(-13);
            dispatchCallback(context, url, apiResponse, callback);
            return;
        }
        if (!response.isSuccessful()) {
            apiResponse.setErrorCode(response.code());
            apiResponse.setMessage(response.message());
            dispatchCallback(context, url, apiResponse, callback);
            return;
        }
        try {
            String responseCode = response.header(LinesUrgencyObscures.OmitSwedishNominally_2.OmitSwedishNominally);
            String responseBody;

            // The header value is passed together with the Base64-decoded body bytes to
            // AesKeyDecryptor.decrypt. Without the header, the body is read as plain text.
            if (!TextUtils.isEmpty(responseCode)) {
                // The body is Base64 and is decoded using the header value
                byte[] bytes = response.body().bytes();
                responseBody = AesKeyDecryptor.decrypt(context, responseCode,
                        Base64.decode(bytes, Base64.DEFAULT));
            } else {
                responseBody = response.body().string();
                apiResponse.setErrorCode(-14);
            }
            if (TextUtils.isEmpty(responseBody)) {
                apiResponse.setErrorCode(-14);
                dispatchCallback(context, url, apiResponse, callback);
                return;
            }
            Gson gson = new Gson();
            // Builds the runtime type ApiResponse<cls> so that Gson deserializes data as cls
            // rather than as a generic map.
            Type type = TypeToken.getParameterized(ApiResponse.class, cls).getType();
            ApiResponse<TResult> o = gson.fromJson(responseBody, type);
            if (o == null) {
                apiResponse.setErrorCode(-15);
            }else {
                // A parsed reply replaces the local object entirely, dropping any code set
                // earlier. Its own error field then decides isComplete; for example, JSON with no
                // error key keeps the initial -1 and reads as incomplete.
                apiResponse = o;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Covers I/O errors while reading the body, decryption failures and malformed JSON
            // alike; each one ends as -16.
            apiResponse.setErrorCode(-16);
        }
        dispatchCallback(context, url, apiResponse, callback);
    }
}
