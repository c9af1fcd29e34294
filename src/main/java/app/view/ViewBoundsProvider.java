/*
 * Supplies a parent's start and end, its children by index, and each child's edges.
 */
package app.view;

import android.view.View;

public interface ViewBoundsProvider {
    int getParentStart();

    int getParentEnd();

    View getChildAt(int index);

    int getChildStart(View view);

    int getChildEnd(View view);
}
