/*
 * Client info log message; toBuilder returns a builder that shares this instance until its first
 * write copies it.
 */
package unnamed;

/** Fields: 1 response code, 2 elapsed time. */
public final class ClientInfo extends ProtoMessage {
    public static void setResponseCode(ClientInfo clientInfo, int responseCode) {
        clientInfo.set(1, responseCode);
    }

    public MessageBuilder toBuilder() {
        return new ClientInfoBuilder(this, true);
    }
}
