// Stand-in for the core library's SCF2504BO: the treasury items (Da112) of the accounts that the filter selects, conciliated, not conciliated or both, due in the period.
package sam.business.scf;

import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.*;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF2504BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(int conciliacao, ParametrosWhere whereDa10, Date dataIni, Date dataFim, boolean saltarPagina, Map<String, Object> parametros) throws Exception {
		SCFFiltro.validaPeriodo(dataIni, dataFim);
		SCFFiltro f = SCFFiltro.tesouraria(2, conciliacao == 0 ? 0 : conciliacao == 1 ? 1 : 2).add(whereDa10).periodo("Da112.da112dtvcto", dataIni, dataFim);
		return SCFFiltro.relatorio("SCF2504R1", parametros, f.linhas(SCFFiltro.COLUNAS_DA112 + ", Da112.da112dtconc AS conciliacao", SCFFiltro.FROM_DA112,
				"ORDER BY da10codigo, Da112.da112dtvcto, Da112.da112id"));
	}
}
