// Stand-in for the core library's business object SGC1004BO (accounting report): the trial balance: per account of the range, the balance before the period, its debits and credits and the final balance.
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

public class SGC1004BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(boolean antesEncerramento, ParametrosWhere where, List<String> grau, Date ini, Date fim, boolean sintetico, boolean b2, String s,
			boolean b3, Map<String, Object> parametros) throws Exception {
		return Contabilidade.relatorio("SGC1004 - Balancete de Verificação", parametros, Contabilidade.balancete(Contabilidade.meses(ini), Contabilidade.meses(fim), where, !sintetico));
	}
}
