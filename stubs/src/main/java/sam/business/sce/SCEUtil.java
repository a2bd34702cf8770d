// Stand-in helper of the core library's sce business objects: the filters of balances by their quantity and by the item's stock levels.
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

	/** The balances of the filter; without zeros (on the date when the filter has one) unless comZeros. */
	public static JasperPrint semZeros(SCEFiltro f, boolean comZeros, String relatorio, Map<String, Object> parametros, String orderBy) throws Exception {
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (Map<String, Object> l : f.consultar(orderBy).getLinhas()) {
			Decimal q = UtilDAO.toDecimal(l.containsKey("saldo_data") ? l.get("saldo_data") : l.get("bc03qtdatu"));
			if (comZeros || (q != null && q.compareTo(new Decimal(0)) != 0)) linhas.add(l);
		}
		return ReportUtils.gerarRelatorio(relatorio, parametros, linhas);
	}

	/**
	 * Sums the balances of the filter by item and keeps the items above the maximum (ab50estmax), below the minimum
	 * (ab50estmin) or between the minimum and the reorder point (ab50ptoped): ab50codigo, aa50descr, saldo, minimo, ponto, maximo.
	 */
	public static JasperPrint niveis(SCEFiltro f, boolean acimaMaximo, boolean abaixoMinimo, boolean entrePontoMinimo, String relatorio,
			Map<String, Object> parametros) throws Exception {
		Map<String, Map<String, Object>> porItem = new LinkedHashMap<>();
		for (Map<String, Object> l : f.consultar("ab50codigo").getLinhas()) {
			String codigo = (String) l.get("ab50codigo");
			Map<String, Object> item = porItem.get(codigo);
			if (item == null) {
				item = new LinkedHashMap<>();
				item.put("ab50codigo", codigo);
				item.put("aa50descr", l.get("aa50descr"));
				item.put("saldo", new Decimal(0));
				porItem.put(codigo, item);
			}
			Decimal q = UtilDAO.toDecimal(l.containsKey("saldo_data") ? l.get("saldo_data") : l.get("bc03qtdatu"));
			if (q != null) item.put("saldo", ((Decimal) item.get("saldo")).add(q));
		}
		List<Map<String, Object>> linhas = new ArrayList<>();
		sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();
		for (Map<String, Object> item : porItem.values()) {
			Map<String, Object> niveis = new HashMap<>();
			sam.types.ListResultSet rs = sql.consultar("SELECT ab50estmin, ab50ptoped, ab50estmax FROM Ab50 WHERE ab50codigo = :codigo", "codigo", item.get("ab50codigo"));
			if (rs.size() > 0) niveis = rs.getLinhas().get(0);
			Decimal saldo = (Decimal) item.get("saldo");
			Decimal min = UtilDAO.toDecimal(niveis.get("ab50estmin")), ponto = UtilDAO.toDecimal(niveis.get("ab50ptoped")), max = UtilDAO.toDecimal(niveis.get("ab50estmax"));
			boolean entra = acimaMaximo ? max != null && saldo.compareTo(max) > 0
					: abaixoMinimo ? min != null && saldo.compareTo(min) < 0
					: entrePontoMinimo && min != null && ponto != null && saldo.compareTo(min) >= 0 && saldo.compareTo(ponto) <= 0;
			if (!entra) continue;
			item.put("minimo", min);
			item.put("ponto", ponto);
			item.put("maximo", max);
			linhas.add(item);
		}
		return ReportUtils.gerarRelatorio(relatorio, parametros, linhas);
	}
}
