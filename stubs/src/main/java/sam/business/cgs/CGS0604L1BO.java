// Stand-in for the core library's CGS0604L1BO: lists the item groupings (kits, Ab53) of the range with their items.
package sam.business.cgs;

import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab53;
import sam.vo.cgs.Ab531;

public class CGS0604L1BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(ParametrosWhere where, Map<String, Object> parametros) throws Exception {
		String dono = ConsultaSQL.colunaDono(Ab53.class, Ab531.class);
		FiltroSQL f = new FiltroSQL("SELECT ab53codigo, ab53descr, ab50codigo, aa50descr, ab531qtde, ab531preco FROM Ab53 LEFT JOIN Ab531 ON Ab531." + dono + " = ab53id "
				+ "LEFT JOIN Ab50 ON ab50id = Ab531.ab50 LEFT JOIN Aa50 ON aa50id = ab50item WHERE " + UtilDAO.whereEmpresa(Ab53.class, "Ab53"), "empresa", RootDAO.idEmpresa(Ab53.class))
				.e(where).mais("ORDER BY ab53codigo, ab50codigo");
		return RelatorioCGS.gerar("Agrupamento de Itens", f, parametros);
	}
}
