// Stand-in for the core library's base of the report data sets: rows of named columns, with sub data sets linked by key columns.
package sam.kernel.relatorio.dataset;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet {

	/** A data set shown by a sub-report: the JR field that yields it and the parent/child key columns. */
	static class SubDataSet {
		final DataSet dados;
		final String jrField;
		final String colunaPk;
		final String colunaFk;

		SubDataSet(DataSet dados, String jrField, String colunaPk, String colunaFk) {
			this.dados = dados;
			this.jrField = jrField;
			this.colunaPk = colunaPk;
			this.colunaFk = colunaFk;
		}
	}

	private final List<SubDataSet> subDataSets = new ArrayList<SubDataSet>();

	public abstract int size();

	public abstract List<String> getColunas();

	public abstract Object getValor(int linha, String coluna);

	/**
	 * The field jrField of each row yields a data source of the rows of sub whose colunaFk equals the
	 * row's colunaPk (all rows of sub when the key columns are not given).
	 */
	public void addSubDataSet(DataSet sub, String jrField, String colunaPk, String colunaFk) {
		subDataSets.add(new SubDataSet(sub, jrField, colunaPk, colunaFk));
	}

	List<SubDataSet> getSubDataSets() {
		return subDataSets;
	}

	SubDataSet getSubDataSet(String jrField) {
		for (SubDataSet s : subDataSets) {
			if (s.jrField != null && s.jrField.equalsIgnoreCase(jrField)) return s;
		}
		return null;
	}

	/** The name of the column matching the name, ignoring case; null when there is none. */
	public String getColuna(String nome) {
		for (String c : getColunas()) {
			if (c.equals(nome)) return c;
		}
		for (String c : getColunas()) {
			if (c.equalsIgnoreCase(nome)) return c;
		}
		return null;
	}
}
