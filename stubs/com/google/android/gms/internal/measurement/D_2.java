// Stands in for Measurement's value-builder step; holds only the members the app's code uses.
package com.google.android.gms.internal.measurement;

import app.data.ValueBuilder;

public interface D_2 {
    ValueBuilder b(o value);
}
