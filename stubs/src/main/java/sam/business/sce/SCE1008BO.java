// Stand-in for the core library's SCE1008BO: the accounting statement of the stock: per item its balance before the period, purchases, exits and balance at the end, in quantities and/or values (Bc03, Bc02).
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

public class SCE1008BO extends ProcessoMultitec {

	/**
	 * Per item of the filters: the balance before the period, the entries of the purchase movement codes and the exits of the exit codes
	 * chosen (all entries and exits when none is chosen) and the balance at the end; tipo 0 in quantities, 1 in values (the postings'
	 * cost; the balance before the period at the average price of the last posting before it, or else, as SCE0607 starts from, the one the
	 * item kept, ab50pmant, or its current one), 2 both. Items without
	 * postings only when semMovimentacao, items ending at zero only when saldoZero; named by short name or description (nomeAbreviado);
	 * each group of the item code's grades ticked (g1..g5) closed with its total.
	 */
	public JasperPrint getDadosRelatorio(int mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List<Integer> tipos, ParametrosWhere criterio, Date dataIni, Date dataFim, Set compras, Set saidas, boolean nomeAbreviado, boolean g1, boolean g2, boolean g3, boolean g4, boolean g5, int tipo, boolean semMovimentacao, boolean saldoZero, Map<String, Object> parametros) throws Exception {
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		Set<Object> movimentos = new HashSet<>();
		if (compras != null) movimentos.addAll(compras);
		if (saidas != null) movimentos.addAll(saidas);
		Map<String, Decimal[]> porItem = new TreeMap<>();
		Set<String> movimentados = new HashSet<>();
		if (dataIni != null || semMovimentacao) {
			for (Map<String, Object> l : SCEFiltro.saldos(dataIni == null ? null : SCEFiltro.inicioDia(dataIni, -1)).itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).consultar(null).getLinhas()) {
				Decimal q = dataIni == null ? null : UtilDAO.toDecimal(l.get("saldo_data"));
				Decimal[] v = linha(porItem, l);
				if (q != null) v[0] = v[0].add(q);
			}
		}
		for (Map<String, Object> l : SCEFiltro.lancamentos().itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).periodo("bc02data", dataIni, dataFim).in("bc02codmov", movimentos)
				.consultar(null).getLinhas()) {
			boolean entrada = Integer.valueOf(0).equals(UtilDAO.toInteger(l.get("bc02mov")));
			Decimal[] v = linha(porItem, l);
			movimentados.add(l.get("ab50mps") + "|" + l.get("ab50codigo"));
			Decimal q = UtilDAO.toDecimal(l.get("bc02qt")), custo = UtilDAO.toDecimal(l.get("bc02custo"));
			v[entrada ? 1 : 2] = v[entrada ? 1 : 2].add(q == null ? new Decimal(0) : q);
			v[entrada ? 5 : 6] = v[entrada ? 5 : 6].add(custo == null ? new Decimal(0) : custo);
		}
		ConsultaSQL sql = new ConsultaSQL();
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (Map.Entry<String, Decimal[]> e : porItem.entrySet()) {
			if (!semMovimentacao && !movimentados.contains(e.getKey())) continue;
			String[] k = e.getKey().split("\\|", 2);
			Decimal[] v = e.getValue();
			v[3] = v[0].add(v[1]).subtract(v[2]);
			if (!saldoZero && v[3].compareTo(new Decimal(0)) == 0) continue;
			Map<String, Object> item = sql.consultar("SELECT ab50id, aa50na, aa50descr, coalesce(ab50pmant, ab50pmatu) AS pm FROM Ab50 LEFT JOIN Aa50 ON aa50id = ab50item WHERE ab50codigo = :c AND ab50mps = :mps",
					"c", k[1], "mps", Integer.valueOf(k[0])).getLinhas().get(0);
			Decimal pm = dataIni == null ? null : UtilDAO.toDecimal(sql.valorDe("SELECT bc02pm FROM Bc02 WHERE bc02item = :item AND bc02data < :dia AND bc02pm IS NOT NULL "
					+ "ORDER BY bc02data DESC, bc02id DESC LIMIT 1", "item", item.get("ab50id"), "dia", SCEFiltro.inicioDia(dataIni, 0)));
			if (pm == null) pm = UtilDAO.toDecimal(item.get("pm"));
			v[4] = pm == null ? new Decimal(0) : v[0].multiply(pm).round(2);
			v[7] = v[4].add(v[5]).subtract(v[6]);
			Map<String, Object> linha = new LinkedHashMap<>();
			linha.put("ab50codigo", k[1]);
			linha.put("descricao", item.get(nomeAbreviado ? "aa50na" : "aa50descr"));
			String[] nomes = {"qtAnterior", "qtCompras", "qtSaidas", "qtFinal", "vlrAnterior", "vlrCompras", "vlrSaidas", "vlrFinal"};
			for (int i = tipo == 1 ? 4 : 0; i < (tipo == 0 ? 4 : 8); i++) linha.put(nomes[i], v[i]);
			linha.put("#mps", Integer.valueOf(k[0]));
			linhas.add(linha);
		}
		linhas = SCEUtil.totaisPorGrau(linhas, "ab50codigo", "descricao", new boolean[] {g1, g2, g3, g4, g5}, "qtAnterior", "qtCompras", "qtSaidas", "qtFinal", "vlrAnterior",
				"vlrCompras", "vlrSaidas", "vlrFinal");
		return ReportUtils.gerarRelatorio("SCE1008R1", parametros, linhas);
	}

	private static Decimal[] linha(Map<String, Decimal[]> porItem, Map<String, Object> l) {
		return porItem.computeIfAbsent(l.get("ab50mps") + "|" + l.get("ab50codigo"), k -> {
			Decimal[] v = new Decimal[8];
			Arrays.fill(v, new Decimal(0));
			return v;
		});
	}
}
