// Stand-in for the core library's SFP5002BO: the payslips: the values of the value files of the period of the workers of the filters, by worker and event: yields and deductions, the net events as the paid ones, and the bases and contributions asked, each payslip closed by its totals of yields and deductions and its net pay (the net event EVEFOLHALIQUIDA the month computed), in the template file the screen gives (its path; the columnar layout when it is missing).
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
		String codigo = "", nome = "", tipo = "";
		for (int i = 0; i < pares.length; i++) {
			if (pares[i][0] == null) continue;
			mostrar.add(pares[i][0]);
			sam.vo.cgs.Ab93 pago = pares[i][1] == null ? null : new sam.business.kernel.ConsultaSQL().unicoDe(sam.vo.cgs.Ab93.class, "WHERE ab93codigo = :c"
					+ sam.dao.kernel.RootDAO.getWherePadrao("AND", sam.vo.cgs.Ab93.class, null), "c", pares[i][1]);
			if (pago == null) continue;
			codigo += " WHEN :liq" + i + " THEN :pagoCod" + i;
			nome += " WHEN :liq" + i + " THEN :pagoNome" + i;
			tipo += " WHEN :liq" + i + " THEN :pagoTipo" + i;
			w.addParametroToWhere("pagoTipo" + i, pago.getAb93tipo());
			w.addParametroToWhere("liq" + i, pares[i][0]);
			w.addParametroToWhere("pagoCod" + i, pago.getAb93codigo());
			w.addParametroToWhere("pagoNome" + i, pago.getAb93nome());
		}
		// the month's net pay (EVEFOLHALIQUIDA), shown on the payslip's closing line
		String liquido = sam.dao.kernel.RootDAO.factory.getAb01DAO().findOneStringByCcp("EVEFOLHALIQUIDA", "SFP");
		if (liquido != null) mostrar.add(liquido);
		if (eventosIncidencias != null) for (String e : eventosIncidencias) if (e != null) mostrar.add(e);
		if (mostrar.isEmpty()) w.addWhere("AND", "ab93.ab93tipo IN (0, 1)");
		else w.addWhere("AND", "(ab93.ab93tipo IN (0, 1) OR ab93.ab93codigo IN (:mostrar))", "mostrar", mostrar);
		sam.types.ListResultSet rs = RelatorioSFP.consulta("SELECT fb01.fb01id, ab83.ab83codigo, ab83.ab83nome, ab20.ab20codigo, " + (codigo.isEmpty() ? "ab93.ab93codigo, ab93.ab93nome, ab93.ab93tipo" : "CASE ab93.ab93codigo" + codigo
				+ " ELSE ab93.ab93codigo END AS ab93codigo, CASE ab93.ab93codigo" + nome + " ELSE ab93.ab93nome END AS ab93nome, CASE ab93.ab93codigo" + tipo + " ELSE ab93.ab93tipo END AS ab93tipo")
				+ ", fb01.fb01dtcalc, fb01.fb01tipo, fb011.fb011ref, fb011.fb011valor" + RelatorioSFP.VALORES + " WHERE " + w.getWhere() + " ORDER BY " + (ordem == 0 ? "ab20.ab20codigo, ab83.ab83codigo" : ordem == 1 ? "ab20.ab20codigo, ab83.ab83nome" : ordem == 2 ? "ab83.ab83nome" : "ab83.ab83codigo") + ", fb01.fb01dtcalc, fb01.fb01id, ab93.ab93codigo", w);
		// each payslip's events, then its totals of yields (tipo 0) and deductions (tipo 1) and its net pay: the net event's value, else yields less deductions
		List<Map<String, Object>> linhas = new java.util.ArrayList<Map<String, Object>>();
		java.math.BigDecimal venc = java.math.BigDecimal.ZERO, desc = java.math.BigDecimal.ZERO, liq = null;
		String nomeLiquido = null;
		for (int i = 0; i < rs.size(); i++) {
			if (liquido != null && liquido.equals(rs.getString(i, "ab93codigo"))) {
				liq = rs.getDecimal(i, "fb011valor");
				nomeLiquido = rs.getString(i, "ab93nome");
			} else {
				linhas.add(linha(rs, i, rs.getString(i, "ab93codigo"), rs.getString(i, "ab93nome"), rs.getObject(i, "fb011ref"), rs.getDecimal(i, "fb011valor")));
				java.math.BigDecimal v = rs.getDecimal(i, "fb011valor") == null ? java.math.BigDecimal.ZERO : rs.getDecimal(i, "fb011valor");
				if (Integer.valueOf(0).equals(rs.getInteger(i, "ab93tipo"))) venc = venc.add(v);
				else if (Integer.valueOf(1).equals(rs.getInteger(i, "ab93tipo"))) desc = desc.add(v);
			}
			if (i + 1 == rs.size() || !rs.getLong(i, "fb01id").equals(rs.getLong(i + 1, "fb01id"))) {
				linhas.add(linha(rs, i, null, "TOTAL DE VENCIMENTOS", null, new sam.types.Decimal(venc)));
				linhas.add(linha(rs, i, null, "TOTAL DE DESCONTOS", null, new sam.types.Decimal(desc)));
				linhas.add(linha(rs, i, liq == null ? null : liquido, "LÍQUIDO A RECEBER" + (nomeLiquido == null ? "" : " (" + nomeLiquido + ")"), null, new sam.types.Decimal(liq != null ? liq : venc.subtract(desc))));
				venc = java.math.BigDecimal.ZERO;
				desc = java.math.BigDecimal.ZERO;
				liq = null;
				nomeLiquido = null;
			}
		}
		return sam.business.kernel.Relatorios.gerar(caminhoRelatorio == null || caminhoRelatorio.trim().isEmpty() ? "SFP5002" : caminhoRelatorio, parametros, linhas);
	}

	/** A line of the payslip with the worker and date of row i of the values. */
	private static Map<String, Object> linha(sam.types.ListResultSet rs, int i, String evento, String descricao, Object ref, Object valor) {
		Map<String, Object> l = new java.util.LinkedHashMap<String, Object>();
		l.put("Trabalhador", rs.getString(i, "ab83codigo"));
		l.put("Nome", rs.getString(i, "ab83nome"));
		l.put("C.Custo", rs.getString(i, "ab20codigo"));
		l.put("Evento", evento);
		l.put("Descrição", descricao);
		l.put("Data", rs.getObject(i, "fb01dtcalc"));
		l.put("Referência", ref);
		l.put("Valor", valor);
		return l;
	}
}
