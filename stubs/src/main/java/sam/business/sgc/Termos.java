// Stand-in for the core library's helper of the accounting report business objects: the opening and closing terms of the books.
package sam.business.sgc;

import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sgc.*;

final class Termos {

	static JasperPrint termo(String titulo, Map<String, Object> parametros) throws Exception {
		sam.vo.cas.Aa65 emp = (sam.vo.cas.Aa65) RootDAO.empresaDaSessao(Eb04.class);
		List<Map<String, Object>> l = new ArrayList<>();
		l.add(Contabilidade.linha("termo", titulo, "empresa", emp == null ? null : emp.getAa65rs(), "cnpj", emp == null ? null : emp.getAa65ni()));
		return Contabilidade.relatorio(titulo, parametros, l);
	}
}
