// Stand-in for the core library's SCE1002BO: balances of the items on a date (Bc03, less the postings after it), physical or with their value.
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

public class SCE1002BO extends ProcessoMultitec {

	/** The item's price of each option of the screen's value combo (saldo 0-6), in the register and in the postings. */
	static final String[] CADASTRO = {"ab50pmatu", "ab50custo", "ab50maior", "ab50menor", "ab50ultimo", "ab50precolivre", "ab50precolivre1"};
	private static final String[] LANCAMENTO = {"bc02pm", "bc02custounit", "bc02maior", "bc02menor", "bc02ultimo", "bc02precolivre", "bc02precolivre1"};

	/**
	 * Balances on the date: by item, local, status, lot and serial, or by item alone when sintetica (zero balances only when asked; inactive
	 * items, ab50di, only when inativos). Each line names the item by its code or its reduced code (codigoItem 0/1) and its short name or
	 * description (nomeAbreviado); unless fisico it carries the unit value of the price chosen (saldo: 0 average, 1 cost, 2 highest, 3
	 * lowest, 4 last, 5/6 free prices), from the item's last posting up to the date when valorMovimentacao (the average without one: as SCE0607
	 * starts from, the one SCE0610 kept at the last closing, ab50pmant, or else the register's) or else from its register, and the
	 * balance's value; a balance held under a third party's document names the third party by its code or short name
	 * (entidade3Codigo). Lines ordered by ordenacao: 0 code (with the totals of the item code's grades ticked, g1..g5), 1 short name, 2
	 * description, 3 reduced code.
	 */
	public JasperPrint getDadosRelatorio(int mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List<Integer> tipos, ParametrosWhere criterio, ParametrosWhere status, ParametrosWhere local, String loteIni, String loteFim, String serieIni, String serieFim, Date data, boolean g1, boolean g2, boolean g3, boolean g4, boolean g5, boolean nomeAbreviado, boolean saldoZero, boolean inativos, boolean sintetica, boolean fisico, Integer saldo, boolean valorMovimentacao, Integer ordenacao, Integer codigoItem, boolean entidade3Codigo, Map<String, Object> parametros) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data do saldo.");
		SCEFiltro f = SCEFiltro.saldos(data).itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).armazenamento(status, local, "bc03", loteIni, loteFim, serieIni, serieFim);
		if (!inativos) f.cond("ab50di IS NULL");
		return saldos(f, data, sintetica, fisico, saldo, valorMovimentacao, ordenacao, codigoItem, nomeAbreviado, saldoZero, new boolean[] {g1, g2, g3, g4, g5}, entidade3Codigo,
				"SCE1002R1", parametros);
	}

	/** The balances of the filter on the date as getDadosRelatorio lists them (also SCE1013BO's); ordered by code, with the totals of the grades ticked. */
	static JasperPrint saldos(SCEFiltro f, Date data, boolean sintetica, boolean fisico, Integer saldo, boolean valorMovimentacao, Integer ordenacao, Integer codigoItem,
			boolean nomeAbreviado, boolean saldoZero, boolean[] graus, Boolean entidade3Codigo, String relatorio, Map<String, Object> parametros) throws Exception {
		int base = saldo == null || saldo < 0 || saldo >= CADASTRO.length ? 0 : saldo;
		int ordem = ordenacao == null ? 0 : ordenacao;
		ConsultaSQL sql = new ConsultaSQL();
		Map<String, Map<String, Object>> linhas = new LinkedHashMap<>();
		Map<String, Object[]> ordens = new HashMap<>();
		for (Map<String, Object> l : f.consultar("ab50codigo, ab19codigo, ab54codigo, bc03lote, bc03serie").getLinhas()) {
			Decimal q = UtilDAO.toDecimal(l.get("saldo_data"));
			if (q == null) q = new Decimal(0);
			Map<String, Object> it = sql.consultar("SELECT ab50id, ab50mps, ab50codigo, ab50reduzido, aa50na, aa50descr, " + CADASTRO[base] + " AS cadastro, coalesce(ab50pmant, ab50pmatu) AS mantido FROM Bc03 INNER JOIN Ab50 ON ab50id = Bc03.ab50 "
					+ "LEFT JOIN Aa50 ON aa50id = ab50item WHERE bc03id = :id", "id", l.get("bc03id")).getLinhas().get(0);
			String chave = sintetica ? String.valueOf(it.get("ab50id")) : String.valueOf(l.get("bc03id"));
			Map<String, Object> linha = linhas.get(chave);
			if (linha == null) {
				linha = new LinkedHashMap<>();
				linha.put("codigo", codigoItem != null && codigoItem == 1 ? it.get("ab50reduzido") : it.get("ab50codigo"));
				linha.put("descricao", nomeAbreviado ? it.get("aa50na") : it.get("aa50descr"));
				if (!sintetica) {
					for (String k : new String[] {"ab19codigo", "ab54codigo", "bc03lote", "bc03serie"}) linha.put(k, l.get(k));
					// the third party whose document the balance is held under (Bc032), by its code or short name
					if (entidade3Codigo != null) linha.put("entidade3", sql.valorDe("SELECT " + (entidade3Codigo ? "ab80codigo" : "aa80na") + " FROM Bc032 INNER JOIN Ab80 ON ab80id = Bc032.ab80 "
							+ "LEFT JOIN Aa80 ON aa80id = ab80ent WHERE Bc032." + ConsultaSQL.colunaDono(sam.vo.sce.Bc03.class, sam.vo.sce.Bc032.class) + " = :id ORDER BY bc032id LIMIT 1",
							"id", l.get("bc03id")));
				}
				linha.put("saldo", new Decimal(0));
				if (!fisico) {
					Object unitario = valorMovimentacao ? sql.valorDe("SELECT " + LANCAMENTO[base] + " FROM Bc02 WHERE bc02item = :item AND bc02data < :dia AND " + LANCAMENTO[base]
							+ " IS NOT NULL ORDER BY bc02data DESC, bc02id DESC LIMIT 1", "item", it.get("ab50id"), "dia", SCEFiltro.inicioDia(data, 1)) : it.get("cadastro");
					if (valorMovimentacao && unitario == null && base == 0) unitario = it.get("mantido");
					linha.put("unitario", UtilDAO.toDecimal(unitario) == null ? new Decimal(0) : UtilDAO.toDecimal(unitario));
				}
				linhas.put(chave, linha);
				linha.put("#mps", it.get("ab50mps"));
				Object o = ordem == 1 ? it.get("aa50na") : ordem == 2 ? it.get("aa50descr") : ordem == 3 ? it.get("ab50reduzido") : it.get("ab50codigo");
				ordens.put(chave, new Object[] {o});
			}
			linha.put("saldo", ((Decimal) linha.get("saldo")).add(q));
		}
		List<String> chaves = new ArrayList<>(linhas.keySet());
		chaves.sort((x, y) -> compara(ordens.get(x)[0], ordens.get(y)[0]));
		List<Map<String, Object>> resultado = new ArrayList<>();
		for (String k : chaves) {
			Map<String, Object> linha = linhas.get(k);
			Decimal q = (Decimal) linha.get("saldo");
			if (!saldoZero && q.compareTo(new Decimal(0)) == 0) continue;
			if (!fisico) linha.put("valor", q.multiply((Decimal) linha.get("unitario")).round(2));
			resultado.add(linha);
		}
		boolean totais = false;
		for (boolean g : graus) totais |= g;
		if (ordem == 0 && totais) resultado = SCEUtil.totaisPorGrau(resultado, "codigo", "descricao", graus, "saldo", "valor");
		else for (Map<String, Object> l : resultado) l.remove("#mps");
		return ReportUtils.gerarRelatorio(relatorio, parametros, resultado);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static int compara(Object x, Object y) {
		if (x == null || y == null) return x == null ? (y == null ? 0 : 1) : -1;
		if (x instanceof Number && y instanceof Number) return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
		return ((Comparable) x.toString()).compareTo(y.toString());
	}
}
