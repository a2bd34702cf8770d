// Stand-in for the core library's SCF2302BO: the entries (Da11) of the current accounts and natures that the filters select, in the period, by nature (apportioned values), with the totals of the natures' grades ticked (1-3).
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

public class SCF2302BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb40, boolean grau1, boolean grau2, boolean grau3, ParametrosWhere whereDa10, Date dataIni, Date dataFim,
			int debCred, boolean agruparHist, Map<String, Object> parametros) throws Exception {
		SCFFiltro.validaPeriodo(dataIni, dataFim);
		SCFFiltro f = SCFFiltro.lancamentos(debCred).add(whereAb40).add(whereDa10).periodo("Da11.da11data", dataIni, dataFim);
		String from = SCFFiltro.FROM_DA11 + " INNER JOIN Da111 ON Da111.da11 = Da11.da11id INNER JOIN Da1111 ON Da1111.da111 = Da111.da111id INNER JOIN Ab40 ON ab40id = Da1111.ab40";
		if (agruparHist) return SCFFiltro.relatorio("SCF2302R2", parametros, SCFFiltro.totaisPorGrau(f.linhas("ab40codigo AS natureza, ab40nome AS nome, Da11.da11hist AS historico, SUM(Da1111.da1111valor) AS valor",
				from, "GROUP BY ab40codigo, ab40nome, Da11.da11hist ORDER BY ab40codigo, Da11.da11hist"), "natureza", "nome", "valor", grau1, grau2, grau3));
		return SCFFiltro.relatorio("SCF2302R1", parametros, SCFFiltro.totaisPorGrau(f.linhas("ab40codigo AS natureza, ab40nome AS nome, " + SCFFiltro.COLUNAS_DA11 + ", Da1111.da1111valor AS valor_natureza",
				from, "ORDER BY ab40codigo, Da11.da11data, Da11.da11id"), "natureza", "nome", "valor_natureza", grau1, grau2, grau3));
	}
}
