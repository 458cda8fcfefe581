// Stand-in for the com.zendelia.visx SDK (not available here): mraid createCalendarEvent; no calendar is written here.
package com.zendelia.visx.sdk.mraid.calendar

import com.zendelia.visx.sdk.VisxAdSDKManager

class CalendarHandler(
    manager: VisxAdSDKManager, eventId: String, description: String, location: String, summary: String,
    start: String, end: String, status: String, transparency: String, recurrence: String, reminder: String
)
