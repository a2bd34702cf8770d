// Stand-in for the core library's SCF2304BO: the entries (Da11) by cost centre and nature in the period (analytic: each entry; synthetic: the sums), grouped by cost centre or by nature.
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

public class SCF2304BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb20, ParametrosWhere whereAb40, Date dataIni, Date dataFim, boolean porCCusto, boolean analitico,
			Map<String, Object> parametros) throws Exception {
		SCFFiltro.validaPeriodo(dataIni, dataFim);
		SCFFiltro f = SCFFiltro.lancamentos(2).add(whereAb20).add(whereAb40).periodo("Da11.da11data", dataIni, dataFim);
		String from = SCFFiltro.FROM_DA11 + SCFFiltro.JOIN_DA11_NAT + " INNER JOIN Ab20 ON ab20id = Da111.ab20";
		String grupo = porCCusto ? "ab20codigo AS centro_custo, ab40codigo AS natureza" : "ab40codigo AS natureza, ab20codigo AS centro_custo";
		String ord = porCCusto ? "ab20codigo, ab40codigo" : "ab40codigo, ab20codigo";
		if (analitico) return SCFFiltro.relatorio("SCF2304R1", parametros, f.linhas(grupo + ", " + SCFFiltro.COLUNAS_DA11 + ", Da1111.da1111valor AS valor_natureza", from,
				"ORDER BY " + ord + ", Da11.da11data, Da11.da11id"));
		return SCFFiltro.relatorio("SCF2304R2", parametros, f.linhas(grupo + ", " + SCFFiltro.SOMAS_DC_NAT, from, "GROUP BY " + ord + " ORDER BY " + ord));
	}
}
