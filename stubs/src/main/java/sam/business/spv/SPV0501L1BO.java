// Stand-in for the core library's SPV0501L1BO (point of sale: report of the vouchers, Ab39).
package sam.business.spv;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab39;

public class SPV0501L1BO extends ProcessoMultitec {

	/** One line per voucher of the number and issue ranges, payment filter and entity range; by entity first when agrupar. */
	public JasperPrint getDadosRelatorio(Integer numIni, Integer numFim, Date emisIni, Date emisFim, ParametrosWhere wherePgto, ParametrosWhere whereAb80, boolean agrupar,
			Map<String, Object> parametros) throws Exception {
		FiltroSQL f = new FiltroSQL("SELECT ab39num, ab39emis, ab39pagto, ab39valor, ab39consumidor, ab39obs, ab80codigo, aa80na FROM Ab39 LEFT JOIN Ab80 ON ab80id = ab39ent "
				+ "LEFT JOIN Aa80 ON aa80id = ab80ent WHERE true" + RootDAO.getWherePadrao("AND", Ab39.class, null)).e(wherePgto).e(whereAb80);
		if (numIni != null) f.e("ab39num >= :ni", "ni", numIni);
		if (numFim != null) f.e("ab39num <= :nf", "nf", numFim);
		if (emisIni != null) f.e("ab39emis >= :ei", "ei", emisIni);
		if (emisFim != null) f.e("ab39emis <= :ef", "ef", emisFim);
		f.mais(agrupar ? "ORDER BY ab80codigo, ab39num" : "ORDER BY ab39num");
		ListResultSet rs = new ConsultaSQL().consultar(f.getSql(), f.getParametros());
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Número", rs.getInteger(i, "ab39num"));
			l.put("Emissão", rs.getDate(i, "ab39emis"));
			l.put("Pagamento", rs.getDate(i, "ab39pagto"));
			l.put("Entidade", rs.getString(i, "ab80codigo"));
			l.put("Nome", rs.getString(i, "aa80na"));
			l.put("Consumidor", rs.getString(i, "ab39consumidor"));
			l.put("Valor", rs.getDecimal(i, "ab39valor"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SPV0501L1", parametros, linhas);
	}
}
