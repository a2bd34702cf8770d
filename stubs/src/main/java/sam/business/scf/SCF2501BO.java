// Stand-in for the core library's SCF2501BO: the treasury items (Da112: cheques and other titles of the entries) to receive, received, to pay or paid that the filters select.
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

public class SCF2501BO extends ProcessoMultitec {
	public JasperPrint getTesouraria(int classe, ParametrosWhere whereAb15, Integer numIni, Integer numFim, ParametrosWhere whereDa10, boolean consEntidade, ParametrosWhere whereAb80,
			Date vctoIni, Date vctoFim, Date emisIni, Date emisFim, boolean imprimirHist, boolean porVcto, boolean agrupCtaCor, Map<String, Object> parametros) throws Exception {
		SCFFiltro f = filtro(classe, whereAb15, numIni, numFim, whereDa10, consEntidade, whereAb80, vctoIni, vctoFim, emisIni, emisFim);
		return SCFFiltro.relatorio("SCF2501R1", parametros, f.linhas(SCFFiltro.COLUNAS_DA112 + (imprimirHist ? ", Da11.da11hist AS historico" : ""), SCFFiltro.FROM_DA112,
				"ORDER BY " + (agrupCtaCor ? "da10codigo, " : "") + (porVcto ? "Da112.da112dtvcto" : "Da112.da112num") + ", Da112.da112id"));
	}

	public JasperPrint getTesourariaResumo(ParametrosWhere whereAb15, Integer numIni, Integer numFim, ParametrosWhere whereDa10, boolean consEntidade, ParametrosWhere whereAb80,
			Date vctoIni, Date vctoFim, Date emisIni, Date emisFim, Map<String, Object> parametros) throws Exception {
		SCFFiltro f = filtro(4, whereAb15, numIni, numFim, whereDa10, consEntidade, whereAb80, vctoIni, vctoFim, emisIni, emisFim);
		return SCFFiltro.relatorio("SCF2501R2", parametros, f.linhas("CASE WHEN Da11.da11dc = 0 THEN 'Receber' ELSE 'Pagar' END AS tipo, "
				+ "CASE WHEN COALESCE(Da112.da112conc, 0) = 1 THEN 'Conciliado' ELSE 'Não conciliado' END AS situacao, COUNT(*) AS quantidade, SUM(Da112.da112valor) AS valor",
				SCFFiltro.FROM_DA112, "GROUP BY 1, 2 ORDER BY 1, 2"));
	}

	/** classe 0 to receive, 1 received, 2 to pay, 3 paid, 4 all. */
	private SCFFiltro filtro(int classe, ParametrosWhere whereAb15, Integer numIni, Integer numFim, ParametrosWhere whereDa10, boolean consEntidade, ParametrosWhere whereAb80,
			Date vctoIni, Date vctoFim, Date emisIni, Date emisFim) {
		SCFFiltro.validaPeriodo(vctoIni, vctoFim);
		SCFFiltro f = SCFFiltro.tesouraria(classe == 4 ? 2 : classe < 2 ? 0 : 1, classe == 4 ? 2 : classe % 2 == 0 ? 1 : 0);
		f.add(whereAb15).faixa("Da112.da112num", numIni, numFim).add(whereDa10);
		if (consEntidade) f.add(whereAb80);
		return f.periodo("Da112.da112dtvcto", vctoIni, vctoFim).periodo("Da112.da112dtemis", emisIni, emisFim);
	}
}
