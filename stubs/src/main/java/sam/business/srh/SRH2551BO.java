// Stand-in for the core library's SRH2551BO: each worker's record of attended courses and trainings (Fa261 in Fa26 of the period), by worker and date.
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

public class SRH2551BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	/** Without considerarDemitidos, the dismissed workers (with a dismissal date ab83dtres) stay out. */
	public JasperPrint getDadosRelatorioFichaCursos(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereFa25,
			Date dataIni, Date dataFim, Collection<Integer> tiposTrabalhador, boolean considerarDemitidos, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("(CAST(:dataIni AS timestamp) IS NULL OR fa26data >= CAST(:dataIni AS timestamp))"
				+ " AND (CAST(:dataFim AS timestamp) IS NULL OR fa26data <= CAST(:dataFim AS timestamp))"
				+ RootDAO.getWherePadrao(" AND", Ab83.class, null), "dataIni", dataIni, "dataFim", dataFim);
		if (tiposTrabalhador != null && !tiposTrabalhador.isEmpty()) w.addWhere("AND", "ab83tipo IN (:tiposAb83)", "tiposAb83", tiposTrabalhador);
		if (!considerarDemitidos) w.addWhere("AND", "ab83dtres IS NULL");
		e(w, whereAb83);
		e(w, whereAb20);
		e(w, whereAb98);
		e(w, whereFa25);
		ListResultSet rs = sql.consultar("SELECT ab83codigo, ab83nome, ab20codigo, ab98codigo, ab98nome, fa25codigo, fa25descr, fa26data, fa26ch, fa26instrutor, fa261certificado"
				+ " FROM Fa261 INNER JOIN Ab83 ON ab83id = Fa261.ab83 INNER JOIN Fa26 ON fa26id = Fa261.fa26 INNER JOIN Fa25 ON fa25id = Fa26.fa26curso"
				+ " LEFT JOIN Ab20 ON ab20id = ab83cc LEFT JOIN Ab98 ON ab98id = ab83cargo"
				+ " WHERE " + w.getWhere() + " ORDER BY ab83codigo, fa26data, fa25codigo", w);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Trabalhador", rs.getObject(i, "ab83codigo"));
			l.put("Nome", rs.getObject(i, "ab83nome"));
			l.put("Cargo", rs.getObject(i, "ab98nome"));
			l.put("Curso", rs.getObject(i, "fa25codigo"));
			l.put("Descrição", rs.getObject(i, "fa25descr"));
			l.put("Data", rs.getObject(i, "fa26data"));
			Object ch = rs.getObject(i, "fa26ch");
			l.put("Carga Horária", ch == null ? null : String.format("%02d:%02d", ((Number) ch).intValue() / 60, ((Number) ch).intValue() % 60));
			l.put("Instrutor", rs.getObject(i, "fa26instrutor"));
			Object cert = rs.getObject(i, "fa261certificado");
			l.put("Certificado", cert != null && ((Number) cert).intValue() == 1 ? "Sim" : "Não");
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SRH2551", parametros, linhas);
	}

	private static void e(ParametrosWhere w, ParametrosWhere outro) {
		if (outro != null && outro.getWhere() != null && outro.getWhere().trim().length() > 0) w.addWhere("AND", outro);
	}
}
