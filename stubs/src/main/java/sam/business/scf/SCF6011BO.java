// Stand-in for the core library's SCF6011BO: the statement of the advances (Da40): value of the advances, amortized (documents and invoicing documents at the CAMPOAMORTADIANT field) and balance of each.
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

public class SCF6011BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(ParametrosWhere whereDa40, ParametrosWhere whereAb80, int recPag, int campoAmortizacao, int campoQtde, boolean saltarPagina,
			boolean consInativos, boolean soComSaldo, Map<String, Object> parametros) throws Exception {
		SCFFiltro f = SCFFiltro.adiantamentos(recPag).add(whereDa40).add(whereAb80);
		if (!consInativos) f.add("Da40.da40di IS NULL");
		List<Map<String, Object>> linhas = f.linhas("Da40.da40codigo AS adiantamento, ab80.ab80codigo AS entidade, aa80na AS nome, " + SCFFiltro.saldoDa40(campoAmortizacao), SCFFiltro.FROM_DA40,
				"ORDER BY Da40.da40codigo");
		if (soComSaldo) {
			for (Iterator<Map<String, Object>> i = linhas.iterator(); i.hasNext();) {
				if (((java.math.BigDecimal) i.next().get("saldo")).signum() == 0) i.remove();
			}
		}
		return SCFFiltro.relatorio("SCF6011R1", parametros, linhas);
	}
}
