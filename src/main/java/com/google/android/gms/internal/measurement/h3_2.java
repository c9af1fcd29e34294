package com.google.android.gms.internal.measurement;

public interface h3_2 {
}
