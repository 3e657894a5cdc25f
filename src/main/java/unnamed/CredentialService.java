package unnamed;

/**
 * The remote billing service's interface, as CredentialServiceProxy calls it.
 */
public interface CredentialService {
}
