// Stand-in for the core library's report sub data set: the rows of a data set whose key column has one value.
package sam.kernel.relatorio.dataset;

import java.util.ArrayList;
import java.util.List;

class DataSetFiltrado extends DataSet {
	private final DataSet origem;
	private final List<Integer> linhas = new ArrayList<Integer>();

	DataSetFiltrado(DataSet origem, String coluna, Object valor) {
		this.origem = origem;
		String c = coluna == null ? null : origem.getColuna(coluna);
		for (int i = 0; i < origem.size(); i++) {
			if (c == null || iguais(origem.getValor(i, c), valor)) {
				linhas.add(i);
			}
		}
		for (SubDataSet s : origem.getSubDataSets()) {
			addSubDataSet(s.dados, s.jrField, s.colunaPk, s.colunaFk);
		}
	}

	private static boolean iguais(Object a, Object b) {
		if (a == null || b == null) return a == b;
		if (a.equals(b)) return true;
		if (a instanceof Number && b instanceof Number) {
			return new java.math.BigDecimal(a.toString()).compareTo(new java.math.BigDecimal(b.toString())) == 0;
		}
		return a.toString().equals(b.toString());
	}

	@Override
	public int size() {
		return linhas.size();
	}

	@Override
	public List<String> getColunas() {
		return origem.getColunas();
	}

	@Override
	public Object getValor(int linha, String coluna) {
		return origem.getValor(linhas.get(linha), coluna);
	}
}
