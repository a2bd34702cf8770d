// Stand-in for the core library's SCE1003BO: the stock ledger of the items in a period by local and status (Bc02 postings on the balances of Bc03).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1003BO extends ProcessoMultitec {

	/**
	 * Per local, status and item of the filters: its balance before the period, each posting of the period (entry or exit) with the balance
	 * after it. Items without postings in the period (a line with their balance) only when semMovimentacao, items ending at zero only
	 * when saldoZero; named by their short name or description (nomeAbreviado).
	 */
	public JasperPrint getDadosRelatorio(int mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List<Integer> tipos, ParametrosWhere criterio, ParametrosWhere status, ParametrosWhere local, String loteIni, String loteFim, String serieIni, String serieFim, Date dataIni, Date dataFim, boolean nomeAbreviado, boolean semMovimentacao, boolean saldoZero, Map<String, Object> parametros) throws Exception {
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		Map<String, Decimal> anterior = new TreeMap<>();
		Map<String, List<Map<String, Object>>> lancamentos = new TreeMap<>();
		SCEFiltro saldos = SCEFiltro.saldos(dataIni == null ? null : SCEFiltro.inicioDia(dataIni, -1)).itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio)
				.armazenamento(status, local, "bc03", loteIni, loteFim, serieIni, serieFim);
		for (Map<String, Object> l : saldos.consultar(null).getLinhas()) {
			Decimal q = dataIni == null ? null : UtilDAO.toDecimal(l.get("saldo_data"));
			anterior.merge(chave(l), q == null ? new Decimal(0) : q, (x, y) -> x.add(y));
		}
		for (Map<String, Object> l : SCEFiltro.lancamentos().itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).armazenamento(status, local, "bc02", loteIni, loteFim, serieIni, serieFim)
				.periodo("bc02data", dataIni, dataFim).consultar("bc02data, bc02id").getLinhas()) {
			lancamentos.computeIfAbsent(chave(l), k -> new ArrayList<>()).add(l);
			anterior.putIfAbsent(chave(l), new Decimal(0));
		}
		sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (Map.Entry<String, Decimal> e : anterior.entrySet()) {
			List<Map<String, Object>> lctos = lancamentos.getOrDefault(e.getKey(), Collections.emptyList());
			if (lctos.isEmpty() && !semMovimentacao) continue;
			String[] k = e.getKey().split("\\|", -1);
			Object nome = sql.valorDe("SELECT " + (nomeAbreviado ? "aa50na" : "aa50descr") + " FROM Ab50 LEFT JOIN Aa50 ON aa50id = ab50item WHERE ab50codigo = :c AND ab50mps = :mps",
					"c", k[3], "mps", Integer.valueOf(k[2]));
			List<Map<String, Object>> grupo = new ArrayList<>();
			Decimal saldo = e.getValue();
			grupo.add(linha(k, nome, null, "SALDO ANTERIOR", null, null, saldo));
			for (Map<String, Object> l : lctos) {
				Decimal q = UtilDAO.toDecimal(l.get("bc02qt"));
				boolean entrada = Integer.valueOf(0).equals(UtilDAO.toInteger(l.get("bc02mov")));
				saldo = entrada ? saldo.add(q) : saldo.subtract(q);
				grupo.add(linha(k, nome, l.get("bc02data"), l.get("ab59codigo"), entrada ? q : null, entrada ? null : q, saldo));
			}
			if (!saldoZero && saldo.compareTo(new Decimal(0)) == 0) continue;
			linhas.addAll(grupo);
		}
		return ReportUtils.gerarRelatorio("SCE1003R1", parametros, linhas);
	}

	/** Local, status, kind and code of the item of a balance or posting row. */
	private static String chave(Map<String, Object> l) {
		return (l.get("ab19codigo") == null ? "" : l.get("ab19codigo")) + "|" + (l.get("ab54codigo") == null ? "" : l.get("ab54codigo")) + "|" + l.get("ab50mps") + "|" + l.get("ab50codigo");
	}

	private static Map<String, Object> linha(String[] k, Object nome, Object data, Object movimento, Decimal entrada, Decimal saida, Decimal saldo) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("local", k[0]);
		m.put("status", k[1]);
		m.put("item", k[3]);
		m.put("descricao", nome);
		m.put("data", data);
		m.put("movimentacao", movimento);
		m.put("entrada", entrada);
		m.put("saida", saida);
		m.put("saldo", saldo);
		return m;
	}
}
