// Stand-in for the core library's SCO1005BO: each budget (or budget nature) of a period against what the financial entries realised (Da11) and the open documents committed (Da02).
package sam.business.sco;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab40;
import sam.vo.scf.Da02;
import sam.vo.scf.Da11;
import sam.vo.sco.Dd01;
import sam.vo.sco.Dd011;

/**
 * As SCO0301 reads them: realised = financial entries (Da11) dated within the realised/committed range, by their cost centre apportionment
 * (Da111) or, for budgets with natures, their nature apportionment (Da1111); committed = open documents (Da02 not paid) falling due in that
 * range, by Da021 / Da0211. Budget type (SCO TIPOORCAMENTO): 0 by cost centre; 1 cost centre and nature; 2 nature only.
 */
public class SCO1005BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public JasperPrint getDadosRelatorio(Date inicio, Date fim, Date reInicio, Date reFim, ParametrosWhere whereAb20, ParametrosWhere whereAb40, int tipoOrcamento, Map<String, Object> parametros) throws Exception {
		if (reInicio != null && reFim != null && reInicio.after(reFim)) throw new ValidacaoException("A data inicial do realizado/empenhado não pode ser posterior à data final.");
		ParametrosWhere w = SCO1001BO.filtro(inicio, fim, tipoOrcamento == 2 ? null : whereAb20, tipoOrcamento == 0 ? null : whereAb40);
		ListResultSet rs = saldos(sql, w, reInicio, reFim, tipoOrcamento);

		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			verificaCancelamento();
			java.math.BigDecimal orcado = numero(rs.getObject(i, "orcado"));
			java.math.BigDecimal realiz = numero(rs.getObject(i, "realizado"));
			java.math.BigDecimal empen = numero(rs.getObject(i, "empenhado"));
			Map<String, Object> l = new LinkedHashMap<>();
			if (tipoOrcamento < 2) l.put("Centro de Custo", rs.getObject(i, "ab20codigo"));
			if (tipoOrcamento > 0) l.put("Natureza", rs.getObject(i, "ab40codigo"));
			l.put("Início", rs.getObject(i, "dd01dti"));
			l.put("Fim", rs.getObject(i, "dd01dtf"));
			l.put("Orçado", orcado);
			l.put("Realizado", realiz);
			l.put("Empenhado", empen);
			l.put("Saldo", orcado.subtract(realiz).subtract(empen));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SCO1005", parametros, linhas);
	}

	/**
	 * The budgets (tipo 0) or budget natures (1, 2) that w selects, each with its cost centre (dd01cc, ab20codigo), nature (ab40id, ab40codigo;
	 * tipo 1, 2), period (dd01dti, dd01dtf), orcado, and the realizado and empenhado from reInicio to reFim (either null: unbounded).
	 */
	static ListResultSet saldos(ConsultaSQL sql, ParametrosWhere w, Date reInicio, Date reFim, int tipoOrcamento) {
		String nat = ConsultaSQL.coluna(Dd011.class, Ab40.class);
		// sign: for an expense cost centre (ab20tipo 0, or none) money out counts, money in is deducted; for a revenue one the reverse
		String sinalLct = "CASE WHEN (COALESCE(ab20tipo, 0) = 0) = (da11dc = 1) THEN 1 ELSE -1 END";
		String sinalDoc = "CASE WHEN (COALESCE(ab20tipo, 0) = 0) = (da02rp = 1) THEN 1 ELSE -1 END";
		String lct = " FROM Da111 INNER JOIN Da11 ON da11id = Da111.da11 WHERE " + (tipoOrcamento == 2 ? "TRUE" : "Da111.ab20 = dd01cc")
				+ " AND (CAST(:reini AS timestamp) IS NULL OR da11data >= CAST(:reini AS timestamp)) AND (CAST(:refim AS timestamp) IS NULL OR da11data <= CAST(:refim AS timestamp))"
				+ RootDAO.getWherePadrao(" AND", Da11.class, "Da11", null);
		String doc = " FROM Da021 INNER JOIN Da02 ON da02id = Da021.da02 WHERE " + (tipoOrcamento == 2 ? "TRUE" : "Da021.ab20 = dd01cc")
				+ " AND da02dtpgto IS NULL AND (CAST(:reini AS timestamp) IS NULL OR da02dtvcton >= CAST(:reini AS timestamp)) AND (CAST(:refim AS timestamp) IS NULL OR da02dtvcton <= CAST(:refim AS timestamp))"
				+ RootDAO.getWherePadrao(" AND", Da02.class, "Da02", null);
		String select;
		if (tipoOrcamento == 0) {
			select = "SELECT dd01cc, ab20codigo, ab20nome, dd01dti, dd01dtf, dd01valor AS orcado,"
					+ " (SELECT COALESCE(SUM(" + sinalLct + " * da111valor), 0)" + lct + ") AS realizado,"
					+ " (SELECT COALESCE(SUM(" + sinalDoc + " * da021valor), 0)" + doc + ") AS empenhado"
					+ " FROM Dd01 LEFT JOIN Ab20 ON ab20id = dd01cc WHERE " + w.getWhere() + " ORDER BY ab20codigo, dd01dti";
		} else {
			select = "SELECT dd01cc, ab20codigo, ab20nome, ab40id, ab40codigo, dd01dti, dd01dtf, dd011valor AS orcado,"
					+ " (SELECT COALESCE(SUM(" + sinalLct + " * da1111valor), 0)" + lct.replace(" WHERE ", " INNER JOIN Da1111 ON Da1111.da111 = da111id WHERE Da1111.ab40 = Dd011." + nat + " AND ") + ") AS realizado,"
					+ " (SELECT COALESCE(SUM(" + sinalDoc + " * da0211valor), 0)" + doc.replace(" WHERE ", " INNER JOIN Da0211 ON Da0211.da021 = da021id WHERE Da0211.ab40 = Dd011." + nat + " AND ") + ") AS empenhado"
					+ " FROM Dd011 INNER JOIN Dd01 ON dd01id = Dd011." + ConsultaSQL.colunaDono(Dd01.class, Dd011.class)
					+ " INNER JOIN Ab40 ON ab40id = Dd011." + nat + " LEFT JOIN Ab20 ON ab20id = dd01cc WHERE " + w.getWhere()
					+ " ORDER BY " + (tipoOrcamento == 1 ? "ab20codigo, ab40codigo, dd01dti" : "ab40codigo, dd01dti");
		}
		List<Object> pares = new ArrayList<>(java.util.Arrays.asList(SCO0101L1BO.pares(w)));
		pares.add("reini"); pares.add(reInicio);
		pares.add("refim"); pares.add(reFim);
		return sql.consultar(select, pares.toArray());
	}

	static java.math.BigDecimal numero(Object v) {
		return v == null ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(v.toString());
	}
}
