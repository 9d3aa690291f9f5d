// Stand-in for Firebase Realtime Database's FirebaseDatabase (firebase-database, not served): references on
// the stand-in server's store at {stub.server.url}rtdb/.
package com.google.firebase.database;

public final class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
