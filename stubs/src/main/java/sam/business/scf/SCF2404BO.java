// Stand-in for the core library's SCF2404BO: the balances of the current accounts: balance before the period (the opening balance and the entries before it), debits and credits in it, final balance.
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

public class SCF2404BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(ParametrosWhere whereDa10, Date dataIni, Date dataFim, Map<String, Object> parametros) throws Exception {
		SCFFiltro.validaPeriodo(dataIni, dataFim);
		if (dataIni == null || dataFim == null) throw new ValidacaoException("Necessário informar o período.");
		SCFFiltro f = new SCFFiltro().add(SCFFiltro.whereDa10()).add(whereDa10);
		f.getWhere().addParametros("scfini", SCFFiltro.inicioDia(dataIni), "scffim", SCFFiltro.diaSeguinte(dataFim));
		String soma = "(SELECT COALESCE(SUM(CASE WHEN l.da11dc = 0 THEN l.da11valor ELSE 0 END), 0) %s FROM Da11 l WHERE l.da11ctac = da10id AND %s)";
		List<Map<String, Object>> linhas = f.linhas("da10codigo AS conta, da10nome AS nome, "
				+ "(SELECT COALESCE(SUM(CASE WHEN l.da11dc = 0 THEN l.da11valor ELSE -l.da11valor END), 0) FROM Da11 l WHERE l.da11ctac = da10id AND l.da11data < :scfini) + " + SCFBO.saldoInicial("da10id") + " AS saldo_anterior, "
				+ String.format(soma, "", "l.da11data >= :scfini AND l.da11data < :scffim") + " AS debitos, "
				+ "(SELECT COALESCE(SUM(CASE WHEN l.da11dc = 1 THEN l.da11valor ELSE 0 END), 0) FROM Da11 l WHERE l.da11ctac = da10id AND l.da11data >= :scfini AND l.da11data < :scffim) AS creditos",
				"Da10", "ORDER BY da10codigo");
		for (Map<String, Object> l : linhas) {
			java.math.BigDecimal s = ((java.math.BigDecimal) l.get("saldo_anterior")).add((java.math.BigDecimal) l.get("debitos")).subtract((java.math.BigDecimal) l.get("creditos"));
			l.put("saldo_final", new Decimal(s));
		}
		return SCFFiltro.relatorio("SCF2404R1", parametros, linhas);
	}
}
