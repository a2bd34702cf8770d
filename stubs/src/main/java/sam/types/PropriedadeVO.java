// Stand-in for the core library's sam.types.PropriedadeVO: one persisted property of a record (name and Java type).
package sam.types;

import java.io.Serializable;

public class PropriedadeVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String nome;
	private final Class<?> tipo;

	public PropriedadeVO(String nome, Class<?> tipo) {
		this.nome = nome;
		this.tipo = tipo;
	}

	public String getNome() { return nome; }
	public Class<?> getTipo() { return tipo; }

	@Override
	public String toString() { return nome; }
}
