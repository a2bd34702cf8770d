// Stand-in for the core library's BO of SCC5003 (report of the representatives' commission entries).
package sam.business.scc;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.kernel.RootDAO;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.scc.Dc03;

public class SCC5003BO extends SCCBO {

	/**
	 * The entries (Dc03) of the representatives in the range calculated between inicio and fim (an empty
	 * date leaves that end open); with semCalculo also those not yet calculated. By representative, date, number.
	 */
	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb80, Date inicio, Date fim, boolean semCalculo, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("(((CAST(:inicio AS timestamp) IS NULL OR dc03dtcalc >= CAST(:inicio AS timestamp))"
				+ " AND (CAST(:fim AS timestamp) IS NULL OR dc03dtcalc <= CAST(:fim AS timestamp)) AND dc03dtcalc IS NOT NULL)"
				+ (semCalculo ? " OR dc03dtcalc IS NULL" : "") + ")" + RootDAO.getWherePadrao(" AND", Dc03.class, null), "inicio", inicio, "fim", fim);
		String reps = representantes(whereAb80, w);
		setMensagem("Selecionando lançamentos");
		ListResultSet rs = sql.consultar("SELECT ab80codigo, aa80na, dc03data, dc03lct, dc03hist, dc03sdi, dc03valor, dc03dtcalc FROM Dc03"
				+ " INNER JOIN Ab80 ON ab80id = dc03rep LEFT JOIN Aa80 ON aa80id = ab80ent WHERE " + w.getWhere() + " AND dc03rep" + reps
				+ " ORDER BY ab80codigo, dc03data, dc03lct", pares(w));
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Representante", rs.getObject(i, "ab80codigo"));
			l.put("Nome", rs.getObject(i, "aa80na"));
			l.put("Data", rs.getObject(i, "dc03data"));
			l.put("Número", rs.getObject(i, "dc03lct"));
			l.put("Histórico", rs.getObject(i, "dc03hist"));
			l.put("Operação", sinal(rs.getObject(i, "dc03sdi")));
			l.put("Valor", rs.getObject(i, "dc03valor"));
			l.put("Cálculo", rs.getObject(i, "dc03dtcalc"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SCC5003", parametros, linhas);
	}

	private static String sinal(Object sdi) {
		int v = sdi == null ? 2 : ((Number) sdi).intValue();
		return v == 0 ? "Soma" : v == 1 ? "Diminui" : "Ignora";
	}
}
