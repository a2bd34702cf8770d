// Plain stand-in for the core library's SCE2010BO (the legal book model P3 of production and stock control): the book lists the month's postings through the columnar layout, the terms the parameters given.
package sam.business.sce;

import java.util.Date;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.cgs.Ab01BO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SCE2010BO extends ProcessoMultitec {

	/** The postings of the month of the date (the screen gives a month), of the items and item types chosen, by item and date. */
	public JasperPrint getLivro(int mps, ParametrosWhere itens, List<Integer> tipos, Date data, boolean comMovimentacao, boolean descrMov, boolean nomeAbreviado,
			Map<String, Object> parametros) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data.");
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.setTime(data);
		c.set(java.util.Calendar.DAY_OF_MONTH, 1);
		SCEFiltro f = SCEFiltro.lancamentos().mps(mps).where(itens).periodo("bc02data", c.getTime(), SCEFiltro.fimDoMes(data));
		if (tipos != null && !tipos.isEmpty()) f.in("ab50tipo", tipos);
		return f.imprimir("SCE2010R1", parametros, "ab50codigo, bc02data, bc02id");
	}

	/** The term: the parameters given (company, book number, pages) as its one row. */
	public JasperPrint getTermoAberturaOrFechamento(Map<String, Object> parametros) throws Exception {
		return ReportUtils.gerarRelatorio("SCE2010R2", parametros, java.util.Collections.singletonList(new java.util.LinkedHashMap<String, Object>(parametros)));
	}

	/** Writes an SCE parameter (the book's last page printed). */
	public void atualizaParametro(String codigo, String conteudo) {
		new Ab01BO().atualizarParametro(codigo, "SCE", conteudo);
	}
}
