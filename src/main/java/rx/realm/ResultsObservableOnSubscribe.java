package rx.realm;

import io.reactivex.ObservableOnSubscribe;

/**
 * Produces an Observable for an {@link io.realm.f_2}.
 *
 * @see io.reactivex.ObservableOnSubscribe
 */
public final class ResultsObservableOnSubscribe implements ObservableOnSubscribe<ObjectChangeWrapper> {

  /**
   * The in-memory store sends no change notifications, so the stream ends at once.
   */
  @Override
  public final void subscribe(io.reactivex.ObservableEmitter<ObjectChangeWrapper> emitter) {
    emitter.onComplete();
  }
}
