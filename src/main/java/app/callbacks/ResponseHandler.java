/*
 * Turns an HTTP callback into one ReportCallback call: a transport error or a non-200 status goes
 * to onError, and a 200 reply goes to onReports.
 */
package app.callbacks;

import com.google.gson.JsonParser;

import app.http.HttpRequest;
import app.http.HttpResponse;
import app.report.ReportCallback;

import my.com.pelviza.dhealth.model.MyException;

/**
 * Turns the report list reply into the callback's list, or its error message.
 */
public final class ResponseHandler implements HttpRequest.Callback {
    public final ReportCallback callback;

    public ResponseHandler(ReportCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(Exception error, HttpResponse response) {
        if (error != null) {
            callback.onError(error.getMessage());
        } else if (response.status.code != 200) {
            callback.onError(MyException.parse(response.result).getMessage());
        } else {
            // The 200 body must be a JSON array, or getAsJsonArray throws IllegalStateException.
            callback.onReports(JsonParser.parseString(response.result).getAsJsonArray());
        }
    }
}
