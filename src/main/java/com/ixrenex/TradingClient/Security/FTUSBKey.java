/*
 * Signs text with the first key found on a PKCS#11 token and verifies such signatures against a
 * certificate. The single instance configures the SunPKCS11 provider from sign.cfg when first
 * created; a PIN must be set with setPIN before Sign, which logs in, signs with MD5WithRSA,
 * returns MIME Base64 text and records the token's certificate for getCert. checkDKey starts a
 * timer whose task calls testDkey, which signs a test string as a probe. When the token is missing
 * or its PIN is rejected, testDkey cancels the timer, stops all client sessions and posts an error
 * dialog to the UI thread.
 */
package com.ixrenex.TradingClient.Security;

import com.ixrenex.Trading.FTD.net.Client.ClientCommunicationManager;

import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.ProviderException;
import java.security.Security;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Timer;
import java.util.TimerTask;

import javax.security.auth.login.FailedLoginException;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.security.UnrecoverableKeyException;
import java.util.Base64;

public class FTUSBKey {

	/**
	 * 单例
	 */
	private static FTUSBKey instance = null;

	private String strCfgFile = null;
	private String strPIN = null;
	private String strToSign = null;
	/**
	 * Written inside the synchronized Sign but read by getCert without the lock; volatile makes
	 * the latest certificate visible to other threads.
	 */
	private volatile X509Certificate Cert = null;
	final Logger logger = LoggerFactory.getLogger(this.getClass());
	private Provider pkcs11Provider;
	private Timer timer;
	/**
	 * Keeps checkDKey from scheduling a second timer. It stays true after testDkey cancels the
	 * timer, so later calls never restart the checks.
	 */
	private boolean checkDKeyStarted = false;

	/**
	 * 私有构造函数
	 */
	private FTUSBKey() {
		// If setup fails, init only logs it and pkcs11Provider stays null; Sign then throws
		// IllegalStateException instead of failing here.
		init();
	}

	/**
	 * 设置PIN
	 * 
	 * @param strPIN
	 */
	public void setPIN(String strPIN) {
		this.strPIN = strPIN;
	}

	/**
	 * 唯一实例
	 * 
	 * @return
	 */
	public static FTUSBKey getInstance() {
		// The instance is created on first use, so the provider is configured by whichever call
		// reaches this first.
		if (instance == null) {
			instance = new FTUSBKey();
		}
		return instance;
	}

	private void init() {
		try {
			String strCfg = System.getProperty("java.home");
			// For a java.home of "/opt/jre" the path becomes "/opt/jre/sign.cfg".
			strCfg = strCfg + System.getProperty("file.separator")
					+ "sign.cfg";
			logger.info("Config file path:" + strCfg);
			// configure returns a provider built from the file, which is then registered globally
			// so the PKCS11 keystore type resolves through it.
			pkcs11Provider = Security.getProvider("SunPKCS11").configure(strCfg);
			Security.addProvider(pkcs11Provider);

			logger.info("FTUSBKey set OK\n");
		} catch (Exception e) {
			e.printStackTrace();
			logger.info("FTUSBKey set error:" + e.getMessage());
		}
	}

	/**
	 * Synchronized because it writes the shared strToSign and Cert, and the timer thread in
	 * testDkey also calls it.
	 */
	public synchronized String Sign(String plainText) throws Exception {
		if (pkcs11Provider == null) {
			throw new IllegalStateException("PKCS11 provider not configured, check sign.cfg");
		}
		strToSign = plainText;

		String strSig = null;
		PrivateKey priKey = null;
		X509Certificate cert = null;
		KeyStore ukeyStore = KeyStore.getInstance("PKCS11", pkcs11Provider);
		// Loading with the PIN logs in to the token. A rejected login arrives as an IOException,
		// and testDkey and main search its cause chain for the PKCS#11 error text.
		ukeyStore.load(null, strPIN.toCharArray());

		Enumeration<String> aliasesEnum = ukeyStore.aliases();
		// Only the first alias is used. On an empty token priKey stays null and initSign throws.
		if (aliasesEnum.hasMoreElements()) {
			String alias = (String) aliasesEnum.nextElement();
			X509Certificate m_cert = (X509Certificate) ukeyStore
					.getCertificate(alias);
			// No per-key password is passed because the PIN given at load already unlocked the
			// token.
			PrivateKey privateKey = (PrivateKey) ukeyStore.getKey(alias, null);
			priKey = privateKey;
			cert = m_cert;
		}
		Signature sig = Signature.getInstance("MD5WithRSA", pkcs11Provider);
		sig.initSign(priKey);
		// getBytes uses the platform charset, and verifySignature encodes the same way, so both
		// sides hash the same bytes on one platform.
		sig.update(strToSign.getBytes());
		byte[] signed = sig.sign();
		// The MIME encoder splits lines at 76 characters with CRLF. A 128-byte signature becomes
		// 172 characters in three lines (76, 76, 20), 176 with separators; verifySignature's MIME
		// decoder skips the breaks.
		strSig = Base64.getMimeEncoder().encodeToString(signed);
		// Set only after a successful signature, so getCert returns null until Sign has succeeded
		// once.
		Cert = cert;

		return strSig;
	}

	public boolean verifySignature(String pText, String sig,
			java.security.cert.X509Certificate pubCert) {
		boolean re = false;
		java.security.cert.CertificateFactory cf = null;
		java.security.cert.X509Certificate cert = pubCert;
		Signature s = null;
		try {
			// Uses the default providers rather than the token, so verification needs only the
			// certificate's public key. Any exception is printed and the method returns false.
			s = Signature.getInstance("MD5WithRSA");
			s.initVerify(cert);
			s.update(pText.getBytes());
			re = s.verify(Base64.getMimeDecoder().decode(sig));
			cf = null;
			cert = null;
			s = null;
		} catch (Exception e) {
			e.printStackTrace();
			cf = null;
			cert = null;
			s = null;
		} finally {
			cf = null;
			cert = null;
			s = null;
		}
		return re;

	}

	/**
	 * get Cert
	 * 
	 * @return
	 */
	public X509Certificate getCert() {
		return Cert;
	}

	/**
	 * 循环检测密钥是否存在,或者PIN码输入错误。
	 */
	private void testDkey() {

		try {
			// The result is discarded; the call serves only as a probe of the token and PIN.
			Sign("test");
		} catch (IOException e) {
			Throwable t = e.getCause();
			// Walks the whole cause chain. An IOException whose chain lacks CKR_PIN_LOCKED or
			// CKR_PIN_INCORRECT is ignored, and checks continue.
			while (t != null) {
				if (t.getMessage() != null) {
					if (t.getLocalizedMessage().contains("CKR_PIN_LOCKED")
							|| t.getLocalizedMessage().contains("CKR_PIN_INCORRECT")) {
						// timer is set here because testDkey only runs from the task that
						// checkDKey schedules.
						timer.cancel();
						ClientCommunicationManager
								.getUniqueInstanceOf_ClientCommunicationManager()
								.stopAllSession();
						// The dialog is posted to the SWT display because this code runs on the
						// Timer thread, not the UI thread.
						Display.getDefault().asyncExec(new Runnable() {

							@Override
							public void run() {
								MessageDialog.openError(PlatformUI
										.getWorkbench().getDisplay()
										.getActiveShell(), "错误", "PIN码输入错误！系统断开！");

							}
						});
					}
				}

				t = t.getCause();
			}

		} catch (KeyStoreException e) {
			logger.info(e.getMessage());
			timer.cancel();
			ClientCommunicationManager
					.getUniqueInstanceOf_ClientCommunicationManager()
					.stopAllSession();

			Display.getDefault().asyncExec(new Runnable() {

				@Override
				public void run() {
					MessageDialog.openError(PlatformUI.getWorkbench()
							.getDisplay().getActiveShell(), "错误", "没有检测到密钥，系统断开！");

				}
			});

		} catch (ProviderException e) {
			logger.error(e.getMessage());
			timer.cancel();
			ClientCommunicationManager
					.getUniqueInstanceOf_ClientCommunicationManager()
					.stopAllSession();

			Display.getDefault().asyncExec(new Runnable() {

				@Override
				public void run() {
					MessageDialog.openError(PlatformUI.getWorkbench()
							.getDisplay().getActiveShell(), "错误", "没有检测到密钥，系统断开！");

					// openError blocks until the dialog closes, so sessions are stopped a second
					// time, from the UI thread, after the user dismisses it.
					ClientCommunicationManager
							.getUniqueInstanceOf_ClientCommunicationManager()
							.stopAllSession();
				}
			});

		} catch (Exception e) {
			logger.info("FTUSBKey Sign error:" + e.getMessage());
			timer.cancel();
			ClientCommunicationManager
					.getUniqueInstanceOf_ClientCommunicationManager()
					.stopAllSession();

			Display.getDefault().asyncExec(new Runnable() {

				@Override
				public void run() {
					MessageDialog.openError(PlatformUI.getWorkbench()
							.getDisplay().getActiveShell(), "错误", "没有检测到密钥，系统断开！");

				}
			});
		}

	}

	public void checkDKey() {

		if (!checkDKeyStarted) {

			timer = new Timer();

			// The first check runs after 60000 ms (one minute), then every 5 * 60000 = 300000 ms
			// (five minutes).
			timer.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {
					logger.info("检测密钥是否存在。");
					testDkey();
				}
			}, 60000, 5 * 60000);

			checkDKeyStarted = true;
		}
	}

	/**
	 * Command-line check: reports whether the config and library files are readable, signs with
	 * the PIN from the first argument, verifies against the certificate Sign recorded, and signs
	 * twice more.
	 */
	public static void main(String[] args) {
		FTUSBKey FTKey = FTUSBKey.getInstance();

		File file = new File("sign.cfg");
		System.out.println("读取sign.conf =" + file.canRead());
		File file1 = new File("C:\\Windows\\system32\\ngp11v211.dll");
		System.out.println("读取密钥DLL=" + file1.canRead());
		try {
			FTKey.setPIN(args.length > 0 ? args[0] : "12");
			String plainText = "1234567890123";
			String signature = FTKey.Sign(plainText);
			System.out.println("明文：[" + plainText + "] 数字签名：" + signature);
			// The Base64 text is ASCII, so the byte count equals the character count, line
			// separators included.
			System.out.println("签文长度：" + signature.getBytes().length);
			System.out.println("签名验证结果："
					+ FTKey.verifySignature(plainText, signature,
					FTKey.getCert()));

			signature = FTKey.Sign(plainText);
			System.out.println("明文：[" + plainText + "] 数字签名：" + signature);

			signature = FTKey.Sign(plainText);
			System.out.println("明文：[" + plainText + "] 数字签名：" + signature);
		} catch (IOException e) {
			e.getStackTrace();
			// Prints every message in the cause chain, adding a PIN hint when one contains
			// CKR_PIN_LOCKED.
			Throwable t = e.getCause();
			while (t != null) {
				if (t.getMessage() != null) {
					if (t.getLocalizedMessage().contains("CKR_PIN_LOCKED"))
						System.out.println("PIN码输入错误！");
				}
				System.out.println(t.getLocalizedMessage());

				t = t.getCause();
			}

		} catch (FailedLoginException e) {
			System.out.println("FailedLoginException");

		} catch (UnrecoverableKeyException e) {
			System.out.println("CKR_PIN_INCORRECT");
		} catch (ProviderException e) {
			e.printStackTrace();
			System.out.println("请插入密钥！");
		} catch (Exception e) {
			e.printStackTrace();

		}
	}
}
