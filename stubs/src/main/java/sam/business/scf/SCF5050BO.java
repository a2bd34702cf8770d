// Stand-in for the core library's SCF5050BO: the contracts (Da30) to receive or pay of the classifications that the filters select, in force in the period.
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

public class SCF5050BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(ParametrosWhere whereDa30, boolean receber, ParametrosWhere whereAb19, Date vigIni, Date vigFim, boolean consRescindidos,
			Map<String, Object> parametros) throws Exception {
		SCFFiltro.validaPeriodo(vigIni, vigFim);
		SCFFiltro f = SCFFiltro.contratos(consRescindidos).add(whereDa30).add(whereAb19).add("COALESCE(Da30.da30tipo, 0) = :scftipo", "scftipo", Integer.valueOf(receber ? 0 : 1));
		if (vigIni != null) f.add("(Da30.da30dtf IS NULL OR Da30.da30dtf >= :scfvi)", "scfvi", SCFFiltro.inicioDia(vigIni));
		if (vigFim != null) f.add("(Da30.da30dti IS NULL OR Da30.da30dti < :scfvf)", "scfvf", SCFFiltro.diaSeguinte(vigFim));
		return SCFFiltro.relatorio("SCF5050R1", parametros, f.linhas(SCFFiltro.COLUNAS_DA30, SCFFiltro.FROM_DA30_CLAS, "ORDER BY Da30.da30codigo"));
	}
}
