package com.google.android.gms.internal.measurement;

public interface d4_2 {
}
