/*
 * Implementations decide how issuer and signature are matched, and callers must handle a null
 * result.
 */
package app.security;

import java.security.cert.X509Certificate;

/** Trust-root index: finds the trusted CA certificate that issued and signed cert, or null. */
public interface TrustRootIndex {
    X509Certificate findByIssuerAndSignature(X509Certificate cert);
}
