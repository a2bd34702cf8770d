// Stand-in for the vendor library's br.com.multinfe.integrador.Variaveis: the MultiNFe settings of the session (user, password, transmitter kind, certificate and proxy properties).
package br.com.multinfe.integrador;

import java.io.File;
import java.util.Properties;

import br.com.multinfe.transmissor.webservices.Certificado;
import br.com.multitec.utils.Utils;

public class Variaveis {
	/** Version of this stand-in integration library. */
	private static final String VERSAO = "3.10";

	private static Variaveis instance;

	private String usuario;
	private String senha;
	private String url;
	private boolean transmissorLocal;
	private boolean transmissorLocalComDigitacaoA3;
	private boolean possuiArmazenamento;
	private Long contratoTransmissorLocal;
	private Properties propriedades = new Properties();

	protected Variaveis() {
	}

	public static synchronized Variaveis getInstance() {
		if (instance == null) {
			instance = new Variaveis();
		}
		return instance;
	}

	public String getVersaoCliente() {
		return VERSAO;
	}

	public void createNewProperties() {
		propriedades = new Properties();
	}

	public void addPropertie(String chave, String valor) {
		propriedades.setProperty(chave, valor == null ? "" : valor);
	}

	/** The property, or null when it is missing or empty. */
	public String getPropertie(String chave) {
		String v = propriedades.getProperty(chave);
		return v == null || v.length() == 0 ? null : v;
	}

	/**
	 * The certificate of the properties "cert.caminho" (a PKCS#12 file) and "cert.pwd" (stored
	 * encrypted with Utils.criptografaPWD, or in clear text). The Windows store ("cert.windows") is
	 * not available here.
	 */
	public Certificado criarCertificadoLocal(ConnectionListener listener) throws Exception {
		String caminho = getPropertie("cert.caminho");
		if (caminho == null) {
			if (getPropertie("cert.windows") != null) {
				throw new Exception("O reposit\u00f3rio de certificados do Windows n\u00e3o est\u00e1 dispon\u00edvel; informe o arquivo do certificado.");
			}
			throw new Exception("Certificado digital n\u00e3o configurado.");
		}
		if (listener != null) {
			listener.addText("Carregando certificado " + caminho);
		}
		String senhaCertificado = getPropertie("cert.pwd");
		if (senhaCertificado != null) {
			try {
				senhaCertificado = Utils.descriptografaPWD(senhaCertificado);
			} catch (RuntimeException e) {
				// stored in clear text
			}
		}
		return Certificado.carregar(new File(caminho), senhaCertificado == null ? new char[0] : senhaCertificado.toCharArray());
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public String getURL() {
		return url;
	}

	public void setURL(String url) {
		this.url = url;
	}

	public boolean isTransmissorLocal() {
		return transmissorLocal;
	}

	public void setTransmissorLocal(boolean transmissorLocal) {
		this.transmissorLocal = transmissorLocal;
	}

	public boolean isTransmissorLocalComDigitacaoA3() {
		return transmissorLocalComDigitacaoA3;
	}

	public void setTransmissorLocalComDigitacaoA3(boolean transmissorLocalComDigitacaoA3) {
		this.transmissorLocalComDigitacaoA3 = transmissorLocalComDigitacaoA3;
	}

	public boolean isPossuiArmazenamento() {
		return possuiArmazenamento;
	}

	public void setPossuiArmazenamento(boolean possuiArmazenamento) {
		this.possuiArmazenamento = possuiArmazenamento;
	}

	public Long getContratoTransmissorLocal() {
		return contratoTransmissorLocal;
	}

	public void setContratoTransmissorLocal(Long contratoTransmissorLocal) {
		this.contratoTransmissorLocal = contratoTransmissorLocal;
	}
}
