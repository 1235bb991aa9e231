package com.ixrenex.TradingClient.Security;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.security.AuthProvider;
import java.security.Security;

import org.junit.jupiter.api.Test;

/** Signing with the DKey (the softhsm2 token of stubs/dkey-setup.sh, PIN 1234) through sign.cfg. */
public class FTUSBKeyTest {

	@Test
	public void signsWithTheKeyAndTheCertificateVerifies() throws Exception {
		FTUSBKey key = FTUSBKey.getInstance();
		key.setPIN("1234");
		String signature = key.Sign("u1pw42");
		assertTrue(key.verifySignature("u1pw42", signature, key.getCert()));
		assertFalse(key.verifySignature("u1pw43", signature, key.getCert()));
	}

	@Test
	public void wrongPinIsRefusedByTheToken() throws Exception {
		FTUSBKey key = FTUSBKey.getInstance();
		// A token logged in once stays logged in for the process; log out as a fresh start would be.
		((AuthProvider) Security.getProvider("SunPKCS11-SoftHSM")).logout();
		key.setPIN("0000");
		IOException e = assertThrows(IOException.class, () -> key.Sign("x"));
		boolean pinIncorrect = false;
		for (Throwable t = e; t != null; t = t.getCause()) {
			pinIncorrect |= String.valueOf(t.getMessage()).contains("CKR_PIN_INCORRECT");
		}
		assertTrue(pinIncorrect);
	}
}
