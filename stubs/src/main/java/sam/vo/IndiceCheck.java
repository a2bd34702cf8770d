// Stand-in for the core library's sam.vo.IndiceCheck: the result of checking one key/index of a table against the data dictionary.
package sam.vo;

import java.awt.Color;
import java.io.Serializable;

public class IndiceCheck implements Serializable {
	private static final long serialVersionUID = 1L;

	private String nome;
	private boolean existe;
	private boolean existeSomenteBD;
	private String mensagem;

	public IndiceCheck() {
	}

	public IndiceCheck(String nome) {
		this.nome = nome;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public boolean isExiste() {
		return existe;
	}

	public void setExiste(boolean existe) {
		this.existe = existe;
	}

	/** The index is in the database but not in the dictionary. */
	public boolean isExisteSomenteBD() {
		return existeSomenteBD;
	}

	public void setExisteSomenteBD(boolean existeSomenteBD) {
		this.existeSomenteBD = existeSomenteBD;
	}

	public String getMensagem() {
		return mensagem;
	}

	public void setMensagem(String mensagem) {
		this.mensagem = mensagem;
	}

	/** Blue when the index exists as defined, red otherwise. */
	public Color getColor() {
		return existe && (mensagem == null || mensagem.length() == 0) ? Color.BLUE : Color.RED;
	}
}
