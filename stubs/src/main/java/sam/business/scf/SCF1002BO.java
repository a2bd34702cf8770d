// Stand-in for the core library's SCF1002BO: the current account books: the entries (Da11) of the account in the period with the running balance from the account's balance before the period (SCFBO.calcularSaldoAnterior), and the opening or closing term.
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

public class SCF1002BO extends ProcessoMultitec {
	public JasperPrint getDadosLivro(Long da10id, Date ini, Date fim, Map<String, Object> parametros) throws Exception {
		if (da10id == null) throw new ValidacaoException("Necessário informar a conta corrente.");
		SCFFiltro.validaPeriodo(ini, fim);
		SCFFiltro f = SCFFiltro.lancamentos(2).add("Da11.da11ctac = :scfda10", "scfda10", da10id).periodo("Da11.da11data", ini, sam.business.sce.SCEFiltro.fimDoMes(fim));
		List<Map<String, Object>> linhas = f.linhas(SCFFiltro.COLUNAS_DA11, SCFFiltro.FROM_DA11, "ORDER BY Da11.da11data, Da11.da11id");
		java.math.BigDecimal saldo = ini == null ? java.math.BigDecimal.ZERO : (Decimal) new SCFBO().calcularSaldoAnterior(new ParametrosWhere("da10id = :scfda10", "scfda10", da10id),
				null, null, null, null, false, true, ini, null, null, false, false, false, false, false, false, false).getValueAt(0, "sdoIniContas");
		for (Map<String, Object> l : linhas) {
			java.math.BigDecimal v = (java.math.BigDecimal) l.get("valor");
			saldo = "D".equals(l.get("dc")) ? saldo.add(v) : saldo.subtract(v);
			l.put("saldo", new Decimal(saldo));
		}
		return SCFFiltro.relatorio("SCF1002R1", parametros, linhas);
	}

	public JasperPrint getDadosRelTermoAberturaOrFechamento(Map<String, Object> parametros) throws Exception {
		return SCFFiltro.relatorio("SCF1002R2", parametros, SCFFiltro.linhasDosParametros(parametros));
	}
}
