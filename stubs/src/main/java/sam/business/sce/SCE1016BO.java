// Stand-in for the core library's SCE1016BO: postings of a period summed by two chosen groupings (Bc02).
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

public class SCE1016BO extends ProcessoMultitec {

	/** The groupings in the order of the screen's two lists, with the posting's column that holds each. */
	private static final String[] NOMES = {"Item", "Nome Abreviado", "Descrição", "Lote", "Série", "Status", "Local", "Entidade", "Movimentação", "Centro de Custo",
			"Documento", "Unidade de Negócio", "Documento/Número/Emissão"};
	private static final String[] COLUNAS = {"ab50codigo", "aa50na", "aa50descr", "bc02lote", "bc02serie", "ab54codigo", "ab19codigo", "ab80codigo", "ab59codigo",
			"ab20codigo", "ab15codigo", "ab36codigo", null};

	/**
	 * Postings chosen, summed by the two groupings (indexes of the screen's lists): quantities in and out, their balance and,
	 * with the parameter LISTAR_VALORES, the costs in and out; groups whose balance is zero only with LISTAR_QUANTIDADE_ZERADA.
	 */
	public JasperPrint getDadosRelatorio(Integer[] mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List tipos, ParametrosWhere criterio, Date dataIni, Date dataFim, Set movimentos, ParametrosWhere local, ParametrosWhere status, ParametrosWhere cc, String loteIni, String loteFim, String serieIni, String serieFim, ParametrosWhere entidade, ParametrosWhere tipoDoc, Integer numIni, Integer numFim, ParametrosWhere unidade, int agrup1, int agrup2, Map<String, Object> parametros) throws Exception {
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		SCEFiltro f = SCEFiltro.lancamentos().itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).armazenamento(status, local, "bc02", loteIni, loteFim, serieIni, serieFim)
				.where(cc).where(entidade).where(tipoDoc).where(unidade).periodo("bc02data", dataIni, dataFim).in("bc02codmov", movimentos);
		if (numIni != null) f.cond("coalesce(bc02num, 0) >= :numIni", "numIni", numIni);
		if (numFim != null) f.cond("coalesce(bc02num, 0) <= :numFim", "numFim", numFim);
		List<Map<String, Object>> lctos = f.consultar("bc02data, bc02id").getLinhas();

		// the columns of the groupings that the postings' query does not bring
		Map<Object, Map<String, Object>> extras = new HashMap<>();
		List<Object> ids = new ArrayList<>();
		for (Map<String, Object> l : lctos) ids.add(l.get("bc02id"));
		if (!ids.isEmpty()) {
			for (Map<String, Object> e : new ConsultaSQL().consultar("SELECT bc02id, aa50na, ab80codigo, ab20codigo, ab36codigo FROM Bc02 INNER JOIN Ab50 ON ab50id = bc02item "
					+ "LEFT JOIN Aa50 ON aa50id = ab50item LEFT JOIN Ab80 ON ab80id = bc02ent LEFT JOIN Ab20 ON ab20id = bc02cc LEFT JOIN Ab36 ON ab36id = bc02un WHERE bc02id IN (:ids)",
					"ids", ids).getLinhas()) {
				extras.put(e.get("bc02id"), e);
			}
		}

		boolean valores = parametros != null && Boolean.TRUE.equals(parametros.get("LISTAR_VALORES"));
		boolean zerados = parametros != null && Boolean.TRUE.equals(parametros.get("LISTAR_QUANTIDADE_ZERADA"));
		int g1 = agrup1 >= 0 && agrup1 < NOMES.length ? agrup1 : 0, g2 = agrup2 >= 0 && agrup2 < NOMES.length ? agrup2 : 3;
		Map<String, Map<String, Object>> grupos = new TreeMap<>();
		for (Map<String, Object> l : lctos) {
			Map<String, Object> e = extras.getOrDefault(l.get("bc02id"), Collections.emptyMap());
			String v1 = valor(g1, l, e), v2 = valor(g2, l, e);
			Map<String, Object> g = grupos.get(v1 + "\u0000" + v2);
			if (g == null) {
				g = new LinkedHashMap<>();
				g.put(NOMES[g1], v1);
				g.put(NOMES[g2], v2);
				g.put("Qtde Entradas", new Decimal(0));
				g.put("Qtde Saídas", new Decimal(0));
				if (valores) {
					g.put("Valor Entradas", new Decimal(0));
					g.put("Valor Saídas", new Decimal(0));
				}
				grupos.put(v1 + "\u0000" + v2, g);
			}
			boolean saida = Integer.valueOf(1).equals(UtilDAO.toInteger(l.get("bc02mov")));
			soma(g, saida ? "Qtde Saídas" : "Qtde Entradas", l.get("bc02qt"));
			if (valores) soma(g, saida ? "Valor Saídas" : "Valor Entradas", l.get("bc02custo"));
		}
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (Map<String, Object> g : grupos.values()) {
			Decimal saldo = ((Decimal) g.get("Qtde Entradas")).subtract((Decimal) g.get("Qtde Saídas"));
			if (!zerados && saldo.compareTo(0) == 0) continue;
			g.put("Saldo", saldo);
			linhas.add(g);
		}
		return ReportUtils.gerarRelatorio("SCE1016R1", parametros, linhas);
	}

	private static String valor(int agrup, Map<String, Object> l, Map<String, Object> extra) {
		if (COLUNAS[agrup] == null) {
			Object data = l.get("bc02data");
			return texto(l.get("ab15codigo")) + " " + texto(l.get("bc02num")) + " " + (data instanceof Date ? new java.text.SimpleDateFormat("dd/MM/yyyy").format((Date) data) : "");
		}
		Object v = l.containsKey(COLUNAS[agrup]) ? l.get(COLUNAS[agrup]) : extra.get(COLUNAS[agrup]);
		if (agrup == 10) return texto(v) + " " + texto(l.get("bc02num"));
		return texto(v);
	}

	private static String texto(Object o) {
		return o == null ? "" : o.toString();
	}

	private static void soma(Map<String, Object> g, String coluna, Object valor) {
		Decimal d = UtilDAO.toDecimal(valor);
		if (d != null) g.put(coluna, ((Decimal) g.get(coluna)).add(d));
	}
}
