// Stands in for ViewModelProvider.Factory under the release build's short name; holds only the members the app's code uses.
package androidx.lifecycle;

/**
 * A ViewModel factory under its short name: c = create(Class), j = create(Class, extras).
 */
public interface e0_2 {
    default b0_2 c(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(Class) is not supported");
    }

    default b0_2 j(Class modelClass, Q0.ModelExtras extras) {
        return c(modelClass);
    }
}
