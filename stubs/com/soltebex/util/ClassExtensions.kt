// Stand-in for the com.soltebex ad SDK (not available here): reflection helper.
package com.soltebex.util

import java.lang.reflect.Constructor

fun <T> Class<T>.getConstructorOf(vararg parameterTypes: Class<*>): Constructor<T> =
    getConstructor(*parameterTypes)
