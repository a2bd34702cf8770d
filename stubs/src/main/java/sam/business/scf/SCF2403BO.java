// Stand-in for the core library's SCF2403BO: the summary of the entries (Da11) by cost centre: debits and credits of the period or of each month of the year.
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

public class SCF2403BO extends ProcessoMultitec {
	public JasperPrint getResumoAnual(ParametrosWhere whereAb20, ParametrosWhere whereDa10, Integer ano, boolean pagTotais, Map<String, Object> parametros, boolean saltarPagina) throws Exception {
		if (ano == null) throw new ValidacaoException("Necessário informar o ano.");
		SCFFiltro f = SCFFiltro.lancamentos(2).add(whereAb20).add(whereDa10).add("EXTRACT(YEAR FROM Da11.da11data) = :scfano", "scfano", ano);
		List<Map<String, Object>> linhas = f.linhas("ab20codigo AS centro_custo, ab20nome AS nome, CAST(EXTRACT(MONTH FROM Da11.da11data) AS integer) AS mes, " + SCFFiltro.SOMAS_DC_CC,
				SCFFiltro.FROM_DA11 + SCFFiltro.JOIN_DA11_CC, "GROUP BY ab20codigo, ab20nome, 3 ORDER BY ab20codigo, 3");
		return SCFFiltro.relatorio("SCF2403R1", parametros, pagTotais ? SCFFiltro.somenteTotais(linhas, "centro_custo", new String[] { "debitos", "creditos" }, "mes") : linhas);
	}

	public JasperPrint getResumoGeral(ParametrosWhere whereAb20, ParametrosWhere whereDa10, Date dataIni, Date dataFim, boolean pagTotais, Map<String, Object> parametros, boolean saltarPagina) throws Exception {
		SCFFiltro.validaPeriodo(dataIni, dataFim);
		SCFFiltro f = SCFFiltro.lancamentos(2).add(whereAb20).add(whereDa10).periodo("Da11.da11data", dataIni, dataFim);
		List<Map<String, Object>> linhas = f.linhas("ab20codigo AS centro_custo, ab20nome AS nome, " + SCFFiltro.SOMAS_DC_CC, SCFFiltro.FROM_DA11 + SCFFiltro.JOIN_DA11_CC,
				"GROUP BY ab20codigo, ab20nome ORDER BY ab20codigo");
		return SCFFiltro.relatorio("SCF2403R2", parametros, pagTotais ? SCFFiltro.somenteTotais(linhas, "centro_custo", new String[] { "debitos", "creditos" }) : linhas);
	}
}
