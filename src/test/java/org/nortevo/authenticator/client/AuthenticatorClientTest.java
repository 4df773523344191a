/*
 * Checks that generateToken yields HMAC512 tokens that verify with the same secret, with expiry
 * the requested seconds after issue, and that -60 still gives a future expiry.
 */
package org.nortevo.authenticator.client;

import static org.junit.Assert.assertTrue;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.interfaces.DecodedJWT;
import org.junit.Test;

public class AuthenticatorClientTest {
	private static long lifetime(int seconds) {
		String token = AuthenticatorClient.generateToken("secret", seconds);
		DecodedJWT jwt = JWT.require(Algorithm.HMAC512("secret")).build().verify(token);
		// Integer division drops leftover milliseconds, so 3600999 ms becomes 3600; the assertions
		// also accept one extra second.
		return (jwt.getExpiresAt().getTime() - jwt.getIssuedAt().getTime()) / 1000;
	}

	@Test
	public void signedTokenExpiresAfterTheSeconds() {
		long life = lifetime(3600);
		assertTrue(life == 3600 || life == 3601);
	}

	@Test
	public void negativeSecondsStillExpireInTheFuture() {
		long life = lifetime(-60);
		assertTrue(life == 60 || life == 61);
	}
}
