// Stand-in for the core library's SFP1012BO: the vacations and bonuses paid: the net vacation and bonus events in the vacation value files (type 3) paid in the period (their payment date, fb01dtpgto).
package sam.business.sfp;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SFP1012BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioFeriasPagas(ParametrosWhere whereAb83, ParametrosWhere whereAb20, Date dataIni, Date dataFim, int ordem, String feriasLiquida, String abonoLiquido, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(true, whereAb83, whereAb20);
		RelatorioSFP.periodo(w, "fb01.fb01dtpgto", dataIni, dataFim);
		RelatorioSFP.em(w, "ab93.ab93codigo", java.util.Arrays.asList(feriasLiquida, abonoLiquido));
		return RelatorioSFP.gera("SFP1012", parametros, "ab83.ab83codigo, ab83.ab83nome, ab20.ab20codigo, ab93.ab93codigo, ab93.ab93nome, ab93.ab93tipo, fb01.fb01dtpgto, fb01.fb01tipo, fb011.fb011ref, fb011.fb011valor", RelatorioSFP.VALORES, w, "ORDER BY " + (ordem == 0 ? "ab83.ab83codigo" : ordem == 1 ? "ab83.ab83nome" : "ab20.ab20codigo, ab83.ab83codigo") + ", fb01.fb01dtpgto, ab93.ab93codigo", "Trabalhador", "ab83codigo", "Nome", "ab83nome", "C.Custo", "ab20codigo", "Evento", "ab93codigo", "Descrição", "ab93nome", "Data", "fb01dtpgto", "Referência", "fb011ref", "Valor", "fb011valor");
	}
}
