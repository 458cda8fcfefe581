/*
 * Process-wide holder for a replaceable placement queue that the debug screen reads.
 */
package com.soltebex.gyrodebug

import com.soltebex.util.Placement
import java.util.LinkedList
import java.util.Queue

object PlacementQueueHolder {
    var placements: Queue<Placement> = LinkedList()
}
