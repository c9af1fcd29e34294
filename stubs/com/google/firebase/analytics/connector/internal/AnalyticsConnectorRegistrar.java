// Stands in for Firebase Analytics' connector registrar: Analytics is not present, so no connector is provided.
package com.google.firebase.analytics.connector.internal;

import injection.Container;

public final class AnalyticsConnectorRegistrar {

    public static Object _lambda$getComponents$0(Container container) {
        return null;
    }
}
