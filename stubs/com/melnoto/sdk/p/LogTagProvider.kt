// Stand-in for the com.melnoto RTB banner SDK (not available here): gives a log tag.
package com.melnoto.sdk.p

fun interface LogTagProvider {
    fun getLogTag(): String
}
