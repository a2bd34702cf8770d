// Stand-in for the core library's SRH2502L1BO: the attendances of course entries (Fa261/Fa26) of the worker and course ranges in the period, by course or by worker.
package sam.business.srh;

import java.util.ArrayList;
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
import sam.vo.srh.Fa26;

/** With the IMP_EMENTA parameter ("Imprimir ementa") each line also carries its course entry's syllabus (fa26ementa). */
public class SRH2502L1BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public JasperPrint getDadosRelatorioLancamentosCursosTreinamentos(ParametrosWhere whereAb83, ParametrosWhere whereFa25, Date dataIni, Date dataFim,
			boolean porCurso, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("(CAST(:dataIni AS timestamp) IS NULL OR fa26data >= CAST(:dataIni AS timestamp))"
				+ " AND (CAST(:dataFim AS timestamp) IS NULL OR fa26data <= CAST(:dataFim AS timestamp))"
				+ RootDAO.getWherePadrao(" AND", Fa26.class, null), "dataIni", dataIni, "dataFim", dataFim);
		for (ParametrosWhere p : new ParametrosWhere[] { whereAb83, whereFa25 }) {
			if (p != null && p.getWhere() != null && p.getWhere().trim().length() > 0) w.addWhere("AND", p);
		}
		ListResultSet rs = sql.consultar("SELECT fa25codigo, fa25descr, fa26data, fa26ch, fa26ementa, ab83codigo, ab83nome, fa261eficacia, fa261certificado, fa261aproveitam"
				+ " FROM Fa261 INNER JOIN Fa26 ON fa26id = Fa261.fa26 INNER JOIN Fa25 ON fa25id = Fa26.fa26curso INNER JOIN Ab83 ON ab83id = Fa261.ab83"
				+ " WHERE " + w.getWhere() + " ORDER BY " + (porCurso ? "fa25codigo, fa26data, ab83codigo" : "ab83codigo, fa26data, fa25codigo"), w);
		boolean ementa = parametros != null && Boolean.TRUE.equals(parametros.get("IMP_EMENTA"));
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			if (porCurso) {
				l.put("Curso", rs.getObject(i, "fa25codigo"));
				l.put("Descrição", rs.getObject(i, "fa25descr"));
				l.put("Data", rs.getObject(i, "fa26data"));
				l.put("Trabalhador", rs.getObject(i, "ab83codigo"));
				l.put("Nome", rs.getObject(i, "ab83nome"));
			} else {
				l.put("Trabalhador", rs.getObject(i, "ab83codigo"));
				l.put("Nome", rs.getObject(i, "ab83nome"));
				l.put("Curso", rs.getObject(i, "fa25codigo"));
				l.put("Descrição", rs.getObject(i, "fa25descr"));
				l.put("Data", rs.getObject(i, "fa26data"));
			}
			l.put("Eficácia", sim(rs.getObject(i, "fa261eficacia")));
			l.put("Certificado", sim(rs.getObject(i, "fa261certificado")));
			l.put("Aproveitamento", rs.getObject(i, "fa261aproveitam"));
			if (ementa) l.put("Ementa", rs.getObject(i, "fa26ementa"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SRH2502L1", parametros, linhas);
	}

	private static String sim(Object v) {
		return v != null && ((Number) v).intValue() == 1 ? "Sim" : "Não";
	}
}
