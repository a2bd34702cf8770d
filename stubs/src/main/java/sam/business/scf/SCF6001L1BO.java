// Stand-in for the core library's SCF6001L1BO: the listing of the advances (Da40): synthetic (value advanced, amortized and balance of each) or analytic (with each advance entry and amortizing document, the invoicing documents of the advance at their CAMPOAMORTADIANT value field among them).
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

public class SCF6001L1BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorioSintetico(ParametrosWhere whereDa40, ParametrosWhere whereAb80, int recPag, Map<String, Object> parametros) throws Exception {
		SCFFiltro f = SCFFiltro.adiantamentos(recPag).add(whereDa40).add(whereAb80);
		return SCFFiltro.relatorio("SCF6001L1R1", parametros, f.linhas("Da40.da40codigo AS adiantamento, ab80.ab80codigo AS entidade, aa80na AS nome, " + Da40BO.saldoDa40(),
				SCFFiltro.FROM_DA40, "ORDER BY Da40.da40codigo"));
	}

	public JasperPrint getDadosRelatorioAnalitico(ParametrosWhere whereDa40, ParametrosWhere whereAb80, int recPag, int campoAmortizacao, boolean saltarPagina,
			Map<String, Object> parametros) throws Exception {
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		SCFFiltro f = SCFFiltro.adiantamentos(recPag).add(whereDa40).add(whereAb80);
		linhas.addAll(f.linhas("Da40.da40codigo AS adiantamento, ab80.ab80codigo AS entidade, 'Adiantamento' AS movimento, l.da11data AS data, l.da11hist AS historico, l.da11valor AS valor",
				SCFFiltro.FROM_DA40 + " INNER JOIN Da11 l ON l.da40 = Da40.da40id", "ORDER BY Da40.da40codigo, l.da11data, l.da11id"));
		f = SCFFiltro.adiantamentos(recPag).add(whereDa40).add(whereAb80);
		linhas.addAll(f.linhas("Da40.da40codigo AS adiantamento, ab80.ab80codigo AS entidade, 'Amortização' AS movimento, d.da02dtpgto AS data, d.da02descr AS historico, d.da02valor AS valor",
				SCFFiltro.FROM_DA40 + " INNER JOIN Da02 d ON d.da40 = Da40.da40id", "ORDER BY Da40.da40codigo, d.da02dtpgto, d.da02id"));
		f = SCFFiltro.adiantamentos(recPag).add(whereDa40).add(whereAb80);
		linhas.addAll(f.linhas("Da40.da40codigo AS adiantamento, ab80.ab80codigo AS entidade, 'Amortização' AS movimento, e.ea01dtemis AS data, 'Documento ' || e.ea01num AS historico, "
				+ "CASE WHEN (COALESCE(Da40.da40tipo, 0) = 0) = (e.ea01oper IN (1, 3)) THEN e.ea01vlr" + campoAmortizacao + " ELSE -e.ea01vlr" + campoAmortizacao + " END AS valor",
				SCFFiltro.FROM_DA40 + " INNER JOIN Ea01 e ON e.da40 = Da40.da40id AND e.ea01cancdata IS NULL", "ORDER BY Da40.da40codigo, e.ea01dtemis, e.ea01id"));
		return SCFFiltro.relatorio("SCF6001L1R2", parametros, linhas);
	}
}
