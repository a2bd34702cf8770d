// Stand-in for the core library's SCF2502BO: the documents paid or received through treasury items (Da112) of a type, of the accounts that the filter selects.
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

public class SCF2502BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(int debCred, int conciliacao, Long ab15id, Integer numIni, Integer numFim, ParametrosWhere whereDa10, Date emisIni, Date emisFim,
			Map<String, Object> parametros) throws Exception {
		SCFFiltro.validaPeriodo(emisIni, emisFim);
		SCFFiltro f = SCFFiltro.tesouraria(debCred, conciliacao == 0 ? 0 : conciliacao == 1 ? 1 : 2).add(whereDa10).faixa("Da112.da112num", numIni, numFim)
				.periodo("Da112.da112dtemis", emisIni, emisFim);
		if (ab15id != null) f.add("Da112.ab15 = :scfab15", "scfab15", ab15id);
		return SCFFiltro.relatorio("SCF2502R1", parametros, f.linhas(SCFFiltro.COLUNAS_DA112 + ", d.da02num AS documento, d.da02parcela AS parcela, d.da02valor AS valor_documento",
				SCFFiltro.FROM_DA112 + " LEFT JOIN Da02 d ON d.da11 = Da11.da11id", "ORDER BY da10codigo, Da112.da112num, Da112.da112id"));
	}
}
