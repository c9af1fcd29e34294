/*
 * Carries one MyException reference, set once by the constructor and never reassigned.
 */
package app.events.model;

import my.com.pelviza.dhealth.model.MyException;

public final class ExceptionHolder {
    public final MyException error;

    public ExceptionHolder(MyException e) {
        this.error = e;
    }
}
