// Stand-in for the core library's SCN1001BO (business units: report of the sale entries by unit or by entity).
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
import sam.vo.scn.Db10;

public class SCN1001BO extends ProcessoMultitec {

	/** The entries (Db10) of the group, unit, item and entity ranges in the period (with the point of sale's when consSPV), ordered by unit or by entity; analitico: one line per entry, else per unit/entity. */
	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb35, Date dataIni, Date dataFim, ParametrosWhere whereAb36, Integer[] mps, ParametrosWhere whereAb50, ParametrosWhere whereAa80,
			boolean porUN, boolean consSPV, Map<String, Object> parametros, boolean analitico) throws Exception {
		FiltroSQL f = new FiltroSQL("SELECT db10lct, db10data, db10qt, db10unit, db10total, ab36codigo, ab36descr, ab50codigo, aa50na, ab80.ab80codigo AS ab80codigo, aa80na FROM Db10 "
				+ "INNER JOIN Ab36 ON ab36id = db10un LEFT JOIN Ab35 ON ab35id = ab36gun INNER JOIN Ab50 ON ab50id = db10item INNER JOIN Aa50 ON aa50id = ab50item "
				// the entities picked in the screen's list come as "ab80.aa80id in (...)" of their (Ab80) ids
				+ "LEFT JOIN (SELECT Ab80.*, ab80id AS aa80id FROM Ab80) ab80 ON ab80.ab80id = db10ent LEFT JOIN Aa80 ON Aa80.aa80id = ab80.ab80ent WHERE true" + RootDAO.getWherePadrao("AND", Db10.class, null))
				.e(whereAb35).e(whereAb36).mps("ab50mps", mps).e(whereAb50).e(whereAa80);
		if (dataIni != null) f.e("CAST(db10data AS date) >= CAST(:di AS date)", "di", dataIni);
		if (dataFim != null) f.e("CAST(db10data AS date) <= CAST(:df AS date)", "df", dataFim);
		if (!consSPV) f.e("COALESCE(db10spv, 0) = 0");
		f.mais(porUN ? "ORDER BY ab36codigo, db10data, db10lct" : "ORDER BY ab80codigo, db10data, db10lct");
		ListResultSet rs = new ConsultaSQL().consultar(f.getSql(), f.getParametros());
		List<Map<String, Object>> linhas = new ArrayList<>();
		Map<String, Map<String, Object>> grupos = new LinkedHashMap<>();
		for (int i = 0; i < rs.size(); i++) {
			String un = rs.getString(i, "ab36codigo"), ent = rs.getString(i, "ab80codigo");
			if (analitico) {
				Map<String, Object> l = new LinkedHashMap<>();
				l.put("Unidade", un); l.put("Entidade", ent); l.put("Nome", rs.getString(i, "aa80na")); l.put("Lançamento", rs.getInteger(i, "db10lct"));
				l.put("Data", rs.getDate(i, "db10data")); l.put("Item", rs.getString(i, "ab50codigo")); l.put("Descrição", rs.getString(i, "aa50na"));
				l.put("Quantidade", rs.getDecimal(i, "db10qt")); l.put("Unitário", rs.getDecimal(i, "db10unit")); l.put("Total", rs.getDecimal(i, "db10total"));
				linhas.add(l);
			} else {
				String k = porUN ? un : ent;
				Map<String, Object> l = grupos.get(k);
				if (l == null) {
					l = new LinkedHashMap<>();
					l.put(porUN ? "Unidade" : "Entidade", k); l.put("Descrição", porUN ? rs.getString(i, "ab36descr") : rs.getString(i, "aa80na")); l.put("Total", new sam.types.Decimal(0));
					grupos.put(k, l);
				}
				sam.types.Decimal t = rs.getDecimal(i, "db10total");
				if (t != null) l.put("Total", ((sam.types.Decimal) l.get("Total")).sum(t));
			}
		}
		if (!analitico) linhas.addAll(grupos.values());
		return ReportUtils.gerarRelatorio("SCN1001", parametros, linhas);
	}
}
