/*
 * Checks Uuid against java.util.UUID: its grouped lowercase hex string, the NIL constant, and
 * equality and hash over both 64-bit halves.
 */
package uuid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.UUID;
import org.junit.Test;

public class UuidTest {
    @Test
    public void stringFormIsLowercaseHexInGroupsOf8_4_4_4_12() {
        Uuid uuid = new Uuid(0x550E8400E29B41D4L, 0xA716446655440000L);
        assertEquals("550e8400-e29b-41d4-a716-446655440000", uuid.toString());
        assertEquals("00000000-0000-0000-0000-000000000000", Uuid.NIL.toString());
        // A high half of -1L prints as all f's in the first three groups; matching UUID's string
        // checks that sign bits print as hex digits, not as negative numbers.
        assertEquals(new UUID(-1L, 0x0123456789ABCDEFL).toString(), new Uuid(-1L, 0x0123456789ABCDEFL).toString());
    }

    @Test
    public void equalityAndHashFollowBothHalves() {
        Uuid uuid = new Uuid(0x123456789L, -42L);
        assertEquals(new Uuid(0x123456789L, -42L), uuid);
        assertNotEquals(new Uuid(0x123456789L, 42L), uuid);
        assertNotEquals(new Uuid(-42L, 0x123456789L), uuid);
        assertEquals(new UUID(0x123456789L, -42L).hashCode(), uuid.hashCode());
    }
}
