// Stand-in for the core library's sam.types.sistema.Sistema: one module (two-letter code, name, package of its records).
package sam.types.sistema;

import java.io.Serializable;

public class Sistema implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String codigo;
	private final String nome;
	private final String pacoteVO;

	public Sistema(String codigo, String nome, String pacoteVO) {
		this.codigo = codigo;
		this.nome = nome;
		this.pacoteVO = pacoteVO;
	}

	public String getCodigo() { return codigo; }
	public String getNome() { return nome; }
	public String getPacoteVO() { return pacoteVO; }

	@Override
	public String toString() { return codigo + " - " + nome; }
}
