// Stand-in for the core library's sam.vo.ColunaBdCheck: the result of checking one column of a table against the data dictionary.
package sam.vo;

import java.io.Serializable;

public class ColunaBdCheck implements Serializable {
	private static final long serialVersionUID = 1L;

	private String nome;
	private boolean existe;
	private boolean existeSomenteBD;
	private boolean tipoOk;
	private boolean tamanhoOk;
	private boolean requeridoOk;

	public ColunaBdCheck() {
	}

	public ColunaBdCheck(String nome) {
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

	/** The column is in the database but not in the dictionary. */
	public boolean isExisteSomenteBD() {
		return existeSomenteBD;
	}

	public void setExisteSomenteBD(boolean existeSomenteBD) {
		this.existeSomenteBD = existeSomenteBD;
	}

	public boolean isTipoOk() {
		return tipoOk;
	}

	public void setTipoOk(boolean tipoOk) {
		this.tipoOk = tipoOk;
	}

	public boolean isTamanhoOk() {
		return tamanhoOk;
	}

	public void setTamanhoOk(boolean tamanhoOk) {
		this.tamanhoOk = tamanhoOk;
	}

	public boolean isRequeridoOk() {
		return requeridoOk;
	}

	public void setRequeridoOk(boolean requeridoOk) {
		this.requeridoOk = requeridoOk;
	}

	/** The column exists and its type, size and required flag match the dictionary. */
	public boolean isOk() {
		return existe && tipoOk && tamanhoOk && requeridoOk;
	}
}
