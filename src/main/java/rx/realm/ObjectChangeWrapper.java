/*
 * Value holder whose equality and hash depend only on the wrapped object.
 */
package rx.realm;

import io.realm.A_2;

/**
 * Holds an object emitted by {@link RxRealm}. The changeset is always reported as null.
 */
public final class ObjectChangeWrapper {

  public final A_2 object;

  public ObjectChangeWrapper(A_2 object) {
    this.object = object;
  }

  @Override
  public final String toString() {
    return "ObjectChange{" +
           "object=" + object +
           ", changeset=null" +
           '}';
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ObjectChangeWrapper that = (ObjectChangeWrapper) o;

    // A wrapper built with a null object throws NullPointerException here and in hashCode.
    return object.equals(that.object);
  }

  @Override
  public final int hashCode() {
    int result = object.hashCode();
    // For example, an object hashing to 2 gives 62; equal objects always give equal results.
    result *= 31;
    return result;
  }
}
