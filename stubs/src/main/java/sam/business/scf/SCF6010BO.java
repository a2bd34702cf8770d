// Stand-in for the core library's SCF6010BO: the movement of the advances (Da40): the advances (entries Da11 of the advance) and their amortizations (documents Da02 of the advance) in the period; the inactive advances (da40di) and those of zero balance only when asked.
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

public class SCF6010BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(ParametrosWhere whereDa40, ParametrosWhere whereAb80, int recPag, Date dataIni, Date dataFim, int campoAmortizacao, int movimento,
			boolean analitico, boolean consInativos, boolean saltarPagina, boolean soComSaldoZero, Map<String, Object> parametros) throws Exception {
		SCFFiltro.validaPeriodo(dataIni, dataFim);
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		java.util.function.Consumer<SCFFiltro> opcoes = f -> {
			if (!consInativos) f.add("Da40.da40di IS NULL");
			if (!soComSaldoZero) f.add(SCFFiltro.ADIANTADO_DA40 + " <> " + SCFFiltro.AMORTIZADO_DA40);
		};
		if (movimento != 1) {
			SCFFiltro f = SCFFiltro.adiantamentos(recPag).add(whereDa40).add(whereAb80).periodo("l.da11data", dataIni, dataFim);
			opcoes.accept(f);
			linhas.addAll(f.linhas("Da40.da40codigo AS adiantamento, ab80.ab80codigo AS entidade, aa80na AS nome, 'Adiantamento' AS movimento, l.da11data AS data, l.da11hist AS historico, l.da11valor AS valor",
					SCFFiltro.FROM_DA40 + " INNER JOIN Da11 l ON l.da40 = Da40.da40id", "ORDER BY Da40.da40codigo, l.da11data, l.da11id"));
		}
		if (movimento != 0) {
			SCFFiltro f = SCFFiltro.adiantamentos(recPag).add(whereDa40).add(whereAb80).periodo("d.da02dtpgto", dataIni, dataFim);
			opcoes.accept(f);
			linhas.addAll(f.linhas("Da40.da40codigo AS adiantamento, ab80.ab80codigo AS entidade, aa80na AS nome, 'Amortização' AS movimento, d.da02dtpgto AS data, d.da02descr AS historico, d.da02valor AS valor",
					SCFFiltro.FROM_DA40 + " INNER JOIN Da02 d ON d.da40 = Da40.da40id", "ORDER BY Da40.da40codigo, d.da02dtpgto, d.da02id"));
		}
		return SCFFiltro.relatorio("SCF6010R1", parametros, linhas);
	}
}
