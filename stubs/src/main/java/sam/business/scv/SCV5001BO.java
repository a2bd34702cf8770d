// Stand-in for the core library's SCV5001BO: the orders (Ea01 of purchase, oper 2, or sale, oper 3) of the filters with their items and the four value columns the screen chose.
package sam.business.scv;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.srf.Ea01;

public class SCV5001BO extends ProcessoMultitec {

	/** When set, the summed lines are one per item (the items' summary of SCV5002BO) instead of one per order. */
	boolean resumoPorItem;

	/**
	 * The not cancelled orders of the operation and filters (their items in the table Ea011, the entity's state through Aa601/Aa60) whose
	 * attendance is one of those checked (none checked keeps all) and whose items' client order (ea011pedcli) holds the text given. Each
	 * line is an item with the four columns (valor1..valor4 as "expression AS valorOriginalN", named nome1..nome4, rounded to their
	 * decimals); resumidoSemItens gives one line per order with the sums instead. modo 2 orders by the items' delivery date, 3 by the
	 * entity's state, else by order; ordem sorts the items of an order (0 sequence, 1 code, 2 description). Without zeradosNegativos the
	 * items whose first column is zero or less are left out. The columns to totalize get a closing total line. plano keeps the
	 * items without (0) or with (1) a production plan line (ea011.ba011), 2 both. A net column (liq1..liq4) holds the share of the value of
	 * the item's quantity not yet attended by the not cancelled documents that came from the order (ea011docult, same item).
	 */
	public JasperPrint getDadosRelatorio(boolean compra, ParametrosWhere whereAb15, Integer numIni, Integer numFim, Date emisIni, Date emisFim,
			ParametrosWhere whereAa60, Integer[] mps, ParametrosWhere whereAb50, ParametrosWhere whereEnt, ParametrosWhere whereRep0,
			ParametrosWhere whereRep1, ParametrosWhere whereRep2, ParametrosWhere whereRep3, ParametrosWhere whereRep4, ParametrosWhere whereAb18,
			ParametrosWhere whereEntrega, ParametrosWhere whereVenc, ParametrosWhere whereDesbloq, ParametrosWhere whereAtrel, ParametrosWhere whereAprov,
			boolean resumidoSemItens, String valor1, String valor2, String valor3, String valor4, String campo1, String campo2, String campo3,
			String campo4, Integer casas1, Integer casas2, Integer casas3, Integer casas4, String nome1, String nome2, String nome3, String nome4,
			boolean tot1, boolean tot2, boolean tot3, boolean tot4, boolean liq1, boolean liq2, boolean liq3, boolean liq4, boolean naoAtendidos,
			boolean parcial, boolean total, int modo, int ordem, ParametrosWhere criterioEnt, ParametrosWhere criterioItem, boolean zeradosNegativos,
			int plano, String pedCliente, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = SCVUtil.wherePedidos(null, "", compra);
		SCVUtil.atendimento(w, "", naoAtendidos, parcial, total);
		SCVUtil.filtrosPedidos(w, "", whereAb15, numIni, numFim, emisIni, emisFim, mps, whereAb50, whereEnt, whereRep0, whereRep1, whereRep2, whereRep3, whereRep4, whereAb18);
		SCVUtil.e(w, whereAa60);
		SCVUtil.e(w, whereEntrega);
		SCVUtil.e(w, whereVenc);
		SCVUtil.e(w, whereDesbloq);
		SCVUtil.e(w, whereAtrel);
		SCVUtil.e(w, whereAprov);
		SCVUtil.e(w, criterioEnt);
		SCVUtil.e(w, criterioItem);
		if (pedCliente != null && pedCliente.trim().length() > 0) w.addWhere("AND", "ea011pedcli LIKE :pedCli", "pedCli", "%" + pedCliente.trim() + "%");
		if (plano == 0 || plano == 1) w.addWhere("AND", "Ea011.ba011 IS " + (plano == 0 ? "" : "NOT ") + "NULL");
		String[] nomes = {nome(nome1, 1), nome(nome2, 2), nome(nome3, 3), nome(nome4, 4)};
		Integer[] casas = {casas1, casas2, casas3, casas4};
		boolean[] tot = {tot1, tot2, tot3, tot4};
		String ordemItem = ordem == 1 ? "ab50codigo" : ordem == 2 ? "aa50descr" : "ea011seq";
		String ordemPed = resumoPorItem ? "ab50codigo" : modo == 2 ? "ea011dtentrega, ab15codigo, ea01num" : modo == 3 ? "aa60uf, ab15codigo, ea01num" : "ab15codigo, ea01num";
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		Map<String, Map<String, Object>> porPedido = new LinkedHashMap<String, Map<String, Object>>();
		Decimal[] totais = {new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0)};
		boolean[] liq = {liq1, liq2, liq3, liq4};
		String colQtd = SCVUtil.colunaValorDoc("CAMPODOCQTDE", 0);
		for (Map<String, Object> r : SCVUtil.linhas("SELECT ab15codigo, ea01num, ea01dtemis, ab80.ab80codigo AS entidade, aa80na, aa60uf, ab50codigo, aa50descr, ea011dtentrega, "
				+ "Ea011." + colQtd + " AS qtdpedida, (SELECT SUM(ent." + colQtd + ") FROM Ea011 ent INNER JOIN Ea01 doc ON ent.ea011doc = doc.ea01id WHERE ent.ea011docult = Ea01.ea01id "
				+ "AND ent.ea011item = Ea011.ea011item AND doc.ea01id <> Ea01.ea01id AND doc.ea01cancdata IS NULL) AS atendida, "
				+ coluna(valor1, 1) + ", " + coluna(valor2, 2) + ", " + coluna(valor3, 3) + ", " + coluna(valor4, 4) + " "
				+ "FROM Ea01 INNER JOIN Ab15 ON ea01tipo = ab15id LEFT JOIN Ab80 ab80 ON ea01ent = ab80.ab80id LEFT JOIN Aa80 ON ab80.ab80ent = aa80id "
				+ "LEFT JOIN Aa601 ON aa80municipio = aa601id LEFT JOIN Aa60 ON aa601uf = aa60id "
				+ SCVUtil.joinRepresentantes("")
				+ "INNER JOIN Ea011 ON ea011doc = ea01id LEFT JOIN Ab50 ON ea011item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ab18 ON ea01pcd = ab18id "
				+ "WHERE " + w.getWhere() + " ORDER BY " + ordemPed + ", " + ordemItem + ", ea011id", w)) {
			Decimal[] v = new Decimal[4];
			for (int i = 0; i < 4; i++) {
				Object o = r.get("valororiginal" + (i + 1));
				v[i] = o == null ? new Decimal(0) : new Decimal(o.toString());
				// net: the share of the item's quantity not yet attended by the documents that came from the order
				Decimal qtd = r.get("qtdpedida") == null ? new Decimal(0) : new Decimal(r.get("qtdpedida").toString());
				if (liq[i] && r.get("atendida") != null && qtd.signum() != 0) {
					Decimal aberta = qtd.subtract(new Decimal(r.get("atendida").toString()));
					v[i] = v[i].multiply(aberta.signum() < 0 ? new Decimal(0) : aberta).divide(qtd, java.math.MathContext.DECIMAL64);
				}
				v[i] = v[i].round(casas[i] == null ? 2 : casas[i].intValue());
			}
			if (!zeradosNegativos && v[0].compareTo(new Decimal(0)) <= 0) continue;
			Map<String, Object> l;
			if (resumidoSemItens) {
				String chave = resumoPorItem ? String.valueOf(r.get("ab50codigo")) : r.get("ab15codigo") + "|" + r.get("ea01num");
				l = porPedido.get(chave);
				if (l == null) {
					l = resumoPorItem ? new LinkedHashMap<String, Object>() : cabecalho(r);
					if (resumoPorItem) {
						l.put("Item", r.get("ab50codigo"));
						l.put("Descrição", r.get("aa50descr"));
					}
					for (int i = 0; i < 4; i++) l.put(nomes[i], new Decimal(0));
					porPedido.put(chave, l);
					linhas.add(l);
				}
				for (int i = 0; i < 4; i++) l.put(nomes[i], ((Decimal) l.get(nomes[i])).sum(v[i]));
			} else {
				l = cabecalho(r);
				l.put("Item", r.get("ab50codigo"));
				l.put("Descrição", r.get("aa50descr"));
				l.put("Entrega", r.get("ea011dtentrega"));
				for (int i = 0; i < 4; i++) l.put(nomes[i], v[i]);
				linhas.add(l);
			}
			for (int i = 0; i < 4; i++) totais[i] = totais[i].sum(v[i]);
		}
		if (tot1 || tot2 || tot3 || tot4) {
			Map<String, Object> l = new LinkedHashMap<String, Object>();
			l.put(resumoPorItem ? "Item" : "Tipo", "Total");
			for (int i = 0; i < 4; i++) if (tot[i]) l.put(nomes[i], totais[i]);
			linhas.add(l);
		}
		return SCVUtil.relatorio(compra ? "Pedidos de Compra" : "Pedidos de Venda", parametros, linhas);
	}

	private static Map<String, Object> cabecalho(Map<String, Object> r) {
		Map<String, Object> l = SCVUtil.cabecalhoPedido(r);
		l.put("UF", r.get("aa60uf"));
		return l;
	}

	/** The column as the screen gave it ("expression AS valorOriginalN"), or zero under that name when none was chosen. */
	private static String coluna(String valor, int n) {
		return valor == null || valor.trim().length() == 0 ? "0.0 AS valorOriginal" + n : valor;
	}

	private static String nome(String nome, int n) {
		return nome == null || nome.trim().length() == 0 ? "Valor " + n : nome;
	}
}
