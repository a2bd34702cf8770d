// Stand-in for the core library's SCF5053BO: the contracts (Da30) to receive or pay whose validity ends in the period, by end date.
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

public class SCF5053BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(ParametrosWhere whereDa30, boolean receber, Date periodoIni, Date periodoFim, Map<String, Object> parametros) throws Exception {
		SCFFiltro.validaPeriodo(periodoIni, periodoFim);
		SCFFiltro f = SCFFiltro.contratos(false).add(whereDa30).add("COALESCE(Da30.da30tipo, 0) = :scftipo", "scftipo", Integer.valueOf(receber ? 0 : 1)).periodo("Da30.da30dtf", periodoIni, periodoFim);
		return SCFFiltro.relatorio("SCF5053R1", parametros, f.linhas(SCFFiltro.COLUNAS_DA30, SCFFiltro.FROM_DA30, "ORDER BY Da30.da30dtf, Da30.da30codigo"));
	}
}
