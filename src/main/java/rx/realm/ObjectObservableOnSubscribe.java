package rx.realm;

import io.reactivex.ObservableOnSubscribe;

/**
 * Produces an Observable for an object.
 *
 * @see io.reactivex.ObservableOnSubscribe
 */
public final class ObjectObservableOnSubscribe implements ObservableOnSubscribe<ObjectChangeWrapper> {

}
