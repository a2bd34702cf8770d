// Stand-in for the core library's SAC0101L1BO: the list of complaints and measures (Ca01) with their items (Ca011).
package sam.business.sac;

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
import sam.vo.sac.Ca01;
import sam.vo.sac.Ca011;

/** Records of the code range of the chosen kind (tipo 0 complaints, 1 measures, 2 both); with IS_ANALITICO true each with its items in order. */
public class SAC0101L1BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public JasperPrint getDadosRelatorio(ParametrosWhere whereCa01, int tipo, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("1 = 1" + RootDAO.getWherePadrao(" AND", Ca01.class, null));
		if (tipo == 0 || tipo == 1) w.addWhere("AND", "ca01tipo = :tipo", "tipo", Integer.valueOf(tipo));
		SAC5030BO.junta(w, whereCa01);
		String dono = ConsultaSQL.colunaDono(Ca01.class, Ca011.class);
		boolean analitico = parametros != null && Boolean.TRUE.equals(parametros.get("IS_ANALITICO"));
		verificaCancelamento();
		ListResultSet rs = analitico
				? sql.consultar("SELECT ca01codigo, ca01descr, ca01tipo, ca011ordem, ca011descr, ca011orientacao"
						+ " FROM Ca01 LEFT JOIN Ca011 ON Ca011." + dono + " = ca01id"
						+ " WHERE " + w.getWhere() + " ORDER BY ca01codigo, ca011ordem", SAC5030BO.pares(w))
				: sql.consultar("SELECT ca01codigo, ca01descr, ca01tipo FROM Ca01 WHERE " + w.getWhere() + " ORDER BY ca01codigo", SAC5030BO.pares(w));
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Código", rs.getObject(i, "ca01codigo"));
			l.put("Descrição", rs.getObject(i, "ca01descr"));
			Object t = rs.getObject(i, "ca01tipo");
			l.put("Tipo", t != null && ((Number) t).intValue() == 1 ? "Providência" : "Reclamação");
			if (analitico) {
				l.put("Item", rs.getObject(i, "ca011descr"));
				l.put("Orientações gerais", rs.getObject(i, "ca011orientacao"));
			}
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SAC0101L1", parametros, linhas);
	}
}
