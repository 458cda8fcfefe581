/*
 * Checks that the adapters initializer delivers status snapshots through the callback on the main
 * thread. An empty criteo publisher id yields a NOT_READY status with a message, while a non-empty
 * one goes on to look for the network's class, which is absent here. Each snapshot lists at most
 * one status per provider.
 */
package com.soltebex.initialization;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.soltebex.config.AdapterInitConfig;
import com.soltebex.enumeration.BlueStackAdapterInitializationState;
import com.soltebex.models.BlueStackAdapterStatus;
import com.soltebex.models.BlueStackInitializationStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdaptersInitializerTest {

    /**
     * Builds a config whose settings hold only a publisherId string.
     */
    private static AdapterInitConfig config(String adapter, String publisherId) {
        return new AdapterInitConfig(adapter, new JsonObject(Map.of("publisherId", JsonElementKt.JsonPrimitive(publisherId))));
    }

    @Test
    public void emitsTheStatusOfEachAdapterOnTheMainThread() {
        List<BlueStackInitializationStatus> received = new ArrayList<>();
        // Unknown and unavailable adapters (no adMob class here) emit nothing.
        AdaptersInitializer.getInstance().initialize(RuntimeEnvironment.getApplication(),
                List.of(config("criteo", ""), config("adMob", "p"), config("other", "p")), received::add);
        // Runs queued main-thread work so the posted statuses reach received.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals(List.of(new BlueStackAdapterStatus(BlueStackAdapterInitializationState.NOT_READY, "criteo",
                "Criteo publisher id can not be empty")), received.get(0).getAdapterStatuses());

        // A later status of the same provider replaces the earlier one in the snapshot.
        received.clear();
        AdaptersInitializer.getInstance().initialize(RuntimeEnvironment.getApplication(),
                List.of(config("criteo", ""), config("criteo", "publisher-1")), received::add);
        shadowOf(Looper.getMainLooper()).idle();
        // One emission for each criteo config, each a full snapshot.
        assertEquals(2, received.size());
        List<BlueStackAdapterStatus> last = received.get(1).getAdapterStatuses();
        assertEquals(1, last.size());
        // A non-empty id passes the check and then fails on the missing class.
        assertEquals("Criteo class not found", last.get(0).getMessage());
    }
}
