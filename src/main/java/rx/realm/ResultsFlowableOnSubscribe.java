package rx.realm;

import io.reactivex.FlowableOnSubscribe;
import io.realm.i_2;

/**
 * Produces a Flowable for an {@link io.realm.f_2}.
 *
 * @see io.reactivex.FlowableOnSubscribe
 */
public final class ResultsFlowableOnSubscribe implements FlowableOnSubscribe<i_2> {

  /**
   * Set from the realm argument of RxRealm.observeResults, not its results argument.
   */
  public final io.realm.f_2 results;

  public ResultsFlowableOnSubscribe(io.realm.f_2 results) {
    this.results = results;
  }

  /**
   * The in-memory store sends no change notifications, so the stream ends at once.
   */
  @Override
  public final void subscribe(io.reactivex.FlowableEmitter<i_2> emitter) {
    emitter.onComplete();
  }
}
