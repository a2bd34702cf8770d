// Stand-in for the core library's SCF5054BO: the occurrences (Da302) of the contracts that the filters select, in the period, by contract.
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

public class SCF5054BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(ParametrosWhere whereDa30, ParametrosWhere whereAb19c, ParametrosWhere whereAb19o, Date periodoIni, Date periodoFim, boolean consRescindidos,
			Map<String, Object> parametros) throws Exception {
		SCFFiltro.validaPeriodo(periodoIni, periodoFim);
		SCFFiltro f = SCFFiltro.contratos(consRescindidos).add(whereDa30).add(whereAb19c).add(whereAb19o).periodo("Da302.da302data", periodoIni, periodoFim);
		return SCFFiltro.relatorio("SCF5054R1", parametros, f.linhas("Da30.da30codigo AS contrato, ab80.ab80codigo AS entidade, aa80na AS nome, Da302.da302data AS data, "
				+ "ab19o.ab19codigo AS ocorrencia, Da302.da302historico AS historico", SCFFiltro.FROM_DA30 + " INNER JOIN Da302 ON Da302." + SCFFiltro.DONO_DA302
				+ " = Da30.da30id LEFT JOIN Ab19 ab19o ON ab19o.ab19id = Da302.ab19", "ORDER BY Da30.da30codigo, Da302.da302data, Da302.da302id"));
	}
}
