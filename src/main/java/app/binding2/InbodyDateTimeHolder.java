/*
 * Holds a single InbodyDateTime reference inside a data-binding observable, read and written
 * directly through its public field.
 */
package app.binding2;

import my.com.pelviza.dhealth.model.InbodyDateTime;

public final class InbodyDateTimeHolder extends androidx.databinding.BaseObservable {
    public InbodyDateTime inbodyDateTime;
}
