/*
 * Four states in declaration order, so their ordinals run from 0 to 3.
 */
package iteration;

public enum IteratorState {
    Ready,
    NotReady,
    Done,
    Failed
}
