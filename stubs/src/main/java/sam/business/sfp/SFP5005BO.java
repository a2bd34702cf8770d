// Stand-in for the core library's SFP5005BO: the cheques: per worker of the filters the sum of the given (net) events of the value files paid in the period.
package sam.business.sfp;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SFP5005BO extends ProcessoMultitec {

	public JasperPrint getDadosEmissaoCheques(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, Set<Integer> tiposTrab, Set<Integer> tiposCalc, Set<String> eventos, Date dataIni, Date dataFim, int ordem, Long idAb45, String caminhoIDM, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(true, whereAb83, whereAb20, whereAb98);
		RelatorioSFP.periodo(w, "fb01.fb01dtpgto", dataIni, dataFim);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		RelatorioSFP.em(w, "fb01.fb01tipo", tiposCalc);
		RelatorioSFP.em(w, "ab93.ab93codigo", eventos);
		RelatorioSFP.igual(w, "ab83.ab45", idAb45);
		return RelatorioSFP.gera("SFP5005", parametros, "ab83.ab83codigo, ab83.ab83nome, SUM(fb011.fb011valor) AS valor", RelatorioSFP.VALORES, w,
				"GROUP BY ab83.ab83codigo, ab83.ab83nome, ab20.ab20codigo, ab45.ab45codigo ORDER BY " + (ordem == 0 ? "ab83.ab83codigo" : ordem == 1 ? "ab83.ab83nome" : ordem == 2 ? "ab20.ab20codigo, ab83.ab83codigo" : "ab45.ab45codigo, ab83.ab83codigo"), "Trabalhador", "ab83codigo", "Favorecido", "ab83nome", "Valor", "valor");
	}
}
