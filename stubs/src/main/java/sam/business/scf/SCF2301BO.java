// Stand-in for the core library's SCF2301BO: the entries (Da11) of the current accounts that the filter selects, in the period, by account and date.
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

public class SCF2301BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(ParametrosWhere whereDa10, Date dataIni, Date dataFim, boolean saltarPagina, Map<String, Object> parametros) throws Exception {
		SCFFiltro.validaPeriodo(dataIni, dataFim);
		SCFFiltro f = SCFFiltro.lancamentos(2).add(whereDa10).periodo("Da11.da11data", dataIni, dataFim);
		return SCFFiltro.relatorio("SCF2301R1", parametros, f.linhas(SCFFiltro.COLUNAS_DA11, SCFFiltro.FROM_DA11, "ORDER BY da10codigo, Da11.da11data, Da11.da11id"));
	}
}
