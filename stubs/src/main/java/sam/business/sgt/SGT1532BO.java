// Stand-in for the core library's SGT1532BO: the documents issued in a period with their items' values by PIS/COFINS revenue class, as a report.
package sam.business.sgt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.vo.srf.Ea01;

/**
 * One line per document and revenue class (ea011clasreceita: 0 none, 1 non-cumulative taxed, 2 non-cumulative not taxed,
 * 3 non-cumulative export, 4 cumulative) of the documents issued within the period, with the six chosen value columns
 * (expressions over the items, Ea011 aliased ea011) summed over the document's items of that class. A column marked
 * net (liquido) leaves cancelled documents out; a gross column counts them too. No class chosen means every class. The columns the
 * screen marks "Totalizar" (parameters TOTALIZAR1..6) are summed into a closing "Total" line.
 */
public class SGT1532BO extends ProcessoMultitec {

	private static final String[] CLASSES = {"Nenhuma", "Não cumulativa - Tributada", "Não cumulativa - Não Tributada", "Não cumulativa - Exportação", "Cumulativa"};

	final ConsultaSQL sql = new ConsultaSQL();

	public JasperPrint getDocumentos(List<Integer> classes, Date inicio, Date fim, String coluna1, String coluna2, String coluna3, String coluna4,
			String coluna5, String coluna6, String expr1, String expr2, String expr3, String expr4, String expr5, String expr6,
			boolean liquido1, boolean liquido2, boolean liquido3, boolean liquido4, boolean liquido5, boolean liquido6, Map<String, Object> parametros) throws Exception {
		String[] exprs = {expr1, expr2, expr3, expr4, expr5, expr6};
		boolean[] liquidos = {liquido1, liquido2, liquido3, liquido4, liquido5, liquido6};
		StringBuilder valores = new StringBuilder();
		for (int i = 0; i < 6; i++) {
			String e = exprs[i] == null || exprs[i].trim().length() == 0 ? "0" : exprs[i];
			valores.append(", sum(CASE WHEN ").append(liquidos[i] ? "ea01cancdata IS NULL" : "TRUE").append(" THEN (").append(e).append(") ELSE 0 END) AS valor").append(i + 1);
		}
		Date ate = fim;
		if (fim != null) {
			Calendar c = new GregorianCalendar();
			c.setTime(fim);
			c.set(Calendar.HOUR_OF_DAY, 23); c.set(Calendar.MINUTE, 59); c.set(Calendar.SECOND, 59);
			ate = c.getTime();
		}
		boolean todas = classes == null || classes.isEmpty();
		ListResultSet rs = sql.consultar("SELECT ea01id, ea01num, ea01dtemis, ea01cancdata, ab80codigo, aa80na, coalesce(ea011.ea011clasreceita, 0) AS clas" + valores
				+ " FROM Ea011 ea011 INNER JOIN Ea01 ON ea01id = ea011.ea011doc LEFT JOIN Ab80 ON ab80id = ea01ent LEFT JOIN Aa80 ON aa80id = ab80ent"
				+ " WHERE (CAST(:inicio AS timestamp) IS NULL OR ea01dtemis >= CAST(:inicio AS timestamp)) AND (CAST(:fim AS timestamp) IS NULL OR ea01dtemis <= CAST(:fim AS timestamp))"
				+ (todas ? "" : " AND coalesce(ea011.ea011clasreceita, 0) IN (:classes)") + RootDAO.getWherePadrao(" AND", Ea01.class, null)
				+ " GROUP BY ea01id, ea01num, ea01dtemis, ea01cancdata, ab80codigo, aa80na, coalesce(ea011.ea011clasreceita, 0) ORDER BY clas, ea01dtemis, ea01num",
				todas ? new Object[] {"inicio", inicio, "fim", ate} : new Object[] {"inicio", inicio, "fim", ate, "classes", classes});
		String[] nomes = new String[6];
		for (int i = 0; i < 6; i++) {
			Object n = parametros == null ? null : parametros.get("NOME_VLR_" + (i + 1));
			nomes[i] = n == null || n.toString().trim().length() == 0 ? "Valor " + (i + 1) : n.toString();
		}
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			verificaCancelamento();
			int clas = ((Number) rs.getObject(i, "clas")).intValue();
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Classificação", clas >= 0 && clas < CLASSES.length ? clas + "-" + CLASSES[clas] : String.valueOf(clas));
			l.put("Número", rs.getObject(i, "ea01num"));
			l.put("Emissão", rs.getObject(i, "ea01dtemis"));
			l.put("Entidade", rs.getObject(i, "ab80codigo"));
			l.put("Nome", rs.getObject(i, "aa80na"));
			for (int v = 0; v < 6; v++) l.put(nomes[v], rs.getObject(i, "valor" + (v + 1)));
			linhas.add(l);
		}
		// the columns marked "Totalizar" (TOTALIZAR1..6) are summed into a closing total line
		List<String> totalizadas = new ArrayList<>();
		for (int v = 0; v < 6; v++) {
			if (parametros != null && Boolean.TRUE.equals(parametros.get("TOTALIZAR" + (v + 1)))) totalizadas.add(nomes[v]);
		}
		ReportUtils.totalizar(linhas, null, totalizadas, "Classificação");
		return ReportUtils.gerarRelatorio("SGT1532", parametros, linhas);
	}
}
