// Stand-in for the core library's SCF2204BO: the accounting statement of the entities: their documents (posting code, debit/credit value) of the period.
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

public class SCF2204BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb80, ParametrosWhere whereAb15, ParametrosWhere whereAb49, Date periodoIni, Date periodoFim, boolean receber,
			boolean realPrev, boolean analitico, boolean ordCodigo, Map<String, Object> parametros) throws Exception {
		SCFFiltro.validaPeriodo(periodoIni, periodoFim);
		SCFFiltro f = SCFFiltro.documentos(receber, 2, realPrev ? 2 : 0).add(whereAb80).add(whereAb15).add(whereAb49).periodo("Da02.da02dtlcto", periodoIni, periodoFim);
		String ord = ordCodigo ? "ab80.ab80codigo" : "aa80nome";
		if (analitico) return SCFFiltro.relatorio("SCF2204R1", parametros, f.linhas("ab80.ab80codigo AS entidade, aa80nome AS nome, ab49codigo AS codigo_lancamento, "
				+ SCFFiltro.colunasDocumento(true), SCFFiltro.FROM_DA02, "ORDER BY " + ord + ", Da02.da02dtlcto, Da02.da02id"));
		return SCFFiltro.relatorio("SCF2204R2", parametros, f.linhas("ab80.ab80codigo AS entidade, aa80nome AS nome, SUM(Da02.da02valor) AS valor, SUM(Da02.da02liquidoq) AS valor_pago",
				SCFFiltro.FROM_DA02, "GROUP BY ab80.ab80codigo, aa80nome ORDER BY " + ord));
	}
}
