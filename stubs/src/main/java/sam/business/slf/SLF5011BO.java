// Stand-in for the core library's SLF5011BO: the table of goods codes (model P11): the products (Ab50) of the chosen kinds (material, product, service) in the range, with description, classification and unit.
package sam.business.slf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;

public class SLF5011BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(Integer[] mps, ParametrosWhere whereAb50, Map<String, Object> parametros) throws Exception {
		if (mps == null || mps.length == 0) throw new ValidacaoException("Necessário selecionar material, produto ou serviço.");
		ParametrosWhere w = new ParametrosWhere("ab50mps IN (:mps)" + RootDAO.getWherePadrao(" AND", Ab50.class, null), "mps", Arrays.asList(mps));
		if (whereAb50 != null && whereAb50.getWhere() != null && whereAb50.getWhere().trim().length() > 0) w.addWhere("AND", whereAb50);
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ab50codigo, aa50na, aa50descr, ab50class, ab50umu FROM Ab50 INNER JOIN Aa50 ON aa50id = ab50item WHERE " + w.getWhere()
				+ " ORDER BY ab50codigo", UtilSLF.pares(w));
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Código", rs.getObject(i, "ab50codigo"));
			l.put("Descrição", rs.getObject(i, "aa50na") != null ? rs.getObject(i, "aa50na") : rs.getObject(i, "aa50descr"));
			l.put("Classificação Fiscal", rs.getObject(i, "ab50class"));
			l.put("Unidade", rs.getObject(i, "ab50umu"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SLF5011", parametros, linhas);
	}
}
