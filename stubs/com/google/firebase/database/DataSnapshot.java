/*
 * Stand-in for the Firebase Realtime Database snapshot (the database is not served here): a copy
 * of one node's plain data, taken when it was made, with its children in key order.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final Object mValue;

    DataSnapshot(Object plainValue) {
        mValue = plainValue;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (mValue instanceof Map) {
            for (Object child : ((Map<?, ?>) mValue).values()) {
                children.add(new DataSnapshot(child));
            }
        } else if (mValue instanceof List) {
            for (Object child : (List<?>) mValue) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(ClassMapper.fromPlain(mValue, valueType));
    }
}
