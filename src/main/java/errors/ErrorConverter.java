/*
 * Turns any error into ApiException, so callers branch on one type.
 */
package errors;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import network.ApiException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Turns a request failure into an ApiException. An HTTP error keeps its status code and takes the
 * "message" of its JSON body {"message": "..."}; any other failure gets status 0.
 */
public final class ErrorConverter {

    private ErrorConverter() {
    }

    public static ApiException toApiException(Throwable error) {
        // Already converted errors pass through unchanged, so converting twice is harmless.
        if (error instanceof ApiException) {
            return (ApiException) error;
        }
        if (error instanceof HttpException) {
            HttpException httpError = (HttpException) error;
            String message = httpError.message();
            Response<?> response = httpError.response();
            // A missing response or error body leaves the HTTP reason phrase as the message.
            ResponseBody body = response == null ? null : response.errorBody();
            if (body != null) {
                try {
                    // string() consumes the body, so it is read only once; a body that is not a
                    // JSON object throws here and falls to the catch. Example: 404 with
                    // {"message":"Not found"} gives ApiException(404, "Not found").
                    JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
                    if (json.has("message")) {
                        // A non-string value such as a nested object throws in getAsString and
                        // leaves the status text.
                        message = json.get("message").getAsString();
                    }
                } catch (Exception ignored) {
                    // Not a JSON error body: the HTTP status text stays the message.
                }
            }
            return new ApiException(httpError.code(), message);
        }
        // Failures outside HTTP, such as an IOException, get code 0, which tells them apart from
        // server responses; the message may be null.
        return new ApiException(0, error.getMessage());
    }
}
