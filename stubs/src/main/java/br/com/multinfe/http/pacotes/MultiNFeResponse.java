// Stand-in for the vendor library's br.com.multinfe.http.pacotes.MultiNFeResponse: the answer of the MultiNFe server or transmitter (status, code and message of the tax authority, returned XML, parameters).
package br.com.multinfe.http.pacotes;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;

public class MultiNFeResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	private ResponseStatus status;
	private String msg;
	private int cStat;
	private String xml;
	private boolean aprovado;
	private Throwable cause;
	private final Map<KeyParameter, Serializable> parametros = new EnumMap<KeyParameter, Serializable>(KeyParameter.class);

	public MultiNFeResponse() {
	}

	public MultiNFeResponse(ResponseStatus status, String msg) {
		this.status = status;
		this.msg = msg;
	}

	public ResponseStatus getStatus() {
		return status;
	}

	public void setStatus(ResponseStatus status) {
		this.status = status;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public int getcStat() {
		return cStat;
	}

	public void setcStat(int cStat) {
		this.cStat = cStat;
	}

	public String getXml() {
		return xml;
	}

	public void setXml(String xml) {
		this.xml = xml;
	}

	public boolean isAprovado() {
		return aprovado;
	}

	public void setAprovado(boolean aprovado) {
		this.aprovado = aprovado;
	}

	public Throwable getCause() {
		return cause;
	}

	public void setCause(Throwable cause) {
		this.cause = cause;
	}

	public Serializable getParam(KeyParameter chave) {
		return parametros.get(chave);
	}

	public void putParam(KeyParameter chave, Serializable valor) {
		parametros.put(chave, valor);
	}
}
