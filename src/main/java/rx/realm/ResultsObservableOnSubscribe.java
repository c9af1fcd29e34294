package rx.realm;

import io.reactivex.ObservableOnSubscribe;

/**
 * Produces an Observable for an {@link io.realm.f_2}.
 *
 * @see io.reactivex.ObservableOnSubscribe
 */
public final class ResultsObservableOnSubscribe implements ObservableOnSubscribe<ObjectChangeWrapper> {

}
