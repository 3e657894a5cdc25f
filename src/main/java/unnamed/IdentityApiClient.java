package unnamed;

/** The client an identity call runs for; the callback stubs keep it. */
public class IdentityApiClient {
}
