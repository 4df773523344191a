/*
 * Builds an HMAC-512 signed JWT that carries only issued-at and expiry claims, with the expiry
 * time worked out by getTokenExpiresAt.
 */
package org.nortevo.authenticator.client;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTCreationException;

import java.util.Calendar;
import java.util.Date;

/**
 * @description Simple client used to generate JWT tokens using the <code>auth0</code> library.
 * 
 */
public class AuthenticatorClient {
	public static String generateToken(String hmacSecretKey, int tokenExpiresInSeconds){
		Algorithm algorithm = Algorithm.HMAC512(hmacSecretKey);
		String token = null;
	    // A signing failure is rethrown as an unchecked RuntimeException, so callers need no
	    // checked-exception handling.
	    try {
	        token = JWT.create()
	            .withIssuedAt(new Date())
	            .withExpiresAt(getTokenExpiresAt(tokenExpiresInSeconds))
	            .sign(algorithm);
	    } catch (JWTCreationException e) {
	    	//Claims support is not present.
	    	throw new RuntimeException("Claims support is not present in AuthenticatorClient. Please contact the dev team.");
	    }
	    return token;
	}

	private static Date getTokenExpiresAt(int tokenExpiresInSeconds) {
		Calendar calendar = Calendar.getInstance();
		// The sign of the input is dropped, so -60 and 60 both give an expiry 60 seconds after
		// now.
		calendar.add(Calendar.SECOND, 
					 Math.abs(tokenExpiresInSeconds));
		return calendar.getTime();
	}
}
