// Stand-in for the core library's business object SGC1010BO (accounting report): the cash book: the period's entries on the cash accounts (ab21caixa 1), each in or out with the running balance from the balance before the period.
package sam.business.sgc;

import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sgc.*;

public class SGC1010BO extends ProcessoMultitec {

	private static final String CAIXA = " AND EXISTS (SELECT 1 FROM Ab21 x WHERE x.ab21id IN (eb04ctadeb, eb04ctacred) AND COALESCE(x.ab21caixa, 0) = 1)";

	/** The entries on the cash accounts, each as money in (a debit to a cash account) or out (a credit) with the balance after it, from the balance before the period. */
	public JasperPrint getLivroCaixa(Date ini, Date fim, Map<String, Object> parametros) throws Exception {
		ListResultSet contas = Contabilidade.sql().consultar("SELECT ab21id, ab21codigo FROM Ab21 WHERE COALESCE(ab21caixa, 0) = 1 AND "
				+ UtilDAO.whereEmpresa(sam.vo.cgs.Ab21.class, null), "empresa", RootDAO.idEmpresa(sam.vo.cgs.Ab21.class));
		Map<Long, String> caixa = new HashMap<>();
		for (int i = 0; i < contas.size(); i++) caixa.put(contas.getLong(i, "ab21id"), contas.getString(i, "ab21codigo"));
		Decimal saldo = Contabilidade.saldoAnterior(caixa, ini);
		List<Map<String, Object>> linhas = new ArrayList<>();
		linhas.add(Contabilidade.linha("data", null, "lancamento", null, "debito", null, "credito", null, "historico", "Saldo anterior", "entrada", null, "saida", null, "saldo", saldo));
		for (Map<String, Object> l : Contabilidade.diario(ini, fim, CAIXA).getLinhas()) {
			Decimal entrada = Contabilidade.valor(l, "debito", caixa.values()), saida = Contabilidade.valor(l, "credito", caixa.values());
			saldo = saldo.sum(entrada).subtract(saida);
			linhas.add(Contabilidade.linha("data", l.get("data"), "lancamento", l.get("lancamento"), "debito", l.get("debito"), "credito", l.get("credito"), "historico",
					l.get("historico"), "entrada", entrada.signum() == 0 ? null : entrada, "saida", saida.signum() == 0 ? null : saida, "saldo", saldo));
		}
		return Contabilidade.relatorio("SGC1010 - Livro Caixa", parametros, linhas);
	}

	public JasperPrint getTermoAberturaOrFechamento(Map<String, Object> parametros) throws Exception {
		return Termos.termo("Termo de Abertura e Encerramento do Livro Caixa", parametros);
	}
}
