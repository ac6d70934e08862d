/*
 * Stand-in for the Firebase Realtime Database reference (the database is not served here): one
 * path in the in-memory tree of FirebaseDatabase.
 */
package com.google.firebase.database;

public class DatabaseReference {

    private final FirebaseDatabase mDatabase;
    private final String mPath;

    DatabaseReference(FirebaseDatabase database, String path) {
        mDatabase = database;
        mPath = path;
    }

    public DatabaseReference push() {
        return new DatabaseReference(mDatabase, mPath + "/" + mDatabase.nextPushKey());
    }

    /** Stores a plain copy of the value, made now, so later changes to the object stay out. */
    public void setValue(Object value) {
        mDatabase.write(mPath, ClassMapper.toPlain(value));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        mDatabase.listen(mPath, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        mDatabase.unlisten(mPath, listener);
    }
}
