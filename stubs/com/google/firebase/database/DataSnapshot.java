// Stand-in for Firebase Realtime Database's DataSnapshot (firebase-database, not served): holds the value read
// from the stand-in server as Firebase gives it (Map, List, String, Long, Double, Boolean or null).
package com.google.firebase.database;

public final class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> type) {
        return type.cast(value);
    }
}
