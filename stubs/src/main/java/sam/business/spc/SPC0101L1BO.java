// Stand-in for the core library's SPC0101L1BO: the listing of the costs (Bd01) of a code range with the items they absorb.
package sam.business.spc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.spc.Bd01;

public class SPC0101L1BO extends ProcessoMultitec {

	/**
	 * One row per cost of the range (and per item it absorbs): bd01codigo, bd01nome, ab20codigo (cost centre),
	 * bd01rateio, ab50codigo, aa50na, bd013percentual; by cost code and item code. Template SPC0101R1L1.
	 */
	public JasperPrint getDadosRelatorio(ParametrosWhere where, Map<String, Object> parametros) throws Exception {
		setMensagem("Buscando custos");
		List<Object> p = new ArrayList<>();
		StringBuilder sql = new StringBuilder("SELECT bd01codigo, bd01nome, ab20codigo, bd01rateio, ab50codigo, aa50na, bd013percentual FROM Bd01"
				+ " LEFT JOIN Ab20 ON ab20id = Bd01.ab20 LEFT JOIN Bd013 ON Bd013.bd01 = bd01id LEFT JOIN Ab50 ON ab50id = Bd013.ab50"
				+ " LEFT JOIN Aa50 ON aa50id = ab50item WHERE " + UtilDAO.whereEmpresa(Bd01.class, "Bd01"));
		p.add("empresa");
		p.add(RootDAO.idEmpresa(Bd01.class));
		String condicao = UtilDAO.condicao(where);
		if (condicao != null) {
			sql.append(" AND (").append(condicao).append(")");
			for (Object o : UtilDAO.parametros(where)) p.add(o);
		}
		sql.append(" ORDER BY bd01codigo, ab50codigo");
		ListResultSet rs = new ConsultaSQL().consultar(sql.toString(), p.toArray());
		return ReportUtils.gerarRelatorio("SPC0101R1L1", parametros, rs.getLinhas());
	}
}
