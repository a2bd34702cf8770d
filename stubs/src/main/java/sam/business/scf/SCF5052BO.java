// Stand-in for the core library's SCF5052BO: the contracts (Da30) by occurrence (Da302) in the period: those that have (or have not) the occurrences selected.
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

public class SCF5052BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(ParametrosWhere whereOcorrencia, ParametrosWhere whereDa30, ParametrosWhere whereAb19c, ParametrosWhere whereAb19o, Date periodoIni,
			Date periodoFim, boolean consRescindidos, boolean contem, Map<String, Object> parametros) throws Exception {
		SCFFiltro.validaPeriodo(periodoIni, periodoFim);
		SCFFiltro o = new SCFFiltro().add(whereAb19o).periodo("Da302.da302data", periodoIni, periodoFim);
		SCFFiltro f = SCFFiltro.contratos(consRescindidos).add(whereDa30).add(whereAb19c);
		f.add("Da30.da30id " + (contem ? "" : "NOT ") + "IN (SELECT Da302." + SCFFiltro.DONO_DA302 + " FROM Da302 LEFT JOIN Ab19 ab19o ON ab19o.ab19id = Da302.ab19 WHERE " + o.sql() + ")");
		f.getWhere().addParametros(o.getWhere().getParametros());
		return SCFFiltro.relatorio("SCF5052R1", parametros, f.linhas(SCFFiltro.COLUNAS_DA30, SCFFiltro.FROM_DA30, "ORDER BY Da30.da30codigo"));
	}
}
