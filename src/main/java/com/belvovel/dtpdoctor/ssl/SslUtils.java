/*
 * Builds an SslConfig that holds a TLS socket factory and the X509TrustManager used to create it.
 * createSslConfig turns optional CA certificate streams into trust managers, and an optional BKS
 * stream plus password into client key managers. When CA certificates are given, a server chain is
 * checked against the platform store first and then against those certificates. Without
 * certificates, the platform trust manager is used alone; createDefault takes that path with no
 * client key. A missing algorithm or store type becomes an AssertionError, while load failures in
 * the helpers are printed and treated as absent input.
 */
package com.belvovel.dtpdoctor.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {
    /**
     * Accepts a server chain if either the platform trust manager or the custom one accepts it,
     * trying the platform first.
     */
    private static class FallbackTrustManager implements X509TrustManager {
        private X509TrustManager systemTrustManager;
        private X509TrustManager customTrustManager;

        public FallbackTrustManager(X509TrustManager customTrustManager) throws NoSuchAlgorithmException, KeyStoreException {
            // create a "default" trust manager
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising with a null KeyStore makes the factory use the platform's default
            // trusted certificates.
            factory.init((KeyStore) null);
            // get the trust manager
            systemTrustManager = findX509TrustManager(factory.getTrustManagers());

            this.customTrustManager = customTrustManager;
        }


        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            try {
                // Only a CertificateException from the platform check leads to the custom check;
                // if the custom check also throws, its exception propagates and the chain is
                // rejected.
                systemTrustManager.checkServerTrusted(chain, authType);
            } catch (CertificateException e) {
                customTrustManager.checkServerTrusted(chain, authType);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * Returns the first X509TrustManager in the array, or null when the array has none; the array
     * itself must not be null.
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager t : trustManagers) {
            if (t instanceof X509TrustManager) {
                return (X509TrustManager) t;
            }
        }

        return null;
    }


    public static SslConfig createDefault() {
        // Passing all nulls means no custom CA certificates and no client key store.
        return createSslConfig(null, null, null);
    }

    public static SslConfig createSslConfig(InputStream[] caCertKeyStoreInput,
    InputStream bks, String password) {
        SslConfig cfg = new SslConfig();

        try {
            // Each helper returns null both for absent input and for a failed load, so a failure
            // silently falls back to platform trust or to no client key.
            TrustManager[] trustManagers = loadTrustManagers(caCertKeyStoreInput);
            KeyManager[] keyManagers = loadKeyManagers(bks, password);

            SSLContext sslContext = SSLContext.getInstance("TLS");

            X509TrustManager trustManager;
            if (trustManagers != null) {
                X509TrustManager customTrustManager = findX509TrustManager(trustManagers);
                trustManager = new FallbackTrustManager(customTrustManager);
            } else {
                // 如果Ca证书为空就使用系统默认的证书校验
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                trustManager = findX509TrustManager(factory.getTrustManagers());
            }


            // Null key managers let the provider use its default key manager, and the null
            // SecureRandom selects the default randomness source.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            cfg.socketFactory = sslContext.getSocketFactory();
            // The trust manager is exposed next to the factory so callers get the same instance
            // the context was initialised with.
            cfg.trustManager  = trustManager;
        } catch (NoSuchAlgorithmException |
                KeyManagementException |
                KeyStoreException e) {
            // These exceptions mean the platform lacks a required algorithm or store type, which
            // is treated as unrecoverable.
            throw new AssertionError(e);
        }

        return cfg;
    }

    private static KeyManager[] loadKeyManagers(InputStream bks, String password) {
        // Client authentication needs both the stream and the password; if either is null, no key
        // managers are built.
        if (bks == null || null == password) {
            // do not use client authentication
            return null;
        }

        try {
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            // The same password opens the BKS store and unlocks its private key, so both must use
            // it.
            clientKeyStore.load(bks, password.toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientKeyStore, password.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (KeyStoreException | UnrecoverableKeyException | NoSuchAlgorithmException | CertificateException  | IOException exception) {
            exception.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure above has been printed by this point, and returning null makes
        // createSslConfig proceed without a client key.
        return null;
    }



    /**
     * Receives the array from createSslConfig; a null or empty array means the platform store is
     * used instead.
     */
    private static TrustManager[] loadTrustManagers(InputStream... certificates) {
        if (certificates == null || certificates.length <= 0) {
            // use platform managers
            return null;
        }
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty store, so it holds only the certificates added
            // below.
            trustStore.load(null);

            int index = 0;
            for (InputStream certificate : certificates) {
                // The alias is the running index, so three streams become entries "0", "1" and "2"
                // and never collide. Each stream is closed only after it parses; a parse failure
                // jumps to the catch, and the method returns null.
                trustStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(certificate));
                if (certificate != null) {
                    try {
                        certificate.close();
                    } catch (IOException ignored) {

                    }
                }
            }

            // 获取TrustManagerFactory
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // These trust managers trust only the loaded certificates; FallbackTrustManager adds
            // the platform CAs back.
            trustManagerFactory.init(trustStore);
            return trustManagerFactory.getTrustManagers();
        } catch (NoSuchAlgorithmException | CertificateException | KeyStoreException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * createSslConfig sets both fields together before it returns the object.
     */
    public static class SslConfig {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }
}
