/*
 * Declares how realm data becomes RxJava streams: the object variants emit ObjectChangeWrapper
 * through an Observable, the results variants emit through a Flowable, each for two realm types.
 */
package rx.realm;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.realm.A_2;
import io.realm.f_2;
import io.realm.i_2;
import io.realm.o;

/**
 * Creates RxJava streams for Realm data.
 */
public interface RxRealmOperations {

  Observable<ObjectChangeWrapper> observeObject(f_2 realm, i_2 object);

  Observable<ObjectChangeWrapper> observeDynamicObject(o realm, A_2 object);

  Flowable<i_2> observeResults(f_2 realm, i_2 results);

  Flowable<A_2> observeDynamicResults(o realm, A_2 object);
}
