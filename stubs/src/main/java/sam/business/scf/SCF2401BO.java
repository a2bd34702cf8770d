// Stand-in for the core library's SCF2401BO: the summary of the entries (Da11) by nature: for each nature of the filters, the debits and credits of the period or of each month of the year.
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

public class SCF2401BO extends ProcessoMultitec {
	public JasperPrint getResumoAnual(ParametrosWhere whereAb40, ParametrosWhere whereDa10, ParametrosWhere whereAb49, Integer ano, boolean pagTotais, boolean grau1, boolean grau2,
			boolean grau3, boolean saltarPagina, Map<String, Object> parametros) throws Exception {
		if (ano == null) throw new ValidacaoException("Necessário informar o ano.");
		SCFFiltro f = SCFFiltro.lancamentos(2).add(whereAb40).add(whereDa10).add(whereAb49).add("EXTRACT(YEAR FROM Da11.da11data) = :scfano", "scfano", ano);
		List<Map<String, Object>> linhas = f.linhas("ab40codigo AS natureza, ab40nome AS nome, CAST(EXTRACT(MONTH FROM Da11.da11data) AS integer) AS mes, "
				+ SCFFiltro.SOMAS_DC_NAT, SCFFiltro.FROM_DA11 + SCFFiltro.JOIN_DA11_NAT, "GROUP BY ab40codigo, ab40nome, 3 ORDER BY ab40codigo, 3");
		return SCFFiltro.relatorio("SCF2401R1", parametros, pagTotais ? SCFFiltro.somenteTotais(linhas, "natureza", new String[] { "debitos", "creditos" }, "mes")
				: SCFFiltro.totaisPorGrau(linhas, "natureza", "nome", new String[] { "debitos", "creditos" }, grau1, grau2, grau3));
	}

	public JasperPrint getResumoGeral(ParametrosWhere whereAb40, ParametrosWhere whereDa10, ParametrosWhere whereAb49, Date dataIni, Date dataFim, boolean pagTotais, boolean grau1,
			boolean grau2, boolean grau3, boolean saltarPagina, Map<String, Object> parametros) throws Exception {
		SCFFiltro.validaPeriodo(dataIni, dataFim);
		SCFFiltro f = SCFFiltro.lancamentos(2).add(whereAb40).add(whereDa10).add(whereAb49).periodo("Da11.da11data", dataIni, sam.business.sce.SCEFiltro.fimDoMes(dataFim));
		List<Map<String, Object>> linhas = f.linhas("ab40codigo AS natureza, ab40nome AS nome, " + SCFFiltro.SOMAS_DC_NAT, SCFFiltro.FROM_DA11 + SCFFiltro.JOIN_DA11_NAT,
				"GROUP BY ab40codigo, ab40nome ORDER BY ab40codigo");
		return SCFFiltro.relatorio("SCF2401R2", parametros, pagTotais ? SCFFiltro.somenteTotais(linhas, "natureza", new String[] { "debitos", "creditos" })
				: SCFFiltro.totaisPorGrau(linhas, "natureza", "nome", new String[] { "debitos", "creditos" }, grau1, grau2, grau3));
	}
}
