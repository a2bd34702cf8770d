// Stand-in for the core library's SFP5006BO: the values per cost centre: the sum per cost centre and event of the value files of the period of the filters (detail 0: per event, else per worker too).
package sam.business.sfp;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SFP5006BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioRelacaoValoresPorCentroDeCusto(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb96, Date dataIni, Date dataFim, Set<Integer> tiposTrab, Set<Integer> tiposCalc, int detalhe, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(true, whereAb83, whereAb20, whereAb98, whereAb96);
		RelatorioSFP.periodo(w, "fb01.fb01dtcalc", dataIni, dataFim);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		RelatorioSFP.em(w, "fb01.fb01tipo", tiposCalc);
		if (detalhe == 0) {
			return RelatorioSFP.gera("SFP5006", parametros, "ab20.ab20codigo, ab20.ab20nome, ab93.ab93codigo, ab93.ab93nome, SUM(fb011.fb011ref) AS ref, SUM(fb011.fb011valor) AS valor",
					RelatorioSFP.VALORES, w, "GROUP BY ab20.ab20codigo, ab20.ab20nome, ab93.ab93codigo, ab93.ab93nome ORDER BY ab20.ab20codigo, ab93.ab93codigo",
					"C.Custo", "ab20codigo", "Nome", "ab20nome", "Evento", "ab93codigo", "Descrição", "ab93nome", "Referência", "ref", "Valor", "valor");
		}
		return RelatorioSFP.gera("SFP5006", parametros, "ab20.ab20codigo, ab83.ab83codigo, ab83.ab83nome, ab93.ab93codigo, ab93.ab93nome, SUM(fb011.fb011ref) AS ref, SUM(fb011.fb011valor) AS valor",
				RelatorioSFP.VALORES, w, "GROUP BY ab20.ab20codigo, ab83.ab83codigo, ab83.ab83nome, ab93.ab93codigo, ab93.ab93nome ORDER BY ab20.ab20codigo, ab83.ab83codigo, ab93.ab93codigo",
				"C.Custo", "ab20codigo", "Trabalhador", "ab83codigo", "Nome", "ab83nome", "Evento", "ab93codigo", "Descrição", "ab93nome", "Referência", "ref", "Valor", "valor");
	}
}
