/*
 * Declares how code obtains JCA AlgorithmParameters, CertificateFactory, KeyFactory and Signature
 * objects by algorithm name, leaving the provider to the implementation; every method may throw
 * NoSuchProviderException, and the certificate lookup throws CertificateException where the others
 * throw NoSuchAlgorithmException.
 */
package acfc889b8.d1cb79eca.storage;

import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

public interface CryptoProviderFactory {
    AlgorithmParameters getAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;
    CertificateFactory getCertificateFactory(String algorithm) throws CertificateException, NoSuchProviderException;
    KeyFactory getKeyFactory(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;
    Signature getSignature(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;
}
