/*
 * Checks how a NordedexConfig built in code merges with manifest metadata values, and the lower
 * bound on the session timeout.
 */
package com.nordedex.analytics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NordedexConfigTest {

    @Test
    public void codeValuesWinAndMetaDataFillsTheRest() {
        NordedexConfig code = new NordedexConfig.Builder(" key ").channel("store").build();
        // The trimmed code key and the code channel win over the metadata ones. The region comes
        // only from metadata, trimmed and lower-cased, and it selects the server URL.
        NordedexConfig merged = code.withMetaData("meta-key", "meta-channel", " CN ");
        assertEquals("key", merged.appKey);
        assertEquals("store", merged.channel);
        assertEquals("cn", merged.region);
        assertEquals("https://cn.collector.example", merged.serverUrl);

        // With nothing set in code, each value comes from metadata, and a null region yields the
        // global URL.
        NordedexConfig fromMeta = new NordedexConfig.Builder().build().withMetaData(" meta-key ", "meta-channel", null);
        assertEquals("meta-key", fromMeta.appKey);
        assertEquals("meta-channel", fromMeta.channel);
        assertEquals("https://global.collector.example", fromMeta.serverUrl);
    }

    @Test
    public void sessionTimeoutHasAFloor() {
        // A 5 ms timeout is raised to 1000 ms.
        assertEquals(1000L, new NordedexConfig.Builder("k").sessionTimeoutMillis(5).build().sessionTimeoutMillis);
    }
}
