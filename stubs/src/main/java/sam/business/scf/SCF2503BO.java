// Stand-in for the core library's SCF2503BO: the treasury of a current account summed by due date from the date given: items not conciliated to receive and to pay.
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

public class SCF2503BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(Da10 da10, Date data, Map<String, Object> parametros) throws Exception {
		if (da10 == null) throw new ValidacaoException("Necessário informar a conta corrente.");
		SCFFiltro f = SCFFiltro.tesouraria(2, 1).add("Da11.da11ctac = :scfda10", "scfda10", da10.getDa10id()).periodo("Da112.da112dtvcto", data, null);
		return SCFFiltro.relatorio("SCF2503R1", parametros, f.linhas("CAST(Da112.da112dtvcto AS date) AS vencimento, SUM(CASE WHEN Da11.da11dc = 0 THEN Da112.da112valor ELSE 0 END) AS receber, "
				+ "SUM(CASE WHEN Da11.da11dc = 1 THEN Da112.da112valor ELSE 0 END) AS pagar", SCFFiltro.FROM_DA112, "GROUP BY 1 ORDER BY 1"));
	}
}
