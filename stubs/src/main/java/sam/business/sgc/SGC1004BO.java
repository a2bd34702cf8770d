// Stand-in for the core library's business object SGC1004BO (accounting report): the trial balance: per account of the range, the balance before the period, its debits and credits and the final balance.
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

public class SGC1004BO extends ProcessoMultitec {

	/**
	 * The trial balance of the accounts of the range, only the analytic accounts of the 5th grades chosen summed (grau), without the closing entries
	 * (eb04lctenc) of the period when the balances before the closing are asked, in alphabetical order when asked; layout R2 adds the end month's
	 * movement, R3 each account's referential account; with saltarPagina each grade 1 of the accounts starts a page.
	 */
	public JasperPrint getDadosRelatorio(boolean antesEncerramento, ParametrosWhere where, List<String> grau, Date ini, Date fim, boolean sintetico, boolean alfabetica,
			String layout, boolean saltarPagina, Map<String, Object> parametros) throws Exception {
		Integer mi = Contabilidade.meses(ini), mf = Contabilidade.meses(fim);
		List<Map<String, Object>> saida = saldos(antesEncerramento, where, grau, mi, mf, !sintetico);
		Map<String, Decimal[]> mes = new HashMap<>();
		if (layout != null && layout.contains("R2"))
			for (Map<String, Object> m : Contabilidade.balancete(mf, mf, where, !sintetico, grau).getLinhas())
				mes.put((String) m.get("conta"), new Decimal[] {Contabilidade.dec(m.get("debitos")), Contabilidade.dec(m.get("creditos"))});
		Map<String, String> ref = new HashMap<>();
		if (layout != null && layout.contains("R3")) {
			ListResultSet r = Contabilidade.sql().consultar("SELECT ab21codigo, ab19codigo FROM Ab21 INNER JOIN Ab19 ON ab19id = ab21ctaref WHERE "
					+ Contabilidade.we(sam.vo.cgs.Ab21.class, "Ab21"), "empresa", RootDAO.idEmpresa(sam.vo.cgs.Ab21.class));
			for (int i = 0; i < r.size(); i++) ref.put(r.getString(i, "ab21codigo"), r.getString(i, "ab19codigo"));
		}
		for (Map<String, Object> m : saida) {
			String conta = (String) m.get("conta");
			if (layout != null && layout.contains("R2")) {
				Decimal[] dm = mes.get(conta);
				m.put("debitos_mes", dm == null ? new Decimal(0) : dm[0]);
				m.put("creditos_mes", dm == null ? new Decimal(0) : dm[1]);
			}
			if (layout != null && layout.contains("R3")) m.put("conta_referencial", ref.get(conta));
		}
		if (alfabetica) saida.sort(Comparator.comparing(m -> String.valueOf(m.get("nome"))));
		if (!saltarPagina) return Contabilidade.relatorio("SGC1004 - Balancete de Verificação", parametros, saida);
		return Contabilidade.relatorioPorGrupo("SGC1004 - Balancete de Verificação", parametros, saida, m -> String.valueOf(m.get("conta")).substring(0, 1));
	}

	/**
	 * The balances of the accounts of the range (conta, nome, anterior, debitos, creditos, saldo), only the analytic ones when asked, summing only the 5th grades
	 * chosen (grau), without the closing entries (eb04lctenc) of the months mi to mf (year*12+month) when the balances before the closing are asked.
	 */
	static List<Map<String, Object>> saldos(boolean antesEncerramento, ParametrosWhere where, List<String> grau, Integer mi, Integer mf, boolean soAnaliticas) {
		List<Map<String, Object>> linhas = Contabilidade.balancete(mi, mf, where, soAnaliticas, grau).getLinhas();
		boolean g = grau != null && !grau.isEmpty();
		ListResultSet enc = antesEncerramento ? Contabilidade.sql().consultar("SELECT a.ab21codigo AS conta, COALESCE(sum(CASE WHEN eb04ctadeb = a.ab21id THEN eb04valor ELSE 0 END), 0) AS deb,"
				+ " COALESCE(sum(CASE WHEN eb04ctacred = a.ab21id THEN eb04valor ELSE 0 END), 0) AS cred FROM Eb04 INNER JOIN Ab21 a ON a.ab21id IN (eb04ctadeb, eb04ctacred)"
				+ " WHERE COALESCE(eb04lctenc, 0) = 1 AND CAST(EXTRACT(YEAR FROM eb04data) * 12 + EXTRACT(MONTH FROM eb04data) AS integer) BETWEEN :mi AND :mf AND "
				+ Contabilidade.we(Eb04.class, "Eb04") + " GROUP BY a.ab21codigo", "mi", mi, "mf", mf, "empresa", Contabilidade.emp()) : null;
		List<Map<String, Object>> saida = new ArrayList<>();
		for (Map<String, Object> l : linhas) {
			String conta = (String) l.get("conta");
			Decimal deb = Contabilidade.dec(l.get("debitos")), cred = Contabilidade.dec(l.get("creditos"));
			for (int i = 0; enc != null && i < enc.size(); i++) {
				String c = enc.getString(i, "conta");
				if (!c.startsWith(conta) || g && !grau.contains(c) && !(c.length() >= 7 && grau.contains(c.substring(5, 7)))) continue;
				deb = deb.subtract(Contabilidade.dec(enc.getObject(i, "deb")));
				cred = cred.subtract(Contabilidade.dec(enc.getObject(i, "cred")));
			}
			saida.add(Contabilidade.linha("conta", conta, "nome", l.get("nome"), "anterior", l.get("anterior"), "debitos", deb, "creditos", cred, "saldo",
					Contabilidade.dec(l.get("anterior")).sum(deb).subtract(cred)));
		}
		return saida;
	}
}
