/*
 * A checked exception that carries a MyError. parse uses the parsed error's message when the text
 * parses, and the raw text otherwise.
 */
package my.com.pelviza.dhealth.model;

import com.google.gson.JsonSyntaxException;

public class MyException extends Exception {
    private MyError mError;

    public MyException(String message) {
        super(message);
        mError = new MyError().setErrorMessage(message);
    }

    public static MyException parse(String raw) {
        MyError error = null;
        try {
            error = MyError.fromJson(raw);
        } catch (JsonSyntaxException ex) {
            // not an error payload; the raw text is used as the message
        }
        String msg = raw;
        if (error != null) {
            msg = error.getErrorMessage();
        }
        // The constructor stores a MyError built from msg, then setError replaces it with the
        // parsed error. If parsing threw, that error is null, and getErrorMessage falls back to
        // getMessage(), which holds the raw text.
        MyException exception = new MyException(msg);
        exception.setError(error);

        return exception;
    }

    /**
     * When nothing is stored, each call returns a new empty MyError, so changes made to the result
     * are not kept.
     */
    public MyError getError() {
        return mError != null ? mError : new MyError();
    }

    public String getErrorMessage() {
        return mError != null ? mError.getErrorMessage() : getMessage();
    }

    public void setError(MyError error) {
        this.mError = error;
    }
}
