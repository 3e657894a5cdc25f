/*
 * Drives a MessengerIpcClient built over a ClientInfo and checks each payload delivered to
 * LogDestinations.DEFAULT against hand-encoded wire bytes. Tags 0x0A, 0x12, 0x1A and 0x2A are
 * fields 1, 2, 3 and 5 with wire type 2, and 8 and 0x10 are varint fields 1 and 2.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Payloads are checked byte by byte against the proto wire format of the fields that the logger sets. */
@RunWith(RobolectricTestRunner.class)
public class BillingLoggerTest {
    /**
     * This list is reached through the shared LogDestinations.DEFAULT, so setUp and assertPayloads
     * clear it to keep each check to its own calls.
     */
    private final List<LogDestinations.Delivery> received = LogDestinations.DEFAULT.received;
    private final ClientInfo clientInfo = new ClientInfo();
    private MessengerIpcClient logger;

    @Before
    public void setUp() {
        received.clear();
        logger = new MessengerIpcClient(RuntimeEnvironment.getApplication(), clientInfo);
    }

    /**
     * Casting each int to a byte lets unsigned values such as 0xAC be written even though byte is
     * signed.
     */
    private static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    /** Checks the payloads received since the last check, in order. */
    private void assertPayloads(byte[]... payloads) {
        assertEquals(payloads.length, received.size());
        for (int i = 0; i < payloads.length; i++) {
            assertEquals("PLAY_BILLING_LIBRARY", received.get(i).name);
            assertEquals("proto", received.get(i).encoding);
            assertArrayEquals(payloads[i], received.get(i).payload);
        }
        received.clear();
    }

    @Test
    public void responseCodeStaysButElapsedTimeRidesOnItsOwnEventOnly() {
        EventDetails event = new EventDetails();
        logger.dispatchLog(event);
        logger.logWithCode(event, 3);
        logger.logWithCodeAndDuration(event, 4, 300);
        logger.dispatchLog(event);
        logger.sendLogEntry(null, clientInfo);
        // Codes 3 and then 4 appear in field 1. Elapsed time 300 (0x10, 0xAC, 2) appears only in
        // the third payload, the later dispatch keeps code 4, and the null entry adds no payload.
        assertPayloads(bytes(0x0A, 0, 0x12, 0), bytes(0x0A, 2, 8, 3, 0x12, 0),
                bytes(0x0A, 5, 8, 4, 0x10, 0xAC, 2, 0x12, 0), bytes(0x0A, 2, 8, 4, 0x12, 0));
        // None of these calls wrote to the ClientInfo that was passed in; it still encodes as
        // empty.
        assertArrayEquals(new byte[0], clientInfo.toByteArray());
    }

    @Test
    public void duplicateFlagLandsInTheEventOnly() {
        EventDetails event = new EventDetails();
        logger.logWithDelayAndFlag(event, 0, true);
        logger.logWithCodeDurationFlag(event, 3, 300, false);
        logger.logSubscriptionEvent(new SubscriptionDetails(), 300, true);
        logger.dispatchLog(event);
        // Delay 0 adds no elapsed time, and false is still written as 8, 0. The subscription
        // payload carries code 3 from the previous call and nests its details in field 3.
        assertPayloads(bytes(0x0A, 0, 0x12, 4, 0x0A, 2, 8, 1),
                bytes(0x0A, 5, 8, 3, 0x10, 0xAC, 2, 0x12, 4, 0x0A, 2, 8, 0),
                bytes(0x0A, 5, 8, 3, 0x10, 0xAC, 2, 0x1A, 4, 0x0A, 2, 8, 1),
                bytes(0x0A, 2, 8, 3, 0x12, 0));
        // The duplicate flags never reach the caller's EventDetails, which stays empty.
        assertArrayEquals(new byte[0], event.toByteArray());
    }

    @Test
    public void resultsAreKind4WithActionAndPurchaseHistoryKind2WithNone() {
        logger.logBillingResult(new BillingOutcome(7, "no"), 0);
        logger.logBillingResult(null, 300);
        logger.logPurchaseHistory(new PurchaseHistoryDetails());
        // A result nests in field 5 as kind 4, action 1 and status (code 7, "no"). With a null
        // outcome, only kind and action remain and 300 becomes the elapsed time. Purchase history
        // is kind 2 with an empty field 4 (0x22) and no action.
        assertPayloads(bytes(0x0A, 0, 0x2A, 12, 8, 4, 0x10, 1, 0x1A, 6, 8, 7, 0x12, 2, 'n', 'o'),
                bytes(0x0A, 3, 0x10, 0xAC, 2, 0x2A, 4, 8, 4, 0x10, 1),
                bytes(0x0A, 0, 0x2A, 4, 8, 2, 0x22, 0));
    }

    @Test
    public void otherEventsGoInTheirOwnFieldAndNullsSendNothing() {
        logger.logFeatureEvent(new FeatureEventDetails());
        logger.logPurchaseData(new PurchaseDataDetails());
        logger.logNullableEvent(new OptionalEventDetails());
        logger.logNullableEvent(null);
        logger.sendSubscriptionEntry(null, clientInfo);
        // Feature, purchase data and optional events go in fields 4, 6 and 7; the null event and
        // the null subscription entry send nothing.
        assertPayloads(bytes(0x0A, 0, 0x22, 0), bytes(0x0A, 0, 0x32, 0), bytes(0x0A, 0, 0x3A, 0));

        MessengerIpcClient noContext = new MessengerIpcClient(null, clientInfo);
        noContext.dispatchLog(new EventDetails());
        noContext.logBillingResult(null, 0);
        // A logger created with a null context delivers no payloads.
        assertPayloads();
    }
}
