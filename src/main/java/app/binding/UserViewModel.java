/*
 * Holds a mutable User for data binding; assigning it sends no change notification.
 */
package app.binding;

import my.com.pelviza.dhealth.model.User;

public final class UserViewModel extends androidx.databinding.BaseObservable
{

    public User user;

}
