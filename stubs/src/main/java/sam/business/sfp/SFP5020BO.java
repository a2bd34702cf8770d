// Stand-in for the core library's SFP5020BO: the financial record: per worker and event of the filters, the values of each month of the year in the months chosen (a vacation's in the month of its payment) and their total.
package sam.business.sfp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SFP5020BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioFichaFinanceira(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb93, Integer ano, int mesIni, int mesFim, Set<Integer> tiposTrab, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(true, whereAb83, whereAb20, whereAb98, whereAb93);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		// a vacation's value files (type 3, dated by the enjoyment's months) count in the month of their payment, as its receipt (SFP1010) finds them
		String data = "CASE WHEN fb01.fb01tipo = 3 THEN fb01.fb01dtpgto ELSE fb01.fb01dtcalc END";
		w.addWhere("AND", "EXTRACT(YEAR FROM " + data + ") = :anoFicha AND EXTRACT(MONTH FROM " + data + ") BETWEEN :mesIni AND :mesFim",
				new String[] { "anoFicha", "mesIni", "mesFim" }, new Object[] { ano, mesIni, mesFim });
		StringBuilder sel = new StringBuilder("ab83.ab83codigo, ab83.ab83nome, ab93.ab93codigo, ab93.ab93nome");
		List<String> cols = new ArrayList<>(java.util.Arrays.asList("Trabalhador", "ab83codigo", "Nome", "ab83nome", "Evento", "ab93codigo", "Descrição", "ab93nome"));
		for (int m = mesIni; m <= mesFim; m++) {
			sel.append(", SUM(CASE WHEN EXTRACT(MONTH FROM " + data + ") = " + m + " THEN fb011.fb011valor ELSE 0 END) AS m" + m);
			cols.add(String.format("%02d", m));
			cols.add("m" + m);
		}
		sel.append(", SUM(fb011.fb011valor) AS total");
		cols.add("Total");
		cols.add("total");
		return RelatorioSFP.gera("SFP5020", parametros, sel.toString(), RelatorioSFP.VALORES, w,
				"GROUP BY ab83.ab83codigo, ab83.ab83nome, ab93.ab93codigo, ab93.ab93nome ORDER BY ab83.ab83codigo, ab93.ab93codigo", cols.toArray(new String[0]));
	}
}
