package compat;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

/**
 * Big-text style whose text is set as a field.
 */
public final class BigTextStyle extends NotificationCompat.BigTextStyle {

    public CharSequence b;

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        bigText(b);
        super.apply(builder);
    }
}
