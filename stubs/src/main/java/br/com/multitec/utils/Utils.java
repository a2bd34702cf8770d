// Stand-in for the vendor library's br.com.multitec.utils.Utils: MD5 of a text and the reversible encryption of stored passwords.
package br.com.multitec.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Utils {

	/** Key of the stored-password encryption (protects the setting at rest, like the library did; it grants no access by itself). */
	private static final String CHAVE = "br.com.multitec.utils.Utils.pwd";

	private Utils() {
	}

	/** MD5 of the UTF-8 bytes as 32 lower-case hexadecimal digits; null gives null. */
	public static String createMD5(String texto) {
		if (texto == null) return null;
		try {
			byte[] h = MessageDigest.getInstance("MD5").digest(texto.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : h) {
				sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException("MD5 indispon\u00edvel", e);
		}
	}

	/** The password encrypted (AES) in Base64, to be stored and read back with descriptografaPWD. */
	public static String criptografaPWD(char[] senha) {
		if (senha == null) return null;
		try {
			Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
			c.init(Cipher.ENCRYPT_MODE, chave());
			return Base64.getEncoder().encodeToString(c.doFinal(new String(senha).getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			throw new IllegalStateException("Erro ao criptografar a senha", e);
		}
	}

	public static String descriptografaPWD(String senhaCriptografada) {
		if (senhaCriptografada == null) return null;
		try {
			Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
			c.init(Cipher.DECRYPT_MODE, chave());
			return new String(c.doFinal(Base64.getDecoder().decode(senhaCriptografada)), StandardCharsets.UTF_8);
		} catch (Exception e) {
			throw new IllegalStateException("Senha armazenada inv\u00e1lida", e);
		}
	}

	private static SecretKeySpec chave() throws Exception {
		byte[] k = MessageDigest.getInstance("SHA-256").digest(CHAVE.getBytes(StandardCharsets.UTF_8));
		return new SecretKeySpec(k, 0, 16, "AES");
	}
}
