// Stand-in for the core library's business object SGC1005BO (accounting report): balance sheet (accounts of group 1 and 2) and income statement (groups 3 on), with the explanatory notes of the year.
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

public class SGC1005BO extends ProcessoMultitec {

	private ParametrosWhere grupo(String ini, String fim) {
		return new ParametrosWhere("ab21codigo >= :gi AND ab21codigo < :gf", "gi", ini, "gf", fim == null ? "\uffff" : fim + "\uffff");
	}

	public JasperPrint getDadosRelatorioBalancoPatrimonialAcumulados(String ativo, String passivo, Date ini, Date fim, boolean b, Map<String, Object> parametros) throws Exception {
		return balanco(false, ativo, passivo, ini, fim, parametros);
	}

	public JasperPrint getDadosRelatorioBalancoPatrimonialAcumuladosAntesEncerramento(String ativo, String passivo, Date ini, Date fim, boolean b, Map<String, Object> parametros) throws Exception {
		return balanco(true, ativo, passivo, ini, fim, parametros);
	}

	/** The balances of the accounts of the range, before the closing without the closing entries (eb04lctenc) as SGC1004's. */
	private JasperPrint balanco(boolean antes, String ativo, String passivo, Date ini, Date fim, Map<String, Object> parametros) throws Exception {
		return Contabilidade.relatorio("SGC1005 - Balanço Patrimonial", parametros, SGC1004BO.saldos(antes, grupo(ativo, passivo), null, Contabilidade.meses(ini), Contabilidade.meses(fim), false));
	}

	public JasperPrint getDadosRelatorioDREAcumulados(String receita, String despesa, Date ini, Date fim, String s1, String s2, boolean b1, boolean b2, Map<String, Object> parametros) throws Exception {
		return dre(false, receita, despesa, ini, fim, s1, s2, b1, parametros);
	}

	public JasperPrint getDadosRelatorioDREAcumuladosAntesEncerramento(String receita, String despesa, Date ini, Date fim, String s1, String s2, boolean b1, boolean b2, Map<String, Object> parametros) throws Exception {
		return dre(true, receita, despesa, ini, fim, s1, s2, b1, parametros);
	}

	/**
	 * The result accounts of the period, or of each of its months apart (mensal, each row with its month), each account's saldo its movement there (debits less
	 * credits), each ending with its result (the analytic accounts' credits less debits) under the name of its sign (positivo, negativo); before the closing
	 * without the closing entries (eb04lctenc) as SGC1004's.
	 */
	private JasperPrint dre(boolean antes, String receita, String despesa, Date ini, Date fim, String positivo, String negativo, boolean mensal, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = grupo(receita, despesa);
		int mi = Contabilidade.meses(ini), mf = Contabilidade.meses(fim);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int m = mi; m <= mf; m = mensal ? m + 1 : mf + 1) {
			int de = mensal ? m : mi, ate = mensal ? m : mf;
			Decimal r = new Decimal(0);
			for (Map<String, Object> l : SGC1004BO.saldos(antes, w, null, de, ate, true)) r = r.sum(Contabilidade.dec(l.get("creditos"))).subtract(Contabilidade.dec(l.get("debitos")));
			List<Map<String, Object>> mes = SGC1004BO.saldos(antes, w, null, de, ate, false);
			for (Map<String, Object> l : mes) l.put("saldo", Contabilidade.dec(l.get("debitos")).subtract(Contabilidade.dec(l.get("creditos"))));
			mes.add(Contabilidade.linha("nome", r.signum() < 0 ? negativo : positivo, "saldo", r.absolute()));
			for (Map<String, Object> l : mes) {
				Map<String, Object> linha = mensal ? Contabilidade.linha("mes", String.format("%02d/%d", (m - 1) % 12 + 1, (m - 1) / 12)) : new LinkedHashMap<>();
				linha.putAll(l);
				linhas.add(linha);
			}
		}
		return Contabilidade.relatorio("SGC1005 - Demonstração do Resultado do Exercício", parametros, linhas);
	}

	public JasperPrint getDadosRelatorioNotasExplicativas(Date data, Map<String, Object> parametros) throws Exception {
		int[] am = Contabilidade.anoMes(data);
		return Contabilidade.relatorio("SGC1005 - Notas Explicativas", parametros, Contabilidade.sql().consultar("SELECT eb11grupo AS grupo, eb11titulo AS titulo, eb11texto AS texto"
				+ " FROM Eb11 WHERE eb11ano = :ano AND " + UtilDAO.whereEmpresa(Eb11.class, null) + " ORDER BY eb11grupo, eb11id", "ano", am[0], "empresa", RootDAO.idEmpresa(Eb11.class)));
	}
}
