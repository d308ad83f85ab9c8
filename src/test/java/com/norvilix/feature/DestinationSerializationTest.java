/*
 * Checks kotlinx.serialization JSON for navigation destinations: object routes encode as empty
 * objects and decode back to the same singleton. The play route keeps its game id and an optional
 * room.
 */
package com.norvilix.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.norvilix.feature.home.HomeDestination;
import com.norvilix.feature.info.TermsDestination;
import com.norvilix.feature.play.PlayDestination;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class DestinationSerializationTest {

    @Test
    public void objectRoutesRoundTripThroughJson() {
        KSerializer serializer = HomeDestination.INSTANCE.serializer();
        // An object with no properties encodes to {}. Decoding {} gives back INSTANCE itself, not
        // a copy.
        assertEquals("{}", Json.Default.encodeToString(serializer, HomeDestination.INSTANCE));
        assertSame(HomeDestination.INSTANCE, Json.Default.decodeFromString(serializer, "{}"));
        // The lazy delegate builds one serializer, named after the route.
        assertSame(serializer, HomeDestination.INSTANCE.serializer());
        assertEquals("com.norvilix.feature.info.TermsDestination",
                TermsDestination.INSTANCE.serializer().getDescriptor().getSerialName());
    }

    @Test
    public void playRouteKeepsGameAndOptionalRoom() {
        KSerializer<PlayDestination> serializer = PlayDestination.Companion.serializer();
        // The null room is left out of the JSON, since Json.Default does not write values equal to
        // their defaults.
        assertEquals("{\"gameId\":\"g1\"}", Json.Default.encodeToString(serializer, new PlayDestination("g1", null)));
        assertEquals(new PlayDestination("g2", "r9"),
                Json.Default.decodeFromString(serializer, Json.Default.encodeToString(serializer, new PlayDestination("g2", "r9"))));
        // With room absent from the input, decoding fills in its default, null.
        assertNull(Json.Default.decodeFromString(serializer, "{\"gameId\":\"g3\"}").getRoom());
    }
}
