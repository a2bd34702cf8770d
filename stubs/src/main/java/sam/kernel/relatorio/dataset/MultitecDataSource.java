// Stand-in for the core library's sam.kernel.relatorio.dataset.MultitecDataSource: a JasperReports data source over a DataSet, which stops when the user cancels.
package sam.kernel.relatorio.dataset;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRRewindableDataSource;
import sam.kernel.ControleThread;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.util.ConversorValores;

public class MultitecDataSource implements JRRewindableDataSource {
	private final DataSet dataSet;
	private final ControleThread controleThread;
	private int linha = -1;

	public MultitecDataSource(DataSet dataSet, ControleThread controleThread) {
		this.dataSet = dataSet;
		this.controleThread = controleThread;
	}

	public MultitecDataSource(DataSet dataSet) {
		this(dataSet, null);
	}

	public DataSet getDataSet() {
		return dataSet;
	}

	public ControleThread getControleThread() {
		return controleThread;
	}

	@Override
	public boolean next() throws JRException {
		if (controleThread != null && controleThread.isCancelado()) {
			// The task's thread reports a cancellation as such (MultitecSwingThread catches it).
			throw new ThreadCanceladaException();
		}
		linha++;
		if (controleThread != null && linha > 0 && linha % 100 == 0) {
			controleThread.setMensagem("Gerando relat\u00f3rio: registro " + linha + " de " + dataSet.size());
		}
		return linha < dataSet.size();
	}

	@Override
	public Object getFieldValue(JRField campo) throws JRException {
		String nome = campo.getName();
		DataSet.SubDataSet sub = dataSet.getSubDataSet(nome);
		if (sub != null) {
			Object chave = null;
			if (sub.colunaPk != null) {
				String pk = dataSet.getColuna(sub.colunaPk);
				chave = pk == null ? null : dataSet.getValor(linha, pk);
			}
			DataSet filhos = sub.colunaFk == null ? sub.dados : new DataSetFiltrado(sub.dados, sub.colunaFk, chave);
			return new MultitecDataSource(filhos, controleThread);
		}
		String coluna = dataSet.getColuna(nome);
		if (coluna == null) {
			return null;
		}
		return ConversorValores.converter(dataSet.getValor(linha, coluna), campo.getValueClass());
	}

	@Override
	public void moveFirst() {
		linha = -1;
	}
}
