// Stand-in for the core library's SLF4006BO: the entities, or the products, of the book entries of an operation (and operation type) in a period, by CFOP range, in decreasing order of value.
package sam.business.slf;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SLF4006BO extends ProcessoMultitec {

	/** Entities by the sum of the accounting value of their entries, largest first. */
	public JasperPrint getDadosRelatorioEntidade(int oper, int tipoOper, ParametrosWhere whereAb13, Date inicio, Date fim, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = where(oper, tipoOper, whereAb13, inicio, fim);
		ListResultSet rs = UtilSLF.consulta("SELECT ab80codigo, aa80na, sum(ea04vlrcontabil) AS valor" + UtilSLF.FROM_LANCAMENTOS, w,
				"GROUP BY ab80codigo, aa80na ORDER BY sum(ea04vlrcontabil) DESC, ab80codigo");
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Entidade", rs.getObject(i, "ab80codigo"));
			l.put("Nome", rs.getObject(i, "aa80na"));
			l.put("Vlr. Contábil", rs.getObject(i, "valor"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SLF4006E", parametros, linhas);
	}

	/** Products by the sum of the value and quantity of their entry items, largest value first. */
	public JasperPrint getDadosRelatorioItem(int oper, int tipoOper, ParametrosWhere whereAb13, Date inicio, Date fim, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = where(oper, tipoOper, whereAb13, inicio, fim);
		ListResultSet rs = UtilSLF.consulta("SELECT ab50codigo, aa50descr, sum(ea041qt) AS qt, sum(ea041valor) AS valor" + UtilSLF.FROM_ITENS, w,
				"GROUP BY ab50codigo, aa50descr ORDER BY sum(ea041valor) DESC, ab50codigo");
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Item", rs.getObject(i, "ab50codigo"));
			l.put("Descrição", rs.getObject(i, "aa50descr"));
			l.put("Quantidade", rs.getObject(i, "qt"));
			l.put("Valor", rs.getObject(i, "valor"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SLF4006I", parametros, linhas);
	}

	private static ParametrosWhere where(int oper, int tipoOper, ParametrosWhere whereAb13, Date inicio, Date fim) {
		ParametrosWhere w = UtilSLF.whereLancamentos(oper, inicio, fim, whereAb13);
		if (tipoOper >= 0 && tipoOper < 99) w.addWhere("AND", new ParametrosWhere("ea01tipooper = :tipooper", "tipooper", tipoOper));
		return w;
	}
}
