// Stand-in for the core library's SRH2501L1BO: the courses and trainings (Fa25) of the chosen ranges with their positions (Fa251), by course or by position.
package sam.business.srh;

import java.util.ArrayList;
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
import sam.vo.cgs.Ab98;
import sam.vo.srh.Fa25;
import sam.vo.srh.Fa251;

public class SRH2501L1BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	/** By course: each course of the range, with its positions of the range when the IMP_CARGOS parameter asks for them. */
	public JasperPrint getDadosRelatorioCursosTreinamentos(ParametrosWhere whereFa25, ParametrosWhere whereAb98, Map<String, Object> parametros) throws Exception {
		boolean cargos = parametros != null && Boolean.TRUE.equals(parametros.get("IMP_CARGOS"));
		ListResultSet rs = consulta(whereFa25, cargos ? whereAb98 : null, cargos, cargos ? "fa25codigo, ab98codigo" : "fa25codigo");
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Código", rs.getObject(i, "fa25codigo"));
			l.put("Descrição", rs.getObject(i, "fa25descr"));
			l.put("Classificação", rs.getObject(i, "fa25clas"));
			l.put("Carga Horária", horas(rs.getObject(i, "fa25ch")));
			if (cargos) {
				l.put("Cargo", rs.getObject(i, "ab98codigo"));
				l.put("Nome do Cargo", rs.getObject(i, "ab98nome"));
			}
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SRH2501L1", parametros, linhas);
	}

	/** By position: each position of the range with the courses of the range that it requires. */
	public JasperPrint getDadosRelatorioCursosTreinamentosByCargo(ParametrosWhere whereFa25, ParametrosWhere whereAb98, Map<String, Object> parametros) throws Exception {
		ListResultSet rs = consulta(whereFa25, whereAb98, true, "ab98codigo, fa25codigo");
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			if (rs.getObject(i, "ab98codigo") == null) continue;
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Cargo", rs.getObject(i, "ab98codigo"));
			l.put("Nome do Cargo", rs.getObject(i, "ab98nome"));
			l.put("Curso", rs.getObject(i, "fa25codigo"));
			l.put("Descrição", rs.getObject(i, "fa25descr"));
			l.put("Carga Horária", horas(rs.getObject(i, "fa25ch")));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SRH2501L1", parametros, linhas);
	}

	private ListResultSet consulta(ParametrosWhere whereFa25, ParametrosWhere whereAb98, boolean comCargos, String ordem) {
		ParametrosWhere w = new ParametrosWhere("1 = 1" + RootDAO.getWherePadrao(" AND", Fa25.class, null));
		e(w, whereFa25);
		e(w, whereAb98);
		String select = "SELECT fa25codigo, fa25descr, fa25clas, fa25ch" + (comCargos ? ", ab98codigo, ab98nome" : "") + " FROM Fa25";
		if (comCargos) {
			select += " LEFT JOIN Fa251 ON Fa251." + ConsultaSQL.colunaDono(Fa25.class, Fa251.class) + " = fa25id"
					+ " LEFT JOIN Ab98 ON ab98id = Fa251." + ConsultaSQL.coluna(Fa251.class, Ab98.class);
		}
		return sql.consultar(select + " WHERE " + w.getWhere() + " ORDER BY " + ordem, w);
	}

	private static void e(ParametrosWhere w, ParametrosWhere outro) {
		if (outro != null && outro.getWhere() != null && outro.getWhere().trim().length() > 0) w.addWhere("AND", outro);
	}

	/** Workload stored in minutes, shown as hh:mm. */
	private static String horas(Object minutos) {
		if (minutos == null) return null;
		int m = ((Number) minutos).intValue();
		return String.format("%02d:%02d", m / 60, m % 60);
	}
}
