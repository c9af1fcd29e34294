package com.google.android.gms.internal.measurement;

public interface L3_2 {
}
