// Stand-in for the core library's SCF5056BO: the contracts (Da30) by business unit.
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

public class SCF5056BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(ParametrosWhere whereDa30, ParametrosWhere whereAb36, boolean consRescindidos, Map<String, Object> parametros) throws Exception {
		SCFFiltro f = SCFFiltro.contratos(consRescindidos).add(whereDa30).add(whereAb36);
		return SCFFiltro.relatorio("SCF5056R1", parametros, f.linhas("ab36codigo AS unidade, " + SCFFiltro.COLUNAS_DA30, SCFFiltro.FROM_DA30, "ORDER BY ab36codigo, Da30.da30codigo"));
	}
}
