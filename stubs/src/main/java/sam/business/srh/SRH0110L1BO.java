// Stand-in for the core library's SRH0110L1BO: the workers' notes (Ab836) of the chosen ranges and period, listed by worker and date.
package sam.business.srh;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;

public class SRH0110L1BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public JasperPrint getDadosRelatorioAnotacoes(ParametrosWhere whereAb83, ParametrosWhere whereAb19, ParametrosWhere whereAb20,
			ParametrosWhere whereAb98, ParametrosWhere whereCriterio, Collection<Integer> tiposTrabalhador, Date dataIni, Date dataFim,
			Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("(CAST(:dataIni AS timestamp) IS NULL OR ab836data >= CAST(:dataIni AS timestamp))"
				+ " AND (CAST(:dataFim AS timestamp) IS NULL OR ab836data <= CAST(:dataFim AS timestamp))"
				+ RootDAO.getWherePadrao(" AND", Ab83.class, null), "dataIni", dataIni, "dataFim", dataFim);
		if (tiposTrabalhador != null && !tiposTrabalhador.isEmpty()) w.addWhere("AND", "ab83tipo IN (:tiposAb83)", "tiposAb83", tiposTrabalhador);
		e(w, whereAb83);
		e(w, whereAb19);
		e(w, whereAb20);
		e(w, whereAb98);
		if (whereCriterio != null && whereCriterio.getWhere() != null && whereCriterio.getWhere().trim().length() > 0) {
			String t = whereCriterio.getWhere().trim();
			if (t.toUpperCase().startsWith("AND ")) t = t.substring(4);
			w.addWhere("AND", new ParametrosWhere(t, whereCriterio.getParametros()));
		}
		ListResultSet rs = sql.consultar("SELECT ab83codigo, ab83nome, ab19codigo, ab19descr, ab836data, ab836ficha, ab836nota FROM Ab836"
				+ " INNER JOIN Ab83 ON ab83id = ab836trab INNER JOIN Ab19 ON ab19id = ab836tipo"
				+ " LEFT JOIN Ab20 ON ab20id = ab83cc LEFT JOIN Ab98 ON ab98id = ab83cargo"
				+ " WHERE " + w.getWhere() + " ORDER BY ab83codigo, ab836data, ab19codigo", w);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Trabalhador", rs.getObject(i, "ab83codigo"));
			l.put("Nome", rs.getObject(i, "ab83nome"));
			l.put("Mensagem", rs.getObject(i, "ab19codigo"));
			l.put("Descrição", rs.getObject(i, "ab19descr"));
			l.put("Data", rs.getObject(i, "ab836data"));
			Object f = rs.getObject(i, "ab836ficha");
			l.put("Ficha", f != null && ((Number) f).intValue() == 1 ? "Sim" : "Não");
			l.put("Nota", rs.getObject(i, "ab836nota"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SRH0110L1", parametros, linhas);
	}

	private static void e(ParametrosWhere w, ParametrosWhere outro) {
		if (outro != null && outro.getWhere() != null && outro.getWhere().trim().length() > 0) w.addWhere("AND", outro);
	}
}
