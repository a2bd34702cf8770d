// Stand-in for the core library's SCF2303BO: the entries (Da11) of the current accounts and cost centres that the filters select, in the period, by cost centre (apportioned values).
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

public class SCF2303BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb20, ParametrosWhere whereDa10, Date dataIni, Date dataFim, int debCred, Map<String, Object> parametros) throws Exception {
		SCFFiltro.validaPeriodo(dataIni, dataFim);
		SCFFiltro f = SCFFiltro.lancamentos(debCred).add(whereAb20).add(whereDa10).periodo("Da11.da11data", dataIni, dataFim);
		return SCFFiltro.relatorio("SCF2303R1", parametros, f.linhas("ab20codigo AS centro_custo, ab20nome AS nome, " + SCFFiltro.COLUNAS_DA11 + ", Da111.da111valor AS valor_centro",
				SCFFiltro.FROM_DA11 + " INNER JOIN Da111 ON Da111.da11 = Da11.da11id INNER JOIN Ab20 ON ab20id = Da111.ab20", "ORDER BY ab20codigo, Da11.da11data, Da11.da11id"));
	}
}
