// Stand-in for the core library's sam.vo.TabelaCheck: the result of checking one table (columns, indexes, row count) against the data dictionary.
package sam.vo;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TabelaCheck implements Serializable {
	private static final long serialVersionUID = 1L;

	private String nome;
	private boolean existe;
	private boolean existeSomenteNoBD;
	private long qtdRegistros;
	private List<ColunaBdCheck> colunas = new ArrayList<ColunaBdCheck>();
	private List<IndiceCheck> indices = new ArrayList<IndiceCheck>();

	public TabelaCheck() {
	}

	public TabelaCheck(String nome) {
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

	/** The table is in the database but not in the dictionary. */
	public boolean isExisteSomenteNoBD() {
		return existeSomenteNoBD;
	}

	public void setExisteSomenteNoBD(boolean existeSomenteNoBD) {
		this.existeSomenteNoBD = existeSomenteNoBD;
	}

	public long getQtdRegistros() {
		return qtdRegistros;
	}

	public void setQtdRegistros(long qtdRegistros) {
		this.qtdRegistros = qtdRegistros;
	}

	public List<ColunaBdCheck> getColunas() {
		return colunas;
	}

	public void setColunas(List<ColunaBdCheck> colunas) {
		this.colunas = colunas;
	}

	public List<IndiceCheck> getIndices() {
		return indices;
	}

	public void setIndices(List<IndiceCheck> indices) {
		this.indices = indices;
	}

	/** Blue when the table exists and every dictionary column and key matches, red otherwise (columns and indexes found only in the database are listed apart). */
	public Color getStatusColor() {
		if (!existe) return Color.RED;
		if (colunas != null) {
			for (ColunaBdCheck c : colunas) {
				if (!c.isExisteSomenteBD() && !c.isOk()) return Color.RED;
			}
		}
		if (indices != null) {
			for (IndiceCheck i : indices) {
				if (!i.isExiste()) return Color.RED;
			}
		}
		return Color.BLUE;
	}
}
