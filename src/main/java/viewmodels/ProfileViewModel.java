package viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the profile screen that outlives a configuration change: the status of its feed.
 */
public class ProfileViewModel extends ViewModel {
    public final MutableLiveData<Object> feedStatus = new MutableLiveData<>();
}
