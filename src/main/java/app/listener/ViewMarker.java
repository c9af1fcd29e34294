package app.listener;

import t7.a_2;

/**
 * Declares no members beyond what it extends.
 */
public interface ViewMarker extends a_2 {

}
