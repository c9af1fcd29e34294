/*
 * Carries one Photo reference, set once by the constructor and never reassigned.
 */
package app.events.model;

import my.com.pelviza.dhealth.model.Photo;

public final class PhotoHolder {
    public final Photo photo;

    public PhotoHolder(Photo p) {
        this.photo = p;
    }
}
