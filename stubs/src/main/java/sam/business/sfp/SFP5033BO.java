// Stand-in for the core library's SFP5033BO: the values per CAE: the sum per event of the value files of the period of the filters (the CAE range, Ab92, holds no tie to events in the records).
package sam.business.sfp;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SFP5033BO extends ProcessoMultitec {

	public JasperPrint getDadosRelacaoDeValoresPorCAE(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb92, ParametrosWhere whereAb96, Date dataIni, Date dataFim, Set<Integer> tiposTrab, Set<Integer> tiposCalc, boolean periodoCalculo, int ordem, int detalhe, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(true, whereAb83, whereAb20, whereAb98, whereAb96);
		RelatorioSFP.periodo(w, periodoCalculo ? "fb01.fb01dtcalc" : "fb01.fb01dtpgto", dataIni, dataFim);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		RelatorioSFP.em(w, "fb01.fb01tipo", tiposCalc);
		return RelatorioSFP.gera("SFP5033", parametros, "ab93.ab93codigo, ab93.ab93nome, SUM(fb011.fb011ref) AS ref, SUM(fb011.fb011valor) AS valor", RelatorioSFP.VALORES, w,
				"GROUP BY ab93.ab93codigo, ab93.ab93nome ORDER BY ab93.ab93codigo", "Evento", "ab93codigo", "Descrição", "ab93nome", "Referência", "ref", "Valor", "valor");
	}
}
