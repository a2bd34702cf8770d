// Stand-in for the core library's SFP5002BO: the payslips: the values of the value files of the period of the workers of the filters, by worker and event: yields and deductions, the net events as the paid ones, and the bases and contributions asked, in the template file the screen gives (its path; the columnar layout when it is missing).
package sam.business.sfp;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SFP5002BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioReciboPagamento(String caminhoRelatorio, ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb96, ParametrosWhere whereCriterio, Date dataIni, Date dataFim, Set<Integer> tiposTrab, Set<Integer> tiposCalc, int ordem, String eveFeriasLiquida, String eveFeriasPagas, String eveAbonoLiquido, String eveAbonoPago, String eveAd13Liquido, String eveAd13Pago, String eveResLiquida, String eveResPaga, String eveFerNaoImpr, List<String> eventosIncidencias, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(true, whereAb83, whereAb20, whereAb98, whereAb96, whereCriterio);
		RelatorioSFP.periodo(w, "fb01.fb01dtcalc", dataIni, dataFim);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		RelatorioSFP.em(w, "fb01.fb01tipo", tiposCalc);
		if (eveFerNaoImpr != null) w.addWhere("AND", "ab93.ab93codigo <> :ferNaoImpr", "ferNaoImpr", eveFerNaoImpr);
		// the yields and deductions, the net events of vacation, bonus, 13th advance and termination printed as the events paid (when set), and the bases and
		// contributions asked (eventosIncidencias)
		String[][] pares = { { eveFeriasLiquida, eveFeriasPagas }, { eveAbonoLiquido, eveAbonoPago }, { eveAd13Liquido, eveAd13Pago }, { eveResLiquida, eveResPaga } };
		List<String> mostrar = new java.util.ArrayList<String>();
		String codigo = "", nome = "";
		for (int i = 0; i < pares.length; i++) {
			if (pares[i][0] == null) continue;
			mostrar.add(pares[i][0]);
			sam.vo.cgs.Ab93 pago = pares[i][1] == null ? null : new sam.business.kernel.ConsultaSQL().unicoDe(sam.vo.cgs.Ab93.class, "WHERE ab93codigo = :c"
					+ sam.dao.kernel.RootDAO.getWherePadrao("AND", sam.vo.cgs.Ab93.class, null), "c", pares[i][1]);
			if (pago == null) continue;
			codigo += " WHEN :liq" + i + " THEN :pagoCod" + i;
			nome += " WHEN :liq" + i + " THEN :pagoNome" + i;
			w.addParametroToWhere("liq" + i, pares[i][0]);
			w.addParametroToWhere("pagoCod" + i, pago.getAb93codigo());
			w.addParametroToWhere("pagoNome" + i, pago.getAb93nome());
		}
		if (eventosIncidencias != null) for (String e : eventosIncidencias) if (e != null) mostrar.add(e);
		if (mostrar.isEmpty()) w.addWhere("AND", "ab93.ab93tipo IN (0, 1)");
		else w.addWhere("AND", "(ab93.ab93tipo IN (0, 1) OR ab93.ab93codigo IN (:mostrar))", "mostrar", mostrar);
		return RelatorioSFP.gera(caminhoRelatorio == null || caminhoRelatorio.trim().isEmpty() ? "SFP5002" : caminhoRelatorio, parametros, "ab83.ab83codigo, ab83.ab83nome, ab20.ab20codigo, " + (codigo.isEmpty() ? "ab93.ab93codigo, ab93.ab93nome" : "CASE ab93.ab93codigo" + codigo
				+ " ELSE ab93.ab93codigo END AS ab93codigo, CASE ab93.ab93codigo" + nome + " ELSE ab93.ab93nome END AS ab93nome") + ", ab93.ab93tipo, fb01.fb01dtcalc, fb01.fb01tipo, fb011.fb011ref, fb011.fb011valor", RelatorioSFP.VALORES, w, "ORDER BY " + (ordem == 0 ? "ab20.ab20codigo, ab83.ab83codigo" : ordem == 1 ? "ab20.ab20codigo, ab83.ab83nome" : ordem == 2 ? "ab83.ab83nome" : "ab83.ab83codigo") + ", fb01.fb01dtcalc, ab93.ab93codigo", "Trabalhador", "ab83codigo", "Nome", "ab83nome", "C.Custo", "ab20codigo", "Evento", "ab93codigo", "Descrição", "ab93nome", "Data", "fb01dtcalc", "Referência", "fb011ref", "Valor", "fb011valor");
	}
}
