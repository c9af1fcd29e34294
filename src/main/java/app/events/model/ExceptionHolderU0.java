/*
 * Carries one MyException reference, set once by the constructor and never reassigned.
 */
package app.events.model;

import my.com.pelviza.dhealth.model.MyException;

public final class ExceptionHolderU0 {
    public final MyException error;

    public ExceptionHolderU0(MyException e) {
        this.error = e;
    }
}
