/*
 * A unit of work that stays unfinished until finish sets its flag.
 */
package app.work;

public class WorkItem {
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
