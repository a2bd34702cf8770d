// Stand-in for the vendor library's br.com.multinfe.transmissor.webservices.Certificado: the digital certificate (PKCS#12 key store and its alias) used to sign and transmit.
package br.com.multinfe.transmissor.webservices;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

public class Certificado {
	private final KeyStore keyStore;
	private final String alias;
	private final char[] senha;

	public Certificado(KeyStore keyStore, String alias, char[] senha) {
		this.keyStore = keyStore;
		this.alias = alias;
		this.senha = senha;
	}

	/** Loads a PKCS#12 (.pfx/.p12) file; the first alias with a private key is used. */
	public static Certificado carregar(File arquivo, char[] senha) throws Exception {
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(arquivo)) {
			ks.load(in, senha);
		}
		Enumeration<String> aliases = ks.aliases();
		while (aliases.hasMoreElements()) {
			String a = aliases.nextElement();
			if (ks.isKeyEntry(a)) {
				return new Certificado(ks, a, senha);
			}
		}
		throw new Exception("O arquivo " + arquivo + " n\u00e3o cont\u00e9m chave privada.");
	}

	public KeyStore getKeyStore() {
		return keyStore;
	}

	public String getAlias() {
		return alias;
	}

	public char[] getSenha() {
		return senha;
	}

	public X509Certificate getX509Certificate() throws Exception {
		return (X509Certificate) keyStore.getCertificate(alias);
	}
}
