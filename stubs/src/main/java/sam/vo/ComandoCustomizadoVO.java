// Stand-in for the core library's sam.vo.ComandoCustomizadoVO: a database command to run when custom fields change (description and SQL).
package sam.vo;

import java.io.Serializable;

public class ComandoCustomizadoVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String descricao;
	private String comando;

	public ComandoCustomizadoVO() {
	}

	/** A command whose description is its SQL text. */
	public ComandoCustomizadoVO(String comando) {
		this(comando, comando);
	}

	public ComandoCustomizadoVO(String descricao, String comando) {
		this.descricao = descricao;
		this.comando = comando;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getComando() {
		return comando;
	}

	public void setComando(String comando) {
		this.comando = comando;
	}

	@Override
	public String toString() {
		return descricao;
	}
}
