// Stand-in for the core library's SPV0350BO (point of sale: report of the cash controls).
package sam.business.spv;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SPV0350BO extends ProcessoMultitec {

	/** One line per control of the account and user ranges opened/closed in the periods; tipo 0 summary, 1 per document type, 2 per entry (and document type). */
	public JasperPrint getDadosRelatorio(ParametrosWhere whereDa10, ParametrosWhere whereAa30, Date abIni, Date abFim, Date fcIni, Date fcFim, int tipo, Map<String, Object> parametros) throws Exception {
		// The closing dates as SPV0315 reads them: open controls and those closed up to the end; both dates, closed between them.
		ParametrosWhere whereFech;
		if (fcIni == null && fcFim == null) whereFech = new ParametrosWhere("da60dtf IS NULL");
		else if (fcIni == null) whereFech = new ParametrosWhere("da60dtf IS NULL OR da60dtf <= :fcf", "fcf", fcFim);
		else if (fcFim == null) whereFech = new ParametrosWhere("da60dtf IS NULL OR da60dtf >= :fci", "fci", fcIni);
		else whereFech = new ParametrosWhere("da60dtf BETWEEN :fci AND :fcf", "fci", fcIni, "fcf", fcFim);
		ListResultSet rs = RootDAO.factory.getDa60DAO().findControlesCaixaBetweenCCorrenteBetweenUsuarioBetweenDtAberturaBetweenDtFechamento(whereDa10, whereAa30, abIni, abFim, whereFech, true);
		SPV0311BO apuracao = new SPV0311BO();
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			if (tipo == 2) {
				// Analítico: each entry of the control, per document type, with its history
				ListResultSet e = new sam.business.kernel.ConsultaSQL().consultar("SELECT da601data, da11hist, ab15codigo, ab15nome, da11dc, da112valor FROM Da601 INNER JOIN Da11 ON da11id = da601lcto "
						+ "INNER JOIN Da112 ON Da112.da11 = da11id INNER JOIN Ab15 ON ab15id = Da112.ab15 WHERE da601cc = :cc ORDER BY da601data, da601hora, da11id, da112id", "cc", rs.getLong(i, "da60id"));
				for (int j = 0; j < e.size(); j++) {
					Map<String, Object> l = cabecalho(rs, i);
					l.put("Data", e.getDate(j, "da601data"));
					l.put("Histórico", e.getString(j, "da11hist"));
					l.put("Tipo", e.getString(j, "ab15codigo") + "-" + e.getString(j, "ab15nome"));
					boolean entrada = Integer.valueOf(0).equals(e.getInteger(j, "da11dc"));
					l.put("Entradas", entrada ? e.getDecimal(j, "da112valor") : new sam.types.Decimal(0));
					l.put("Saídas", entrada ? new sam.types.Decimal(0) : e.getDecimal(j, "da112valor"));
					linhas.add(l);
				}
				continue;
			}
			MultiKeyMap m = apuracao.getMapValoresApurados(rs.getLong(i, "da60id"));
			if (tipo == 0) {
				Map<String, Object> l = cabecalho(rs, i);
				sam.types.Decimal e = new sam.types.Decimal(0), s = new sam.types.Decimal(0);
				for (Object k : m.keySet()) { e = e.sum(m.getValorDecimal(k, "apurEntrada")); s = s.sum(m.getValorDecimal(k, "apurSaida")); }
				l.put("Entradas", e); l.put("Saídas", s); l.put("Saldo", e.subtract(s));
				linhas.add(l);
			} else {
				for (Object k : new java.util.TreeSet<Object>(m.keySet())) {
					Map<String, Object> l = cabecalho(rs, i);
					l.put("Tipo", k + "-" + m.getValorString(k, "ab15nome"));
					l.put("Entradas", m.getValorDecimal(k, "apurEntrada")); l.put("Saídas", m.getValorDecimal(k, "apurSaida")); l.put("Saldo", m.getValorDecimal(k, "apurTotal"));
					linhas.add(l);
				}
			}
		}
		return ReportUtils.gerarRelatorio("SPV0350", parametros, linhas);
	}

	private static Map<String, Object> cabecalho(ListResultSet rs, int i) {
		Map<String, Object> l = new LinkedHashMap<>();
		l.put("C.C./Caixa", rs.getString(i, "da10codigo"));
		l.put("Usuário", rs.getString(i, "aa30nome"));
		l.put("Abertura", rs.getDate(i, "da60dta"));
		l.put("Fechamento", rs.getDate(i, "da60dtf"));
		return l;
	}
}
