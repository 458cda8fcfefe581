// Stand-in for a Firestore collection (no server here): keeps added documents locally, server time resolved now.
package com.google.firebase.firestore;

import android.util.Log;

import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionReference {
    private final String name;
    private final List<Map<String, Object>> documents = new ArrayList<>();

    CollectionReference(String name) {
        this.name = name;
    }

    /**
     * Returns nothing, unlike Firestore's Task, and fills server-timestamp fields from this
     * device's clock at once.
     */
    public synchronized void add(Map<String, Object> data) {
        Map<String, Object> document = new HashMap<>(data);
        for (Map.Entry<String, Object> field : document.entrySet()) {
            if (field.getValue() == FieldValue.SERVER_TIMESTAMP) {
                field.setValue(new Timestamp(new Date()));
            }
        }
        documents.add(document);
        Log.i("Firestore", name + " " + document);
    }
}
