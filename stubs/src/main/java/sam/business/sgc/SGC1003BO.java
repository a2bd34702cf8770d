// Stand-in for the core library's business object SGC1003BO (accounting report): the ledger: per account of the range, its opening balance and the period's entries with the running balance.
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

public class SGC1003BO extends ProcessoMultitec {

	public JasperPrint getLivroRazao(Date ini, Date fim, ParametrosWhere where, List<String> grau5, String ctaProvisoria, boolean soComMovimento, Map<String, Object> parametros,
			boolean saltar, boolean retrato) throws Exception {
		// the analytic accounts of the range but the provisional one (reduced code ctaProvisoria), of the 5th grades chosen (an account's code or its 5th grade; none chosen: all)
		boolean g = grau5 != null && !grau5.isEmpty();
		ListResultSet contas = Contabilidade.sql().consultar("SELECT ab21id, ab21codigo, ab21nome FROM Ab21 WHERE " + UtilDAO.whereEmpresa(sam.vo.cgs.Ab21.class, "Ab21")
				+ " AND NOT EXISTS (SELECT 1 FROM Ab21 f WHERE f.ab21codigo LIKE Ab21.ab21codigo || '_%' AND f.aa65 IS NOT DISTINCT FROM Ab21.aa65)" + Contabilidade.e(where)
				+ " AND COALESCE(CAST(ab21reduzido AS varchar), '') <> COALESCE(:prov, '#')"
				+ (g ? " AND (ab21codigo IN (:graus) OR substring(ab21codigo from 6 for 2) IN (:graus))" : "") + " ORDER BY ab21codigo",
				Contabilidade.junta(new Object[] {"empresa", RootDAO.idEmpresa(sam.vo.cgs.Ab21.class), "prov", ctaProvisoria == null ? null : ctaProvisoria.trim(), "graus", grau5}, where));
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < contas.size(); i++) {
			Long id = contas.getLong(i, "ab21id");
			Decimal saldo = Contabilidade.saldoAnterior(Collections.singletonMap(id, contas.getString(i, "ab21codigo")), ini);
			List<Eb04> l = RootDAO.factory.getEb04DAO().findBetweenDataAndConta(ini, fim, id);
			if (l.isEmpty() && (soComMovimento || saldo.signum() == 0)) continue;
			linhas.add(Contabilidade.linha("conta", contas.getString(i, "ab21codigo"), "nome", contas.getString(i, "ab21nome"), "data", null, "lancamento", null, "historico",
					"Saldo anterior", "debito", null, "credito", null, "saldo", saldo));
			for (Eb04 e : l) {
				boolean deb = e.getAb21ByEb04ctadeb() != null && id.equals(e.getAb21ByEb04ctadeb().getAb21id());
				saldo = deb ? saldo.sum(e.getEb04valor()) : saldo.subtract(e.getEb04valor());
				linhas.add(Contabilidade.linha("conta", contas.getString(i, "ab21codigo"), "nome", contas.getString(i, "ab21nome"), "data", e.getEb04data(), "lancamento",
						e.getEb04lct(), "historico", e.getEb04historico(), "debito", deb ? e.getEb04valor() : null, "credito", deb ? null : e.getEb04valor(), "saldo", saldo));
			}
		}
		return Contabilidade.relatorio("SGC1003 - Livro Razão", parametros, linhas);
	}

	public JasperPrint getTermoAberturaOrFechamento(Map<String, Object> parametros, boolean saltar) throws Exception {
		return Termos.termo("Termo de Abertura e Encerramento do Livro Razão", parametros);
	}
}
