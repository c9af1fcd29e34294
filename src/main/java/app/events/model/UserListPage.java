/*
 * Pairs a UserList with a total count in public mutable fields.
 */
package app.events.model;

import my.com.pelviza.dhealth.model.UserList;

public final class UserListPage {
    public UserList users;
    public int total;
}
