// Stand-in for the core library's sam.kernel.relatorio.dataset.MultiMapDataSet: report rows taken from a MultiMap.
package sam.kernel.relatorio.dataset;

import java.util.List;

import sam.kernel.util.MultiMap;

public class MultiMapDataSet extends DataSet {
	private final MultiMap dados;

	public MultiMapDataSet(MultiMap dados) {
		this.dados = dados;
	}

	public MultiMap getDados() {
		return dados;
	}

	@Override
	public int size() {
		return dados.size();
	}

	@Override
	public List<String> getColunas() {
		return dados.getColunas();
	}

	@Override
	public Object getValor(int linha, String coluna) {
		return dados.getValueAt(linha, coluna);
	}
}
