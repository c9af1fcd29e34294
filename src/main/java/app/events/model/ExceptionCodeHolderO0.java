/*
 * Pairs a MyException with an int code, both fixed at construction.
 */
package app.events.model;

import my.com.pelviza.dhealth.model.MyException;

public final class ExceptionCodeHolderO0 {
    public final MyException error;
    public final int code;

    /**
     * Takes the code first, the exception second, unlike the field order.
     */
    public ExceptionCodeHolderO0(int code, MyException e) {
        this.error = e;
        this.code = code;
    }
}
