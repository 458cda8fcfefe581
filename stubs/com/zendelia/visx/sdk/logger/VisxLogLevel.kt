// Stand-in for the com.zendelia.visx SDK (not available here): the level of a log line.
package com.zendelia.visx.sdk.logger

enum class VisxLogLevel {
    DEBUG, INFO, NOTICE, WARNING, ERROR
}
