// Stand-in for the core library's SCF5055BO: the contracts (Da30) by status.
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

public class SCF5055BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(ParametrosWhere whereDa30, ParametrosWhere whereAb19c, ParametrosWhere whereAb19s, boolean consRescindidos, Map<String, Object> parametros) throws Exception {
		SCFFiltro f = SCFFiltro.contratos(consRescindidos).add(whereDa30).add(whereAb19c).add(whereAb19s);
		return SCFFiltro.relatorio("SCF5055R1", parametros, f.linhas("ab19s.ab19codigo AS status, " + SCFFiltro.COLUNAS_DA30, SCFFiltro.FROM_DA30, "ORDER BY ab19s.ab19codigo, Da30.da30codigo"));
	}
}
