/*
 * Builds Observables and Flowables over Realm objects and results. Each method first checks f() on
 * the source. When it is true, the method emits the given value once and completes, wrapping it in
 * ObjectChangeWrapper for the Observable methods. Otherwise it creates a stream whose OnSubscribe
 * completes without emitting, subscribed and unsubscribed on a LooperScheduler. createScheduler
 * runs while the stream is built, so a missing Looper fails at the call, not at subscription.
 */
package rx.realm;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.realm.A_2;
import io.realm.f_2;
import io.realm.i_2;
import io.realm.o;

import schedulers.LooperScheduler;
import schedulers.SchedulerConfig;

/**
 * Creates RxJava streams for Realm data. Unless the source reports {@code f()} as true, the calling thread
 * must have a {@code Looper}; otherwise an {@link IllegalStateException} is thrown.
 */
public final class RxRealm implements RxRealmOperations {

  /**
   * Binds the Handler to the current thread's Looper, which ties the scheduler to the thread that
   * called the observe method.
   */
  public static LooperScheduler createScheduler() {
    Looper looper = Looper.myLooper();
    if (looper == null) {
      throw new IllegalStateException("No looper found");
    }
    int value = SchedulerConfig.value;
    Handler handler = new Handler(looper);
    return new LooperScheduler(handler);
  }

  /**
   * LATEST keeps only the newest undelivered item when a subscriber falls behind.
   */
  public static final BackpressureStrategy backpressure = BackpressureStrategy.LATEST;

  public final Observable<ObjectChangeWrapper> observeObject(f_2 realm, i_2 object) {
    if(realm.f()) {
      return Observable.just(new ObjectChangeWrapper(object));
    }
    LooperScheduler scheduler = createScheduler();
    return Observable
        .create(new ResultsObservableOnSubscribe())
        .subscribeOn(scheduler)
        .unsubscribeOn(scheduler);
  }

  public final Observable<ObjectChangeWrapper> observeDynamicObject(o realm, A_2 object) {
    if(realm.f()) {
      return Observable.just(new ObjectChangeWrapper(object));
    }
    LooperScheduler scheduler = createScheduler();
    return Observable
        .create(new ObjectObservableOnSubscribe())
        .subscribeOn(scheduler)
        .unsubscribeOn(scheduler);
  }

  public final Flowable<i_2> observeResults(f_2 realm, i_2 results) {
    if(realm.f()) {
      return Flowable.just(results);
    }
    LooperScheduler scheduler = createScheduler();
    return Flowable
        .create(new ResultsFlowableOnSubscribe(realm), backpressure)
        .subscribeOn(scheduler)
        .unsubscribeOn(scheduler);
  }

  public final Flowable<A_2> observeDynamicResults(o realm, A_2 object) {
    if(realm.f()) {
      return Flowable.just(object);
    }
    LooperScheduler scheduler = createScheduler();
    return Flowable
        .create(new ObjectFlowableOnSubscribe(realm), backpressure)
        .subscribeOn(scheduler)
        .unsubscribeOn(scheduler);
  }

  @Override
  public final boolean equals(Object other) {
    // Every RxRealm is equal to every other, which is why hashCode returns one constant.
    return (other instanceof RxRealm);
  }

  @Override
  public final int hashCode() {
    return 37;
  }
}
