/*
 * Plain JUnit test that sets a default HttpsURLConnection hostname verifier accepting one host,
 * then expects PublicWay's NullHostNameVerifier to give the same answers. The finally block
 * restores the previous default so other tests are unaffected.
 */
package com.weldanix.sys;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

import org.junit.Test;

public class PublicWayTest {
	@Test
	public void nullHostNameVerifierAnswersAsTheDefaultVerifier() {
		HostnameVerifier saved = HttpsURLConnection.getDefaultHostnameVerifier();
		HttpsURLConnection.setDefaultHostnameVerifier((hostname, session) -> hostname.equals("hr.weldanix.test"));
		try {
			HostnameVerifier verifier = new PublicWay().new NullHostNameVerifier();
			assertTrue(verifier.verify("hr.weldanix.test", null));
			assertFalse(verifier.verify("other.weldanix.test", null));
		} finally {
			HttpsURLConnection.setDefaultHostnameVerifier(saved);
		}
	}
}
