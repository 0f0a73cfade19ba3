/*
 * Offers shared helpers: writing a string out as a file's whole content, and a hostname verifier
 * that returns whatever the HTTPS default verifier decides.
 */
package com.weldanix.sys;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class PublicWay {
    // 把text写成文件的全部内容
    public static void writeFile(File file, String text) {
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Encodes with the platform default charset, and the file is overwritten rather than
            // appended to.
            out.write(text.getBytes());
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner non-static class, so creating one needs a PublicWay instance.
     */
    public class NullHostNameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Delegate to the platform's standard hostname check
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
