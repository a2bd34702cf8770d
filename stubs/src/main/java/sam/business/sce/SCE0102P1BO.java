// Stand-in for the core library's SCE0102P1BO: exports the stock postings of a filter to a text file.
package sam.business.sce;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Date;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sce.Bc04;

public class SCE0102P1BO extends ProcessoMultitec {

	/** One line per posting (date, document, item, movement code, quantity, local, status, lot, serial) separated by the layout's separator. */
	public void exportarLancamentos(String pasta, String arquivo, Integer[] mps, ParametrosWhere itens, ParametrosWhere movimentos, Date dataIni, Date dataFim, Bc04 layout)
			throws Exception {
		if (pasta == null || pasta.trim().length() == 0 || arquivo == null || arquivo.trim().length() == 0) throw new ValidacaoException("Necessário informar o local e o arquivo.");
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		String sep = layout != null && layout.getBc04separador() != null && layout.getBc04separador().length() > 0 ? layout.getBc04separador() : ";";
		ListResultSet rs = SCEFiltro.lancamentos().mps(mps).where(itens).where(movimentos).periodo("bc02data", dataIni, dataFim).consultar("bc02data, bc02id");
		String[] cols = {"bc02data", "ab15codigo", "bc02num", "ab50codigo", "ab59codigo", "bc02qt", "ab19codigo", "ab54codigo", "bc02lote", "bc02serie"};
		try (Writer w = new OutputStreamWriter(new java.io.FileOutputStream(new File(pasta, arquivo)), "UTF-8")) {
			for (int i = 0; i < rs.size(); i++) {
				StringBuilder l = new StringBuilder();
				for (int c = 0; c < cols.length; c++) {
					Object v = rs.getObject(i, cols[c]);
					l.append(c == 0 ? "" : sep).append(v == null ? "" : ReportUtils.formata(v));
				}
				w.write(l.append("\r\n").toString());
			}
		}
	}
}
