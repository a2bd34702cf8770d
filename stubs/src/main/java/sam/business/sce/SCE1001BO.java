// Stand-in for the core library's SCE1001BO: movement of the items in a period (summary, synthetic and analytic), from the stock postings (Bc02) and balances (Bc03).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1001BO extends ProcessoMultitec {

	/**
	 * Per item of the filters: the balance before the period (the balances less the postings from its first day on), the entries and the
	 * exits of the period and the balance at its end; sintética (not resumida) also lists under each item its entries and exits per
	 * movement code. Items without postings in the period only when semMovimentacao, items ending at zero only when saldoZero; named by
	 * their short name or description (nomeAbreviado), ordered by code (ordenacao 0: with the totals of the item code's grades ticked,
	 * g1..g5), short name (1) or description (2).
	 */
	public JasperPrint getDadosRelatorioResumidoSintetico(int mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List<Integer> tipos, ParametrosWhere criterio, ParametrosWhere status, ParametrosWhere local, String loteIni, String loteFim, String serieIni, String serieFim, Date dataIni, Date dataFim, boolean g1, boolean g2, boolean g3, boolean g4, boolean g5, boolean nomeAbreviado, boolean semMovimentacao, boolean saldoZero, boolean resumida, Integer ordenacao, Map<String, Object> parametros) throws Exception {
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		Map<String, Map<String, Object>> porItem = new TreeMap<>();
		Map<String, Map<String, Map<String, Object>>> porCodigo = new HashMap<>();
		if (dataIni != null || semMovimentacao) {
			SCEFiltro saldos = SCEFiltro.saldos(dataIni == null ? null : SCEFiltro.inicioDia(dataIni, -1)).itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio)
					.armazenamento(status, local, "bc03", loteIni, loteFim, serieIni, serieFim);
			for (Map<String, Object> l : saldos.consultar(null).getLinhas()) {
				Decimal q = dataIni == null ? new Decimal(0) : UtilDAO.toDecimal(l.get("saldo_data"));
				Map<String, Object> item = item(porItem, (String) l.get("ab50codigo"), null);
				item.put("anterior", ((Decimal) item.get("anterior")).add(q == null ? new Decimal(0) : q));
			}
		}
		for (Map<String, Object> l : SCEFiltro.lancamentos().itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).armazenamento(status, local, "bc02", loteIni, loteFim, serieIni, serieFim)
				.periodo("bc02data", dataIni, dataFim).consultar(null).getLinhas()) {
			String codigo = (String) l.get("ab50codigo");
			Map<String, Object> item = item(porItem, codigo, true);
			Decimal q = UtilDAO.toDecimal(l.get("bc02qt"));
			String lado = Integer.valueOf(0).equals(UtilDAO.toInteger(l.get("bc02mov"))) ? "entradas" : "saidas";
			item.put(lado, ((Decimal) item.get(lado)).add(q));
			Map<String, Map<String, Object>> codigos = porCodigo.computeIfAbsent(codigo, k -> new TreeMap<>());
			Map<String, Object> mov = codigos.computeIfAbsent(String.valueOf(l.get("ab59codigo")), k -> {
				Map<String, Object> m = new LinkedHashMap<>();
				m.put("movimentacao", l.get("ab59codigo"));
				m.put("entradas", new Decimal(0));
				m.put("saidas", new Decimal(0));
				return m;
			});
			mov.put(lado, ((Decimal) mov.get(lado)).add(q));
		}
		List<Map<String, Object>> itensLista = new ArrayList<>();
		ConsultaSQL sql = new ConsultaSQL();
		int ordem = ordenacao == null ? 0 : ordenacao;
		for (Map<String, Object> item : porItem.values()) {
			Decimal saldo = ((Decimal) item.get("anterior")).add((Decimal) item.get("entradas")).subtract((Decimal) item.get("saidas"));
			if (!semMovimentacao && item.remove("movimentado") == null) continue;
			item.remove("movimentado");
			if (!saldoZero && saldo.compareTo(new Decimal(0)) == 0) continue;
			item.put("saldo", saldo);
			Map<String, Object> nomes = sql.consultar("SELECT aa50na, aa50descr FROM Ab50 LEFT JOIN Aa50 ON aa50id = ab50item WHERE ab50codigo = :c ORDER BY ab50id", "c", item.get("codigo"))
					.getLinhas().get(0);
			item.put("descricao", nomeAbreviado ? nomes.get("aa50na") : nomes.get("aa50descr"));
			item.put("#ordem", ordem == 1 ? nomes.get("aa50na") : ordem == 2 ? nomes.get("aa50descr") : item.get("codigo"));
			item.put("#mps", sql.valorDe("SELECT ab50mps FROM Ab50 WHERE ab50codigo = :c ORDER BY ab50id", "c", item.get("codigo")));
			itensLista.add(item);
		}
		itensLista.sort((x, y) -> String.valueOf(x.get("#ordem")).compareTo(String.valueOf(y.get("#ordem"))));
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (Map<String, Object> item : itensLista) {
			item.remove("#ordem");
			linhas.add(item);
			if (!resumida && porCodigo.containsKey(item.get("codigo"))) linhas.addAll(porCodigo.get(item.get("codigo")).values());
		}
		if (ordem == 0) linhas = SCEUtil.totaisPorGrau(linhas, "codigo", "descricao", new boolean[] {g1, g2, g3, g4, g5}, "anterior", "entradas", "saidas", "saldo");
		else for (Map<String, Object> l : linhas) l.remove("#mps");
		return ReportUtils.gerarRelatorio(resumida ? "SCE1001R1" : "SCE1001R2", parametros, linhas);
	}

	/** The item's line (code, description, previous balance, entries, exits), made when missing; movimentado marks a posting of the period. */
	private static Map<String, Object> item(Map<String, Map<String, Object>> porItem, String codigo, Boolean movimentado) {
		Map<String, Object> item = porItem.computeIfAbsent(codigo, k -> {
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("codigo", codigo);
			m.put("descricao", null);
			m.put("anterior", new Decimal(0));
			m.put("entradas", new Decimal(0));
			m.put("saidas", new Decimal(0));
			return m;
		});
		if (movimentado != null) item.put("movimentado", movimentado);
		return item;
	}

	/**
	 * Each posting of the period, by item (ordered by code, short name or description as ordenacao says) and date, with the item's balance
	 * after it (from its balance before the period). Items without postings (one line with their balance) only when semMovimentacao, items
	 * ending at zero only when saldoZero; named by short name or description (nomeAbreviado).
	 */
	public JasperPrint getDadosRelatorioAnalitico(int mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List<Integer> tipos, ParametrosWhere criterio, ParametrosWhere status, ParametrosWhere local, String loteIni, String loteFim, String serieIni, String serieFim, Date dataIni, Date dataFim, boolean nomeAbreviado, boolean semMovimentacao, boolean saldoZero, Integer ordenacao, Map<String, Object> parametros) throws Exception {
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		int ordem = ordenacao == null ? 0 : ordenacao;
		Map<String, Decimal> anterior = new HashMap<>();
		Map<String, List<Map<String, Object>>> lancamentos = new LinkedHashMap<>();
		if (dataIni != null || semMovimentacao) {
			for (Map<String, Object> l : SCEFiltro.saldos(dataIni == null ? null : SCEFiltro.inicioDia(dataIni, -1)).itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio)
					.armazenamento(status, local, "bc03", loteIni, loteFim, serieIni, serieFim).consultar(null).getLinhas()) {
				Decimal q = dataIni == null ? null : UtilDAO.toDecimal(l.get("saldo_data"));
				anterior.merge((String) l.get("ab50codigo"), q == null ? new Decimal(0) : q, (x, y) -> x.add(y));
				if (semMovimentacao) lancamentos.putIfAbsent((String) l.get("ab50codigo"), new ArrayList<>());
			}
		}
		for (Map<String, Object> l : SCEFiltro.lancamentos().itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).armazenamento(status, local, "bc02", loteIni, loteFim, serieIni, serieFim)
				.periodo("bc02data", dataIni, dataFim).consultar("ab50codigo, bc02data, bc02id").getLinhas()) {
			lancamentos.computeIfAbsent((String) l.get("ab50codigo"), k -> new ArrayList<>()).add(l);
		}
		ConsultaSQL sql = new ConsultaSQL();
		List<Object[]> grupos = new ArrayList<>();
		for (Map.Entry<String, List<Map<String, Object>>> e : lancamentos.entrySet()) {
			Map<String, Object> nomes = sql.consultar("SELECT aa50na, aa50descr FROM Ab50 LEFT JOIN Aa50 ON aa50id = ab50item WHERE ab50codigo = :c ORDER BY ab50id", "c", e.getKey())
					.getLinhas().get(0);
			Object nome = nomeAbreviado ? nomes.get("aa50na") : nomes.get("aa50descr");
			Decimal saldo = anterior.getOrDefault(e.getKey(), new Decimal(0));
			List<Map<String, Object>> linhas = new ArrayList<>();
			for (Map<String, Object> l : e.getValue()) {
				Decimal q = UtilDAO.toDecimal(l.get("bc02qt"));
				saldo = Integer.valueOf(0).equals(UtilDAO.toInteger(l.get("bc02mov"))) ? saldo.add(q) : saldo.subtract(q);
				l.put("aa50descr", nome);
				l.put("saldo", saldo);
				linhas.add(l);
			}
			if (linhas.isEmpty()) {
				Map<String, Object> l = new LinkedHashMap<>();
				l.put("ab50codigo", e.getKey());
				l.put("aa50descr", nome);
				l.put("saldo", saldo);
				linhas.add(l);
			}
			if (!saldoZero && saldo.compareTo(new Decimal(0)) == 0) continue;
			grupos.add(new Object[] {ordem == 1 ? nomes.get("aa50na") : ordem == 2 ? nomes.get("aa50descr") : e.getKey(), linhas});
		}
		grupos.sort((x, y) -> String.valueOf(x[0]).compareTo(String.valueOf(y[0])));
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (Object[] g : grupos) linhas.addAll((List<Map<String, Object>>) g[1]);
		return ReportUtils.gerarRelatorio("SCE1001R3", parametros, linhas);
	}
}
