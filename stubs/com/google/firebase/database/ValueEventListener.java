/*
 * Stand-in for the Firebase Realtime Database listener type (the database is not served here):
 * told of a node's whole data when it is added and after each write under that node.
 */
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError error);
}
