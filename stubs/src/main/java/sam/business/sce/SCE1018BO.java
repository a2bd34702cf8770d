// Stand-in for the core library's SCE1018BO: analysis of the items' movement in a period: entries, exits and balance, by item or by item and month (Bc02, Bc03).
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

public class SCE1018BO extends ProcessoMultitec {

	/**
	 * By item (and month with mensal): the quantities in and out of the postings of the period and movement codes chosen, their
	 * average entry cost (precos), the balance on the balance date and, with niveis, the item's minimum, reorder point and maximum.
	 * Items without postings in the period only with semMovimentacao; named by their short name when nomeAbreviado.
	 */
	public JasperPrint getDadosRelatorio(Integer[] mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List tipos, ParametrosWhere criterio, Date dataIni, Date dataFim, Set movimentos, ParametrosWhere status, ParametrosWhere local, String loteIni, String loteFim, String serieIni, String serieFim, Date dataSaldo, boolean mensal, boolean niveis, boolean precos, boolean nomeAbreviado, boolean semMovimentacao, Map<String, Object> parametros) throws Exception {
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		// the screen gives the period as months (MM/yyyy): it runs to the end of the final month
		dataFim = SCEFiltro.fimDoMes(dataFim);
		Date dataDoSaldo = dataSaldo != null ? dataSaldo : dataFim != null ? dataFim : new Date();
		Map<String, Decimal> saldos = new HashMap<>();
		Map<String, Map<String, Object>> itensVistos = new TreeMap<>();
		for (Map<String, Object> l : SCEFiltro.saldos(dataDoSaldo).itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio)
				.armazenamento(status, local, "bc03", loteIni, loteFim, serieIni, serieFim).consultar("ab50codigo").getLinhas()) {
			String chave = l.get("ab50mps") + "/" + l.get("ab50codigo");
			itensVistos.putIfAbsent(chave, l);
			Decimal q = UtilDAO.toDecimal(l.get("saldo_data"));
			saldos.put(chave, saldos.getOrDefault(chave, new Decimal(0)).add(q == null ? new Decimal(0) : q));
		}
		java.text.SimpleDateFormat mes = new java.text.SimpleDateFormat("MM/yyyy");
		Map<String, Map<String, Object>> grupos = new TreeMap<>();
		for (Map<String, Object> l : SCEFiltro.lancamentos().itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio)
				.armazenamento(status, local, "bc02", loteIni, loteFim, serieIni, serieFim).periodo("bc02data", dataIni, dataFim).in("bc02codmov", movimentos)
				.consultar("ab50codigo, bc02data, bc02id").getLinhas()) {
			String item = l.get("ab50mps") + "/" + l.get("ab50codigo");
			itensVistos.putIfAbsent(item, l);
			Date data = UtilDAO.toDate(l.get("bc02data"));
			String chave = item + (mensal && data != null ? "\u0000" + new java.text.SimpleDateFormat("yyyyMM").format(data) : "");
			Map<String, Object> g = grupos.get(chave);
			if (g == null) {
				g = linha(l, mensal && data != null ? mes.format(data) : null);
				grupos.put(chave, g);
			}
			boolean saida = Integer.valueOf(1).equals(UtilDAO.toInteger(l.get("bc02mov")));
			soma(g, saida ? "Saídas" : "Entradas", l.get("bc02qt"));
			if (!saida) soma(g, "custo", l.get("bc02custo"));
		}
		if (semMovimentacao) {
			for (Map.Entry<String, Map<String, Object>> e : itensVistos.entrySet()) {
				boolean tem = false;
				for (String chave : grupos.keySet()) tem |= chave.equals(e.getKey()) || chave.startsWith(e.getKey() + "\u0000");
				if (!tem) grupos.put(e.getKey(), linha(e.getValue(), null));
			}
		}
		ConsultaSQL sql = new ConsultaSQL();
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (Map.Entry<String, Map<String, Object>> e : grupos.entrySet()) {
			Map<String, Object> g = e.getValue();
			String item = e.getKey().split("\u0000")[0];
			Decimal custo = (Decimal) g.remove("custo"), entradas = (Decimal) g.get("Entradas");
			if (precos) g.put("Custo Médio Entradas", entradas.compareTo(0) == 0 ? new Decimal(0) : custo.divide(entradas, 6));
			g.put("Saldo", saldos.getOrDefault(item, new Decimal(0)));
			if (nomeAbreviado) g.put("Descrição", sql.valorDe("SELECT aa50na FROM Ab50 LEFT JOIN Aa50 ON aa50id = ab50item WHERE ab50codigo = :codigo AND ab50mps = :mps",
					"codigo", g.get("Item"), "mps", Integer.valueOf(item.substring(0, item.indexOf('/')))));
			if (niveis) {
				Map<String, Object> n = sql.consultar("SELECT ab50estmin, ab50ptoped, ab50estmax FROM Ab50 WHERE ab50codigo = :codigo AND " + sam.dao.cas.UtilDAO.whereEmpresa(sam.vo.cgs.Ab50.class, "Ab50"),
						"codigo", g.get("Item"), "empresa", sam.dao.kernel.RootDAO.idEmpresa(sam.vo.cgs.Ab50.class)).getLinhas().stream().findFirst().orElse(Collections.emptyMap());
				g.put("Mínimo", UtilDAO.toDecimal(n.get("ab50estmin")));
				g.put("Ponto de Pedido", UtilDAO.toDecimal(n.get("ab50ptoped")));
				g.put("Máximo", UtilDAO.toDecimal(n.get("ab50estmax")));
			}
			linhas.add(g);
		}
		return ReportUtils.gerarRelatorio("SCE1018R1", parametros, linhas);
	}

	private static Map<String, Object> linha(Map<String, Object> l, String mes) {
		Map<String, Object> g = new LinkedHashMap<>();
		g.put("Item", l.get("ab50codigo"));
		g.put("Descrição", l.get("aa50descr"));
		if (mes != null) g.put("Mês", mes);
		g.put("Entradas", new Decimal(0));
		g.put("Saídas", new Decimal(0));
		g.put("custo", new Decimal(0));
		return g;
	}

	private static void soma(Map<String, Object> g, String coluna, Object valor) {
		Decimal d = UtilDAO.toDecimal(valor);
		if (d != null) g.put(coluna, ((Decimal) g.get(coluna)).add(d));
	}
}
