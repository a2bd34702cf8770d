// Stand-in for the core library's SCN1003BO (business units: report of the cancelled reservations of a group).
package sam.business.scn;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.scn.Db20;

public class SCN1003BO extends ProcessoMultitec {

	/** One line per cancelled reservation of the group's units and entities in the ranges that overlaps the period. */
	public JasperPrint getDadosRelatorio(Long idAb35, Date dataIni, Date dataFim, ParametrosWhere whereAb36, ParametrosWhere whereAa80, Map<String, Object> parametros) throws Exception {
		return ReportUtils.gerarRelatorio("SCN1003", parametros, reservas(idAb35, dataIni, dataFim, whereAb36, whereAa80, "ab36codigo, db20reservai", true));
	}

	/** The reservations (active, or cancelled when canceladas) of the group's units and entities in the ranges overlapping the period, as report lines. */
	static List<Map<String, Object>> reservas(Long idAb35, Date dataIni, Date dataFim, ParametrosWhere whereAb36, ParametrosWhere whereAa80, String ordem, boolean canceladas) {
		FiltroSQL f = new FiltroSQL("SELECT db20num, db20reservai, db20reservaf, db20checkin, db20checkout, db20dthrcanc, db20obs, ab36codigo, ab80.ab80codigo AS ab80codigo, aa80na, db21codigo "
				+ "FROM Db20 INNER JOIN Ab36 ON ab36id = db20un LEFT JOIN Ab80 ab80 ON ab80.ab80id = Db20.ab80 LEFT JOIN Aa80 ON aa80id = ab80.ab80ent LEFT JOIN Db21 ON db21id = Db20.db21 "
				+ "WHERE ab36gun = :gun AND db20dthrcanc IS " + (canceladas ? "NOT " : "") + "NULL" + RootDAO.getWherePadrao("AND", Db20.class, null), "gun", idAb35).e(whereAb36).e(whereAa80);
		if (dataIni != null) f.e("db20reservaf >= :di", "di", dataIni.getTime());
		if (dataFim != null) f.e("db20reservai <= :df", "df", dataFim.getTime() + 86399999L);
		ListResultSet rs = new ConsultaSQL().consultar(f.mais("ORDER BY " + ordem).getSql(), f.getParametros());
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Reserva", rs.getString(i, "db20num"));
			l.put("Unidade", rs.getString(i, "ab36codigo"));
			l.put("Entidade", rs.getString(i, "ab80codigo"));
			l.put("Nome", rs.getString(i, "aa80na"));
			l.put("Início", data(rs.getLong(i, "db20reservai")));
			l.put("Fim", data(rs.getLong(i, "db20reservaf")));
			l.put("Status", rs.getString(i, "db21codigo"));
			if (canceladas) l.put("Cancelamento", data(rs.getLong(i, "db20dthrcanc")));
			linhas.add(l);
		}
		return linhas;
	}

	private static Date data(Long ms) {
		return ms == null ? null : new Date(ms);
	}
}
