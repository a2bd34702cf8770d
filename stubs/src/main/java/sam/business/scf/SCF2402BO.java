// Stand-in for the core library's SCF2402BO: the summary of the entries (Da11) by grouped nature (the first grade of the nature code), analytic, synthetic or by month of the year.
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

public class SCF2402BO extends ProcessoMultitec {
	private static final String GRUPO = "SUBSTRING(ab40codigo FROM 1 FOR 1)";

	public JasperPrint getDadosRelatorioAnalitico(ParametrosWhere whereDa10, Date dataIni, Date dataFim, Map<String, Object> parametros) throws Exception {
		SCFFiltro.validaPeriodo(dataIni, dataFim);
		SCFFiltro f = SCFFiltro.lancamentos(2).add(whereDa10).periodo("Da11.da11data", dataIni, dataFim);
		return SCFFiltro.relatorio("SCF2402R1", parametros, f.linhas(GRUPO + " AS grupo, ab40codigo AS natureza, ab40nome AS nome, " + SCFFiltro.SOMAS_DC_NAT,
				SCFFiltro.FROM_DA11 + SCFFiltro.JOIN_DA11_NAT, "GROUP BY 1, ab40codigo, ab40nome ORDER BY 1, ab40codigo"));
	}

	public JasperPrint getDadosRelatorioSintetico(ParametrosWhere whereDa10, Date dataIni, Date dataFim, Map<String, Object> parametros) throws Exception {
		SCFFiltro.validaPeriodo(dataIni, dataFim);
		SCFFiltro f = SCFFiltro.lancamentos(2).add(whereDa10).periodo("Da11.da11data", dataIni, dataFim);
		return SCFFiltro.relatorio("SCF2402R2", parametros, f.linhas(GRUPO + " AS grupo, " + SCFFiltro.SOMAS_DC_NAT, SCFFiltro.FROM_DA11 + SCFFiltro.JOIN_DA11_NAT, "GROUP BY 1 ORDER BY 1"));
	}

	public JasperPrint getDadosRelatorioSinteticoAnual(ParametrosWhere whereDa10, Integer ano, Map<String, Object> parametros) throws Exception {
		if (ano == null) throw new ValidacaoException("Necessário informar o ano.");
		SCFFiltro f = SCFFiltro.lancamentos(2).add(whereDa10).add("EXTRACT(YEAR FROM Da11.da11data) = :scfano", "scfano", ano);
		return SCFFiltro.relatorio("SCF2402R3", parametros, f.linhas(GRUPO + " AS grupo, CAST(EXTRACT(MONTH FROM Da11.da11data) AS integer) AS mes, " + SCFFiltro.SOMAS_DC_NAT,
				SCFFiltro.FROM_DA11 + SCFFiltro.JOIN_DA11_NAT, "GROUP BY 1, 2 ORDER BY 1, 2"));
	}
}
