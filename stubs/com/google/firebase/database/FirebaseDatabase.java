/*
 * Stand-in for the Firebase Realtime Database, which is not served here: one in-memory tree of
 * plain data per process. A write tells the value listeners of the written node, of its ancestors
 * and of its descendants, on the main thread as the service does.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static FirebaseDatabase sInstance;

    private final Map<String, Object> mRoot = new TreeMap<>();
    private final Map<String, List<ValueEventListener>> mListeners = new TreeMap<>();
    private boolean mUsed;
    private long mLastPushTime;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (sInstance == null) sInstance = new FirebaseDatabase();
        return sInstance;
    }

    /**
     * The argument is ignored in this stub, which keeps nothing on disk, unlike Firebase, where
     * enabling persistence caches data on the device.
     */
    public synchronized void setPersistenceEnabled(boolean enabled) {
        if (mUsed) {
            throw new DatabaseException("Calls to setPersistenceEnabled() must be made before any "
                    + "other usage of FirebaseDatabase instance.");
        }
    }

    public synchronized DatabaseReference getReference(String path) {
        mUsed = true;
        return new DatabaseReference(this, path.replaceAll("^/+|/+$", ""));
    }

    /** A key after every earlier one: the creation time in milliseconds, raised past the last key. */
    synchronized String nextPushKey() {
        // Keys here are a dash and nineteen zero-padded digits of milliseconds, unlike Firebase,
        // whose push keys mix an encoded time with random characters.
        mLastPushTime = Math.max(System.currentTimeMillis(), mLastPushTime + 1);
        return String.format("-%019d", mLastPushTime);
    }

    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object plain) {
        Map<String, Object> parent = mRoot;
        String[] keys = path.split("/");
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = parent.get(keys[i]);
            if (!(child instanceof Map)) {
                child = new TreeMap<String, Object>();
                parent.put(keys[i], child);
            }
            parent = (Map<String, Object>) child;
        }
        if (plain == null) {
            parent.remove(keys[keys.length - 1]);
        } else {
            parent.put(keys[keys.length - 1], plain);
        }
        for (Map.Entry<String, List<ValueEventListener>> entry : mListeners.entrySet()) {
            String listened = entry.getKey();
            if (listened.equals(path) || path.startsWith(listened + "/") || listened.startsWith(path + "/")) {
                for (ValueEventListener listener : entry.getValue()) {
                    tell(listened, listener);
                }
            }
        }
    }

    synchronized void listen(String path, ValueEventListener listener) {
        List<ValueEventListener> listeners = mListeners.get(path);
        if (listeners == null) {
            listeners = new ArrayList<>();
            mListeners.put(path, listeners);
        }
        listeners.add(listener);
        tell(path, listener);
    }

    synchronized void unlisten(String path, ValueEventListener listener) {
        List<ValueEventListener> listeners = mListeners.get(path);
        if (listeners != null) listeners.remove(listener);
    }

    private void tell(String path, final ValueEventListener listener) {
        Object node = mRoot;
        for (String key : path.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        final DataSnapshot snapshot = new DataSnapshot(ClassMapper.toPlain(node));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }
}
