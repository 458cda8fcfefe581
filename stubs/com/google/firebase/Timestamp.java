// Stand-in for Firebase's Timestamp (no server here): a point in time.
package com.google.firebase;

import java.util.Date;

public class Timestamp {
    private final Date date;

    public Timestamp(Date date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return "Timestamp(" + date.getTime() + ")";
    }
}
