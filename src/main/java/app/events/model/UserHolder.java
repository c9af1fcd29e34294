/*
 * Carries one User reference, set once by the constructor and never reassigned.
 */
package app.events.model;

import my.com.pelviza.dhealth.model.User;

public final class UserHolder {
    public final User user;

    public UserHolder(User u) {
        this.user = u;
    }
}
