// Stand-in for the core library's sam.kernel.relatorio.dataset.SQLDataSet: report rows taken from a query result.
package sam.kernel.relatorio.dataset;

import java.util.ArrayList;
import java.util.List;

import sam.types.ListResultSet;

public class SQLDataSet extends DataSet {
	private final ListResultSet dados;

	public SQLDataSet(ListResultSet dados) {
		this.dados = dados;
	}

	@Override
	public int size() {
		return dados == null ? 0 : dados.size();
	}

	@Override
	public List<String> getColunas() {
		return dados == null ? new ArrayList<String>() : new ArrayList<String>(dados.getColunas());
	}

	@Override
	public Object getValor(int linha, String coluna) {
		return dados.getObject(linha, coluna);
	}
}
