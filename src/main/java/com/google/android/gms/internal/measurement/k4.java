package com.google.android.gms.internal.measurement;

public interface k4 {
}
