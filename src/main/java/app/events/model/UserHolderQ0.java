/*
 * Carries one User reference, set once by the constructor and never reassigned.
 */
package app.events.model;

import my.com.pelviza.dhealth.model.User;

public final class UserHolderQ0 {
    public final User user;

    public UserHolderQ0(User u) {
        this.user = u;
    }
}
