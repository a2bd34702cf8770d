// Stand-in for the core library's SCF5001L1BO: the listing of the contracts (Da30) that the filter selects.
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

public class SCF5001L1BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(ParametrosWhere whereDa30, Map<String, Object> parametros) throws Exception {
		return SCFFiltro.relatorio("SCF5001R1", parametros, SCFFiltro.contratos(true).add(whereDa30).linhas(SCFFiltro.COLUNAS_DA30, SCFFiltro.FROM_DA30, "ORDER BY Da30.da30codigo"));
	}
}
