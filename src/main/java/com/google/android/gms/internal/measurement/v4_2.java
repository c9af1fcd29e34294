package com.google.android.gms.internal.measurement;

public interface v4_2 {
}
