// Plain stand-in for the core library's SCE2010BO (the legal book model P3 of production and stock control): the book lists the month's postings (and the items without them) through the columnar layout, the terms the parameters given.
package sam.business.sce;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.cgs.Ab01BO;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab59;

public class SCE2010BO extends ProcessoMultitec {

	/**
	 * The postings of the month of the date (the screen gives a month), of the items and item types chosen, by item and date, the movement's
	 * description in the observation when descrMov; each item named by its short name or description (nomeAbreviado). An item without
	 * postings in the month is listed with its balance at the month's end, unless comMovimentacao and that balance is zero; a posting with the
	 * item's balance after it.
	 */
	public JasperPrint getLivro(int mps, ParametrosWhere itens, List<Integer> tipos, Date data, boolean comMovimentacao, boolean descrMov, boolean nomeAbreviado,
			Map<String, Object> parametros) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data.");
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.setTime(data);
		c.set(java.util.Calendar.DAY_OF_MONTH, 1);
		SCEFiltro f = SCEFiltro.lancamentos().mps(mps).where(itens).periodo("bc02data", c.getTime(), SCEFiltro.fimDoMes(data)).in("ab50tipo", tipos);
		Map<Object, List<Map<String, Object>>> lctos = new HashMap<>();
		for (Map<String, Object> l : f.consultar("ab50codigo, bc02data, bc02id").getLinhas()) lctos.computeIfAbsent(l.get("ab50id"), k -> new ArrayList<>()).add(l);
		Map<String, Decimal> saldos = new HashMap<>();
		for (Map<String, Object> l : SCEFiltro.saldos(SCEFiltro.fimDoMes(data)).mps(mps).where(itens).in("ab50tipo", tipos).consultar(null).getLinhas()) {
			Decimal q = UtilDAO.toDecimal(l.get("saldo_data"));
			saldos.merge(l.get("ab50mps") + "|" + l.get("ab50codigo"), q == null ? new Decimal(0) : q, (x, y) -> x.add(y));
		}
		ConsultaSQL sql = new ConsultaSQL();
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (Map<String, Object> item : SCEFiltro.cadastroItens().mps(mps).where(itens).in("ab50tipo", tipos).consultar("ab50codigo, ab50mps").getLinhas()) {
			Object nome = item.get(nomeAbreviado ? "aa50na" : "aa50descr");
			List<Map<String, Object>> doItem = lctos.get(item.get("ab50id"));
			Decimal saldo = saldos.getOrDefault(item.get("ab50mps") + "|" + item.get("ab50codigo"), new Decimal(0));
			if (doItem == null) {
				if (comMovimentacao && (saldo == null || saldo.signum() == 0)) continue;
				Map<String, Object> l = new LinkedHashMap<>();
				l.put("ab50codigo", item.get("ab50codigo"));
				l.put("aa50descr", nome);
				l.put("saldo", saldo == null ? new Decimal(0) : saldo);
				linhas.add(l);
				continue;
			}
			for (Map<String, Object> l : doItem) {
				l.put("aa50descr", nome);
				if (descrMov) l.put("observacao", sql.valorDe("SELECT ab59descr FROM Ab59 WHERE ab59codigo = :c AND " + UtilDAO.whereEmpresa(Ab59.class, null)
						+ " ORDER BY " + UtilDAO.ordemEmpresa(Ab59.class) + "ab59id", "c", l.get("ab59codigo"), "empresa", RootDAO.idEmpresa(Ab59.class)));
				linhas.add(l);
			}
			// the balance after each posting: the month's end balance less the postings after it
			for (int i = doItem.size() - 1; i >= 0; i--) {
				Map<String, Object> l = doItem.get(i);
				l.put("saldo", saldo);
				Decimal q = UtilDAO.toDecimal(l.get("bc02qt"));
				if (q != null) saldo = Integer.valueOf(0).equals(l.get("bc02mov")) ? saldo.subtract(q) : saldo.add(q);
			}
		}
		return ReportUtils.gerarRelatorio("SCE2010R1", parametros, linhas);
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
