/*
 * Stand-in for the Firebase Realtime Database error (the database is not served here). The
 * in-memory store never cancels a listener, so nothing hands one out; the app's listeners name it.
 */
package com.google.firebase.database;

public class DatabaseError {

    private final String mMessage;

    DatabaseError(String message) {
        mMessage = message;
    }

    public DatabaseException toException() {
        return new DatabaseException(mMessage);
    }
}
