/*
 * Holds a single ScaleModel reference inside a data-binding observable, read and written directly
 * through its public field.
 */
package app.binding2;

import my.com.pelviza.dhealth.model.ScaleModel;

public final class ScaleModelHolder extends androidx.databinding.BaseObservable {
    public ScaleModel scaleModel;
}
