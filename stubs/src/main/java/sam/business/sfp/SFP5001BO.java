// Stand-in for the core library's SFP5001BO: the analytic payroll sheet: the values of the value files of the period of the workers, cost centres, positions and unions of the ranges, of the worker and calculation types, by worker and event: the yields and deductions (event types 0 and 1) and the other types asked (2 calculation bases, 3 neutral, 4 calculation events), with the totals ticked (worker, the cost centre's division, department and sector, general) of yields, deductions and net.
package sam.business.sfp;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SFP5001BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioFolhaAnalitica(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb96, ParametrosWhere whereCriterio, Date dataIni, Date dataFim, Set<Integer> tiposTrab, Set<Integer> tiposCalc, Set<Integer> eventoImprimir, boolean imprimirTrabalhador, boolean imprimirDivisao, boolean imprimirDepartamento, boolean imprimirSetor, boolean totalGeral, int opcao, String eveFeriasLiquida, String eveFeriasPagas, String eveAbonoLiquido, String eveAbonoPago, String eveAd13Liquido, String eveAd13Pago, String eveResLiquida, String eveResPaga, String eveFerNaoImpr, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(true, whereAb83, whereAb20, whereAb98, whereAb96, whereCriterio);
		RelatorioSFP.periodo(w, "fb01.fb01dtcalc", dataIni, dataFim);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		RelatorioSFP.em(w, "fb01.fb01tipo", tiposCalc);
		java.util.Set<Integer> tiposEvento = new java.util.HashSet<>(java.util.Arrays.asList(0, 1));
		if (eventoImprimir != null) tiposEvento.addAll(eventoImprimir);
		RelatorioSFP.em(w, "ab93.ab93tipo", tiposEvento);
		if (eveFerNaoImpr != null) w.addWhere("AND", "ab93.ab93codigo <> :ferNaoImpr", "ferNaoImpr", eveFerNaoImpr);
		sam.types.ListResultSet rs = RelatorioSFP.consulta("SELECT ab83.ab83codigo, ab83.ab83nome, ab20.ab20codigo, ab93.ab93codigo, ab93.ab93nome, ab93.ab93tipo, fb01.fb01dtcalc, fb01.fb01tipo, fb011.fb011ref, fb011.fb011valor" + RelatorioSFP.VALORES + " WHERE " + w.getWhere() + " ORDER BY " + (opcao == 0 ? "ab20.ab20codigo, " : opcao == 1 ? "ab20.ab20codigo, ab83.ab83nome, " : opcao == 2 ? "ab83.ab83nome, " : "") + "ab83.ab83codigo, fb01.fb01dtcalc, ab93.ab93codigo", w);
		// each event, then the totals ticked of yields (type 0) and deductions (type 1) and the net: each worker's after its events; the cost centre's division,
		// department and sector (the first SFP9001BO.tamanhoCC(level) characters of its code) and the general total after all
		String[] niveis = { "divisão", "departamento", "setor" };
		boolean[] imprimirNivel = { imprimirDivisao, imprimirDepartamento, imprimirSetor };
		java.util.List<Map<String, Object>> linhas = new java.util.ArrayList<>();
		java.util.Map<String, BigDecimal[]> porCC = new java.util.TreeMap<>();
		BigDecimal[] trabalhador = { BigDecimal.ZERO, BigDecimal.ZERO }, geral = { BigDecimal.ZERO, BigDecimal.ZERO };
		for (int i = 0; i < rs.size(); i++) {
			linhas.add(RelatorioSFP.linha(rs, i, "Trabalhador", "ab83codigo", "Nome", "ab83nome", "C.Custo", "ab20codigo", "Evento", "ab93codigo", "Descrição", "ab93nome", "Data", "fb01dtcalc", "Referência", "fb011ref", "Valor", "fb011valor"));
			Integer tipo = rs.getInteger(i, "ab93tipo");
			String cc = rs.getString(i, "ab20codigo");
			BigDecimal valor = rs.getDecimal(i, "fb011valor");
			if (valor != null && tipo != null && tipo < 2) {
				soma(trabalhador, tipo, valor);
				soma(geral, tipo, valor);
				for (int n = 0; n < niveis.length; n++) {
					if (imprimirNivel[n] && cc != null && cc.length() >= SFP9001BO.tamanhoCC(n)) soma(porCC.computeIfAbsent(cc.substring(0, SFP9001BO.tamanhoCC(n)), k -> new BigDecimal[] { BigDecimal.ZERO, BigDecimal.ZERO }), tipo, valor);
				}
			}
			if (i + 1 == rs.size() || !rs.getString(i, "ab83codigo").equals(rs.getString(i + 1, "ab83codigo"))) {
				if (imprimirTrabalhador) linhas.add(total(rs.getString(i, "ab83codigo"), rs.getString(i, "ab83nome"), null, "Total trabalhador", trabalhador));
				trabalhador = new BigDecimal[] { BigDecimal.ZERO, BigDecimal.ZERO };
			}
		}
		for (Map.Entry<String, BigDecimal[]> e : porCC.entrySet()) {
			for (int n = 0; n < niveis.length; n++) {
				if (e.getKey().length() == SFP9001BO.tamanhoCC(n)) linhas.add(total(null, null, e.getKey(), "Total " + niveis[n], e.getValue()));
			}
		}
		if (totalGeral && rs.size() > 0) linhas.add(total(null, null, null, "Total geral", geral));
		return sam.business.kernel.Relatorios.gerar("SFP5001", parametros, linhas);
	}

	/** Adds the value to the yields (tipo 0) or the deductions (tipo 1) of the total. */
	private static void soma(BigDecimal[] total, int tipo, BigDecimal valor) {
		total[tipo] = total[tipo].add(valor);
	}

	/** A total line: the yields, the deductions and the net (yields less deductions). */
	private static Map<String, Object> total(String trabalhador, String nome, String cc, String descricao, BigDecimal[] total) {
		Map<String, Object> l = new java.util.LinkedHashMap<>();
		l.put("Trabalhador", trabalhador);
		l.put("Nome", nome);
		l.put("C.Custo", cc);
		l.put("Descrição", descricao);
		l.put("Vencimentos", new sam.types.Decimal(total[0]));
		l.put("Descontos", new sam.types.Decimal(total[1]));
		l.put("Líquido", new sam.types.Decimal(total[0].subtract(total[1])));
		return l;
	}
}
