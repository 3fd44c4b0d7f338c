/*
 * Indexes CA certificates by subject name so that a certificate's issuer can be found. The
 * constructor groups the given certificates into insertion-ordered sets keyed by subject.
 * findByIssuerAndSignature looks up the set matching the certificate's issuer name and returns the
 * first member whose public key verifies the certificate's signature, or null. Two stores are
 * equal when their subject maps are equal, and hashCode follows the same map.
 */
package app.security;

import app.security.TrustRootIndex;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

public final class CaCertificateStore implements TrustRootIndex {
    public final LinkedHashMap certsBySubject = new LinkedHashMap();

    public CaCertificateStore(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            // Certificates sharing a subject go into one set. An equal certificate given twice is
            // stored once.
            Object linkedHashSet = this.certsBySubject.get(subjectX500Principal);
            if (linkedHashSet == null) {
                linkedHashSet = new LinkedHashSet();
                this.certsBySubject.put(subjectX500Principal, linkedHashSet);
            }
            ((Set) linkedHashSet).add(caCert);
        }
    }

    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        Intrinsics.checkNotNullParameter(cert, "cert");
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        // Returns null at once when no CA has a subject equal to this issuer name.
        Set set = (Set) this.certsBySubject.get(issuerX500Principal);
        if (set == null) {
            return null;
        }
        Object issuer = null;
        // Sets iterate in insertion order, so if two candidates both verify, the one passed
        // earlier to the constructor wins.
        for (Object obj : set) {
            X509Certificate x509Certificate = (X509Certificate) obj;
            boolean verified = false;
            try {
                // verify throws when the key does not match the signature. Any exception just
                // moves on to the next candidate.
                cert.verify(x509Certificate.getPublicKey());
                verified = true;
            } catch (Exception e) {
            }
            if (verified) {
                issuer = obj;
                break;
            }
        }
        return (X509Certificate) issuer;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CaCertificateStore) || !Intrinsics.areEqual(((CaCertificateStore) other).certsBySubject, this.certsBySubject)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.certsBySubject.hashCode();
    }
}
