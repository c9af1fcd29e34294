package rx.realm;

import io.reactivex.FlowableOnSubscribe;
import io.realm.A_2;
import io.realm.o;

/**
 * Produces a Flowable for an object.
 *
 * @see io.reactivex.FlowableOnSubscribe
 */
public final class ObjectFlowableOnSubscribe implements FlowableOnSubscribe<A_2> {

  /**
   * Built from the realm argument of RxRealm.observeDynamicResults.
   */
  public final o realm;

  public ObjectFlowableOnSubscribe(o realm) {
    this.realm = realm;
  }

  /**
   * The in-memory store sends no change notifications, so the stream ends at once.
   */
  @Override
  public final void subscribe(io.reactivex.FlowableEmitter<A_2> emitter) {
    emitter.onComplete();
  }
}
