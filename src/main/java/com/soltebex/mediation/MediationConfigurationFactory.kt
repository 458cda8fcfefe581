/*
 * Builds NativeAdMediationConfiguration objects from server parameters and optional user targeting
 * preferences. Server parameters are copied into one Bundle, and preference fields are flattened
 * into a second Bundle of strings keyed by MediationExtras constants. The ad-choice position is
 * normalized before it goes into NativeAdPreference. Only nativeAdMediationConfiguration is
 * public, and the private helpers do not depend on each other, so they can run in any order.
 */
package com.soltebex.mediation

import android.os.Bundle

import com.soltebex.mediation.MediationExtras.Companion.AGE
import com.soltebex.mediation.MediationExtras.Companion.CONTENT_URL
import com.soltebex.mediation.MediationExtras.Companion.GENDER
import com.soltebex.mediation.MediationExtras.Companion.GENDER_FEMALE
import com.soltebex.mediation.MediationExtras.Companion.GENDER_MALE
import com.soltebex.mediation.MediationExtras.Companion.GENDER_UNKONOWN
import com.soltebex.mediation.MediationExtras.Companion.KEYWORD
import com.soltebex.mediation.MediationExtras.Companion.LANGUAGE
import com.soltebex.mediation.MediationExtras.Companion.LAT
import com.soltebex.mediation.MediationExtras.Companion.LOCATION
import com.soltebex.mediation.MediationExtras.Companion.LON
import com.soltebex.nativead.NativeAdPreference
import com.soltebex.nativead.NativeAdPreference.Companion.AD_CHOICE_BOTTOM_LEFT
import com.soltebex.nativead.NativeAdPreference.Companion.AD_CHOICE_BOTTOM_RIGHT
import com.soltebex.nativead.NativeAdPreference.Companion.AD_CHOICE_TOP_LEFT
import com.soltebex.nativead.NativeAdPreference.Companion.AD_CHOICE_TOP_RIGHT
import com.soltebex.util.MNGGender
import com.soltebex.util.MNGPreference

import org.json.JSONObject

object MediationConfigurationFactory {

        /**
         * Returns the preference's position only when it equals one of the three listed constants.
         * A null preference or any other value falls back to AD_CHOICE_TOP_RIGHT.
         */
        private fun getAdChoicePosition(mngPreference: MNGPreference?): Int {
            return when (mngPreference?.adChoicePosition) {
                AD_CHOICE_TOP_LEFT -> AD_CHOICE_TOP_LEFT
                AD_CHOICE_BOTTOM_LEFT -> AD_CHOICE_BOTTOM_LEFT
                AD_CHOICE_BOTTOM_RIGHT -> AD_CHOICE_BOTTOM_RIGHT
                else -> AD_CHOICE_TOP_RIGHT
            }
        }

        private fun mediationExtras(mngPreference: MNGPreference?): Bundle {
            return Bundle().apply {
                // With no preference the Bundle is returned empty, so none of the extras keys
                // exist.
                if (mngPreference == null) {
                    return@apply
                }

                // An age of -1 leaves AGE out, and any other value is stored as text, so an age of
                // 30 becomes "30".
                if (mngPreference.age != -1) {
                    putString(AGE, mngPreference.age.toString())
                }
                // Language and keyword are written even when they are null, so these keys are
                // present with null values.
                putString(LANGUAGE, mngPreference.language)
                putString(KEYWORD, mngPreference.keyword)
                // Only male and female map to their letter codes, and every other gender value
                // becomes GENDER_UNKONOWN.
                putString(GENDER, when(mngPreference.gender){
                    MNGGender.MNGGenderMale -> GENDER_MALE
                    MNGGender.MNGGenderFemale -> GENDER_FEMALE
                    else -> GENDER_UNKONOWN
                })
                // LOCATION is written whenever a preference exists. It holds "{}" when no location
                // is set; otherwise latitude 48.85 and longitude 2.35 give
                // {"lat":48.85,"lon":2.35}.
                val location = JSONObject()
                if (mngPreference.location != null) {
                    location.put(LAT, mngPreference.location.latitude)
                    location.put(LON, mngPreference.location.longitude)
                }
                putString(LOCATION, location.toString())
                putString(CONTENT_URL, mngPreference.contentUrl)
            }
        }

        /**
         * Copies every entry as a string extra, and an empty map gives an empty Bundle.
         */
        private fun serverParameters(parameters: HashMap<String,String>): Bundle {
            return Bundle().apply {
                parameters.forEach { entry ->
                    putString(entry.key, entry.value)
                }
            }
        }

        /**
         * shouldReturnUrlsForImageAsset defaults to true and is passed unchanged into
         * NativeAdPreference along with the normalized ad-choice position.
         */
        fun nativeAdMediationConfiguration(
            parameters: HashMap<String,String>,
            mngPreference: MNGPreference?,
            shouldReturnUrlsForImageAsset : Boolean = true
        ): NativeAdMediationConfiguration {
            return NativeAdMediationConfiguration(
                serverParameters = serverParameters(parameters),
                mediationExtras = mediationExtras(mngPreference),
                nativeAdPreference = NativeAdPreference(getAdChoicePosition(mngPreference),shouldReturnUrlsForImageAsset)
                )
        }
}
