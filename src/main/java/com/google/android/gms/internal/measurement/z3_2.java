package com.google.android.gms.internal.measurement;

public interface z3_2 {
}
