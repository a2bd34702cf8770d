// Stand-in for the core library's sam.vo.ColunaCalculadaRelatorio: a computed column of a listing (SQL expression, title, totalled, net value).
package sam.vo;

import java.io.Serializable;

public class ColunaCalculadaRelatorio implements Serializable {
	private static final long serialVersionUID = 1L;

	/** The SQL expression of the column, e.g. "ab50preco * 2 AS valor". */
	private String coluna;
	private String nome;
	private boolean totalizar;
	private boolean liquido;

	public String getColuna() {
		return coluna;
	}

	public void setColuna(String coluna) {
		this.coluna = coluna;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public boolean isTotalizar() {
		return totalizar;
	}

	public void setTotalizar(boolean totalizar) {
		this.totalizar = totalizar;
	}

	public boolean isLiquido() {
		return liquido;
	}

	public void setLiquido(boolean liquido) {
		this.liquido = liquido;
	}
}
