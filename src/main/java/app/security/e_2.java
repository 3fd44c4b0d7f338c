package app.security;

import java.security.cert.X509Certificate;

/** Trust-root index: a finds the trusted CA certificate that issued and signed cert, or null. */
public interface e_2 {
    X509Certificate a(X509Certificate cert);
}
