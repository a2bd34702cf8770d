// Stand-in helper of the core library's sce business objects: the balances of the items against their stock levels.
package sam.business.sce;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;

public class SCEUtil {

	/**
	 * Sums the balances of the filter by item and keeps the items whose available stock (the balance, with the open purchase orders less
	 * the open sale orders when pedidosNaAnalise) is above the maximum (ab50estmax), below the minimum (ab50estmin) or between the minimum
	 * and the reorder point (ab50ptoped); items without balance only when saldoZero. Each line: ab50codigo, its short name or description
	 * (nomeAbreviado), saldo, the open purchase and sale orders when asked, minimo, ponto, maximo and the suggestion to supply the level
	 * chosen (suprir: 0 minimum, 1 safety stock, 2 reorder point, 3 maximum) from the available stock.
	 */
	public static JasperPrint niveis(SCEFiltro f, boolean acimaMaximo, boolean abaixoMinimo, boolean entrePontoMinimo, boolean nomeAbreviado, boolean saldoZero,
			boolean pedidosCompra, boolean pedidosVenda, Integer suprir, boolean pedidosNaAnalise, String relatorio, Map<String, Object> parametros) throws Exception {
		Map<String, Map<String, Object>> porItem = new LinkedHashMap<>();
		for (Map<String, Object> l : f.consultar("ab50codigo").getLinhas()) {
			String chave = l.get("ab50mps") + "/" + l.get("ab50codigo");
			Map<String, Object> item = porItem.get(chave);
			if (item == null) {
				item = new LinkedHashMap<>();
				item.put("ab50codigo", l.get("ab50codigo"));
				item.put("ab50mps", l.get("ab50mps"));
				item.put("saldo", new Decimal(0));
				porItem.put(chave, item);
			}
			Decimal q = UtilDAO.toDecimal(l.containsKey("saldo_data") ? l.get("saldo_data") : l.get("bc03qtdatu"));
			if (q != null) item.put("saldo", ((Decimal) item.get("saldo")).add(q));
		}
		List<Map<String, Object>> linhas = new ArrayList<>();
		sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();
		for (Map<String, Object> item : porItem.values()) {
			Map<String, Object> niveis = new HashMap<>();
			sam.types.ListResultSet rs = sql.consultar("SELECT aa50na, aa50descr, ab50estmin, ab50estseg, ab50ptoped, ab50estmax FROM Ab50 LEFT JOIN Aa50 ON aa50id = ab50item "
					+ "WHERE ab50codigo = :codigo AND ab50mps = :mps", "codigo", item.get("ab50codigo"), "mps", item.get("ab50mps"));
			if (rs.size() > 0) niveis = rs.getLinhas().get(0);
			Decimal saldo = (Decimal) item.get("saldo");
			if (!saldoZero && saldo.compareTo(new Decimal(0)) == 0) continue;
			Decimal compra = pedidosCompra || pedidosNaAnalise ? SCE1007BO.pedidos(sql, item, 2) : new Decimal(0);
			Decimal venda = pedidosVenda || pedidosNaAnalise ? SCE1007BO.pedidos(sql, item, 3) : new Decimal(0);
			Decimal disponivel = pedidosNaAnalise ? saldo.add(compra).subtract(venda) : saldo;
			Decimal min = UtilDAO.toDecimal(niveis.get("ab50estmin")), ponto = UtilDAO.toDecimal(niveis.get("ab50ptoped")), max = UtilDAO.toDecimal(niveis.get("ab50estmax"));
			boolean entra = acimaMaximo ? max != null && disponivel.compareTo(max) > 0
					: abaixoMinimo ? min != null && disponivel.compareTo(min) < 0
					: entrePontoMinimo && min != null && ponto != null && disponivel.compareTo(min) >= 0 && disponivel.compareTo(ponto) <= 0;
			if (!entra) continue;
			Map<String, Object> linha = new LinkedHashMap<>();
			linha.put("ab50codigo", item.get("ab50codigo"));
			linha.put("descricao", niveis.get(nomeAbreviado ? "aa50na" : "aa50descr"));
			linha.put("saldo", saldo);
			if (pedidosCompra) linha.put("pedidosCompra", compra);
			if (pedidosVenda) linha.put("pedidosVenda", venda);
			linha.put("minimo", min);
			linha.put("ponto", ponto);
			linha.put("maximo", max);
			int s = suprir == null ? 0 : suprir;
			Decimal nivel = UtilDAO.toDecimal(niveis.get(s == 1 ? "ab50estseg" : s == 2 ? "ab50ptoped" : s == 3 ? "ab50estmax" : "ab50estmin"));
			Decimal sugestao = nivel == null ? new Decimal(0) : nivel.subtract(disponivel);
			linha.put("sugestao", sugestao.signum() < 0 ? new Decimal(0) : sugestao);
			linhas.add(linha);
		}
		return ReportUtils.gerarRelatorio(relatorio, parametros, linhas);
	}

	/**
	 * The lines (ordered by item code, each item's with its kind under "#mps"; the lines without it follow their item) with a total line after each group of the grades ticked (graus[0]
	 * grade 1 ...): a grade's group is the items whose code starts with the same digits of that grade (AB50 parameters QTGRAUMAT/PROD/SERV
	 * and QTDIGMAT1.., as CGS0602 builds the codes); the total line names the group's code and its register's description and sums the
	 * columns given. The kind key leaves the lines.
	 */
	public static List<Map<String, Object>> totaisPorGrau(List<Map<String, Object>> linhas, String colunaCodigo, String colunaDescricao, boolean[] graus, String... somas) {
		sam.dao.cgs.Ab01DAO ab01 = sam.dao.kernel.RootDAO.factory.getAb01DAO();
		String[] tipos = {"MAT", "PROD", "SERV"};
		List<Map<String, Object>> resultado = new ArrayList<>();
		Map<Integer, Map<String, Object>> abertos = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
		sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();
		for (Map<String, Object> l : linhas) {
			if (!l.containsKey("#mps")) {
				// a line under the item (e.g. its movement codes) follows it as it is
				resultado.add(l);
				continue;
			}
			Integer mps = UtilDAO.toInteger(l.remove("#mps"));
			String codigo = String.valueOf(l.get(colunaCodigo));
			String tipo = tipos[mps == null || mps < 0 || mps > 2 ? 0 : mps];
			Decimal qtGraus = ab01.findOneDecimalByCcp("QTGRAU" + tipo, "AB50");
			int digitos = 0;
			for (int g = 1; qtGraus != null && g < qtGraus.intValue() && g <= graus.length; g++) {
				Decimal d = ab01.findOneDecimalByCcp("QTDIG" + tipo + g, "AB50");
				digitos += d == null ? 0 : d.intValue();
				Map<String, Object> total = abertos.get(g);
				String grupo = codigo.length() >= digitos ? codigo.substring(0, digitos) : codigo;
				if (!graus[g - 1]) continue;
				if (total != null && !grupo.equals(total.get(colunaCodigo))) {
					fecha(abertos, g, resultado);
					total = null;
				}
				if (total == null) {
					total = new LinkedHashMap<>();
					total.put(colunaCodigo, grupo);
					total.put(colunaDescricao, sql.valorDe("SELECT aa50descr FROM Ab50 LEFT JOIN Aa50 ON aa50id = ab50item WHERE ab50codigo = :c AND ab50mps = :mps ORDER BY ab50id",
							"c", grupo, "mps", mps));
					for (String k : somas) if (l.containsKey(k)) total.put(k, new Decimal(0));
					abertos.put(g, total);
				}
				for (String k : somas) {
					Decimal v = UtilDAO.toDecimal(l.get(k));
					if (v != null && total.containsKey(k)) total.put(k, ((Decimal) total.get(k)).add(v));
				}
			}
			resultado.add(l);
		}
		fecha(abertos, 1, resultado);
		return resultado;
	}

	/** Adds the open totals of the grade and the ones below it (inner first) and closes them. */
	private static void fecha(Map<Integer, Map<String, Object>> abertos, int grau, List<Map<String, Object>> resultado) {
		for (java.util.Iterator<Map.Entry<Integer, Map<String, Object>>> it = abertos.entrySet().iterator(); it.hasNext();) {
			Map.Entry<Integer, Map<String, Object>> e = it.next();
			if (e.getKey() < grau) continue;
			resultado.add(e.getValue());
			it.remove();
		}
	}
}

