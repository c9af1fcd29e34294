/*
 * Carries one MyException reference, set once by the constructor and never reassigned.
 */
package app.events.model;

import my.com.pelviza.dhealth.model.MyException;

public final class ExceptionHolderM0 {
    public final MyException error;

    public ExceptionHolderM0(MyException e) {
        this.error = e;
    }
}
