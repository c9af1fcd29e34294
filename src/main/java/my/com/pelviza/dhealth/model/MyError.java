/*
 * Carries an error code, a message and a description. MyException either fills one from text
 * through HealthHelper.getClient().d or creates an empty one with only a message set.
 */
package my.com.pelviza.dhealth.model;

import app.events.HealthHelper;

public class MyError {

    private String ErrorDescription;
    private int ErrorCode;
    private String ErrorMessage;

    public static MyError fromJson(String str) {
        return HealthHelper.getClient().d(MyError.class, str);
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    /**
     * The getter and setter are named ErrorCodeDescription, but both use the ErrorDescription
     * field.
     */
    public String getErrorCodeDescription() {
        return ErrorDescription;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public void setErrorCodeDescription(String errorCodeDescription) {
        this.ErrorDescription = errorCodeDescription;
    }

    /**
     * Returns this, so MyException's constructor can create and fill a MyError in one expression.
     */
    public MyError setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
        return this;
    }
}
