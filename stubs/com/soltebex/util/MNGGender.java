// Stand-in for the com.soltebex ad SDK (not available here): the user's gender in the preferences.
package com.soltebex.util;

public enum MNGGender {
    MNGGenderUnknown,
    MNGGenderMale,
    MNGGenderFemale
}
