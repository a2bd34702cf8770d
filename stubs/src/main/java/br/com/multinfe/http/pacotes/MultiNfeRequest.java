// Stand-in for the vendor library's br.com.multinfe.http.pacotes.MultiNfeRequest: a request to the MultiNFe server (action, credentials, protocol, parameters).
package br.com.multinfe.http.pacotes;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;

import br.com.multinfe.kernel.TipoAction;

public class MultiNfeRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	private final TipoAction action;
	private final String usuario;
	private final String senha;
	private final String protocolo;
	private final Map<KeyParameter, Serializable> parametros = new EnumMap<KeyParameter, Serializable>(KeyParameter.class);

	public MultiNfeRequest(TipoAction action, String usuario, String senha, String protocolo) {
		this.action = action;
		this.usuario = usuario;
		this.senha = senha;
		this.protocolo = protocolo;
	}

	public void putParam(KeyParameter chave, Serializable valor) {
		parametros.put(chave, valor);
	}

	public Serializable getParam(KeyParameter chave) {
		return parametros.get(chave);
	}

	public TipoAction getAction() {
		return action;
	}

	public String getUsuario() {
		return usuario;
	}

	public String getSenha() {
		return senha;
	}

	public String getProtocolo() {
		return protocolo;
	}
}
