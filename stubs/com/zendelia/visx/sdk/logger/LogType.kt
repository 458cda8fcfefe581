// Stand-in for the com.zendelia.visx SDK (not available here): where a log line goes.
package com.zendelia.visx.sdk.logger

enum class LogType {
    CONSOLE, CONSOLE_REMOTE_ERROR, CONSOLE_REMOTE_LOGGING, REMOTE_ERROR, REMOTE_LOGGING
}
