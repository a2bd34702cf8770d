// Stand-in for the core library's sam.types.Indice: a database index or unique key (name, table, columns, kind).
package sam.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Indice implements Serializable {
	private static final long serialVersionUID = 1L;

	private String nome;
	private String tabela;
	private List<String> colunas = new ArrayList<String>();
	/** 0 primary key, 1 unique key, 2 plain index. */
	private int tipo;

	public String getNome() { return nome; }
	public void setNome(String nome) { this.nome = nome; }
	public String getTabela() { return tabela; }
	public void setTabela(String tabela) { this.tabela = tabela; }
	public List<String> getColunas() { return colunas; }
	public void setColunas(List<String> colunas) { this.colunas = colunas; }
	public int getTipo() { return tipo; }
	public void setTipo(int tipo) { this.tipo = tipo; }
	public boolean isUnico() { return tipo == 0 || tipo == 1; }

	@Override
	public String toString() { return nome + " " + tabela + colunas; }
}
