// Stand-in for the com.soltebex ad SDK (not available here): the targeting preferences of an ad request.
package com.soltebex.util;

import android.location.Location;

public class MNGPreference {

    private String mKeyword;
    private int mAge = -1;
    private MNGGender mGender = MNGGender.MNGGenderUnknown;
    private Location mLocation;
    private int mAdChoicePosition;
    private String mLanguage;
    private String mContentUrl;

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    /**
     * -1 when unset.
     */
    public int getAge() {
        return mAge;
    }

    public void setAge(int age) {
        mAge = age;
    }

    public MNGGender getGender() {
        return mGender;
    }

    public void setGender(MNGGender gender) {
        mGender = gender;
    }

    public Location getLocation() {
        return mLocation;
    }

    public void setLocation(Location location) {
        mLocation = location;
    }

    public int getAdChoicePosition() {
        return mAdChoicePosition;
    }

    public void setAdChoicePosition(int adChoicePosition) {
        mAdChoicePosition = adChoicePosition;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String language) {
        mLanguage = language;
    }

    public String getContentUrl() {
        return mContentUrl;
    }

    public void setContentUrl(String contentUrl) {
        mContentUrl = contentUrl;
    }
}
