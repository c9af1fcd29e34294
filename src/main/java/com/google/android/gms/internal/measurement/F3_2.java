package com.google.android.gms.internal.measurement;

public interface F3_2 {
}
