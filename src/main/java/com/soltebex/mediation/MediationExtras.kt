/*
 * Holds the Bundle key names and gender letter codes that MediationConfigurationFactory writes
 * into mediation extras. LAT and LON are keys inside the JSON stored under LOCATION.
 */
package com.soltebex.mediation

class MediationExtras {
    companion object {
        const val AGE = "age"
        const val LANGUAGE = "language"
        const val KEYWORD = "keyword"
        const val GENDER = "gender"
        const val GENDER_FEMALE = "F"
        const val GENDER_MALE = "M"
        const val GENDER_UNKONOWN = "U"
        const val LOCATION = "location"
        const val LAT = "lat"
        const val LON = "lon"
        const val CONTENT_URL = "contentUrl"
    }
}
