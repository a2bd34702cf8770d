// Stand-in for the core library's SCE1017BO: the unit average of the ICMS ST (and its base) charged before, from the entries of a period (Bc02, Bc03).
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

public class SCE1017BO extends ProcessoMultitec {

	/**
	 * By item: the quantity of the entries (bc02mov 0) of the period with the storage filters, the values of the two value
	 * fields chosen (campoBc: base of the ICMS ST, campo: the ICMS ST; bc02vlrN, N the index of its NOMEVALOR parameter) summed
	 * over them and divided by that quantity, and the balance at the end of the period. Items without entries only with
	 * semMovimentacao, items without balance only with saldoZero; named by their short name when nomeAbreviado.
	 */
	public JasperPrint getDadosRelatorio(int mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List<Integer> tipos, ParametrosWhere criterio, ParametrosWhere status, ParametrosWhere local, String loteIni, String loteFim, String serieIni, String serieFim, Date dataIni, Date dataFim, boolean nomeAbreviado, boolean semMovimentacao, boolean saldoZero, Integer campoBc, Integer campo, Map<String, Object> parametros) throws Exception {
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		if (campoBc == null || campo == null) throw new ValidacaoException("Necessário informar os campos de valor do ICMS ST.");
		Map<String, Map<String, Object>> porItem = new TreeMap<>();
		SCEFiltro saldos = SCEFiltro.saldos(dataFim == null ? new Date() : dataFim).itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio)
				.armazenamento(status, local, "bc03", loteIni, loteFim, serieIni, serieFim);
		for (Map<String, Object> l : saldos.consultar("ab50codigo").getLinhas()) {
			soma(linha(porItem, l), "Saldo", l.get("saldo_data"));
		}
		List<Map<String, Object>> entradas = SCEFiltro.lancamentos().itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio)
				.armazenamento(status, local, "bc02", loteIni, loteFim, serieIni, serieFim).periodo("bc02data", dataIni, dataFim).cond("bc02mov = 0").consultar("bc02id").getLinhas();
		Map<Object, Map<String, Object>> valores = new HashMap<>();
		List<Object> ids = new ArrayList<>();
		for (Map<String, Object> l : entradas) ids.add(l.get("bc02id"));
		if (!ids.isEmpty()) {
			for (Map<String, Object> v : new ConsultaSQL().consultar("SELECT bc02id, bc02vlr" + campoBc.intValue() + " AS vlrbc, bc02vlr" + campo.intValue()
					+ " AS vlrst FROM Bc02 WHERE bc02id IN (:ids)", "ids", ids).getLinhas()) {
				valores.put(v.get("bc02id"), v);
			}
		}
		for (Map<String, Object> l : entradas) {
			Map<String, Object> item = linha(porItem, l);
			Map<String, Object> v = valores.getOrDefault(l.get("bc02id"), Collections.emptyMap());
			soma(item, "Qtde Entradas", l.get("bc02qt"));
			soma(item, "bc", v.get("vlrbc"));
			soma(item, "st", v.get("vlrst"));
		}
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (Map<String, Object> item : porItem.values()) {
			Decimal qt = (Decimal) item.get("Qtde Entradas");
			if (!semMovimentacao && qt.compareTo(0) == 0) continue;
			if (!saldoZero && ((Decimal) item.get("Saldo")).compareTo(0) == 0) continue;
			Decimal bc = (Decimal) item.remove("bc"), st = (Decimal) item.remove("st");
			item.put("BC ICMS ST Unit", qt.compareTo(0) == 0 ? new Decimal(0) : bc.divide(qt, 6));
			item.put("ICMS ST Unit", qt.compareTo(0) == 0 ? new Decimal(0) : st.divide(qt, 6));
			Decimal saldo = (Decimal) item.remove("Saldo");
			if (nomeAbreviado) item.put("Descrição", new ConsultaSQL().valorDe("SELECT aa50na FROM Ab50 LEFT JOIN Aa50 ON aa50id = ab50item WHERE ab50codigo = :codigo AND ab50mps = :mps",
					"codigo", item.get("Item"), "mps", item.remove("#mps")));
			else item.remove("#mps");
			item.put("Saldo", saldo);
			linhas.add(item);
		}
		return ReportUtils.gerarRelatorio("SCE1017R1", parametros, linhas);
	}

	private static Map<String, Object> linha(Map<String, Map<String, Object>> porItem, Map<String, Object> l) {
		String chave = l.get("ab50mps") + "/" + l.get("ab50codigo");
		Map<String, Object> item = porItem.get(chave);
		if (item == null) {
			item = new LinkedHashMap<>();
			item.put("Item", l.get("ab50codigo"));
			item.put("Descrição", l.get("aa50descr"));
			item.put("Qtde Entradas", new Decimal(0));
			item.put("bc", new Decimal(0));
			item.put("st", new Decimal(0));
			item.put("Saldo", new Decimal(0));
			item.put("#mps", l.get("ab50mps"));
			porItem.put(chave, item);
		}
		return item;
	}

	private static void soma(Map<String, Object> g, String coluna, Object valor) {
		Decimal d = UtilDAO.toDecimal(valor);
		if (d != null) g.put(coluna, ((Decimal) g.get(coluna)).add(d));
	}
}
