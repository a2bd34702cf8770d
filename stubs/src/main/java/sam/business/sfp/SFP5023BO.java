// Stand-in for the core library's SFP5023BO: the workers per cost centre: analytic (each worker, with salary when asked) or synthetic (how many per cost centre).
package sam.business.sfp;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SFP5023BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioTrabalhadoresPorCentroDeCusto(ParametrosWhere whereAb83, ParametrosWhere whereAb20, Set<Integer> tiposTrab, boolean analitica, boolean posicaoAtual, Date dataPosicao, boolean imprimirSalario, boolean calcularSalHorista, boolean demitidos, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(false, whereAb83, whereAb20);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		if (!posicaoAtual && dataPosicao != null) {
			w.addWhere("AND", "ab83.ab83dtadmis <= :posicao AND (ab83.ab83dtres IS NULL OR ab83.ab83dtres > :posicao)", "posicao", dataPosicao);
		} else {
			RelatorioSFP.ativos(w, demitidos);
		}
		if (!analitica) {
			return RelatorioSFP.gera("SFP5023", parametros, "ab20.ab20codigo, ab20.ab20nome, COUNT(*) AS qtde, SUM(ab83.ab83salvlr) AS salarios", RelatorioSFP.TRABALHADORES, w,
					"GROUP BY ab20.ab20codigo, ab20.ab20nome ORDER BY ab20.ab20codigo", "C.Custo", "ab20codigo", "Nome", "ab20nome", "Trabalhadores", "qtde");
		}
		if (imprimirSalario) {
			return RelatorioSFP.gera("SFP5023", parametros, "ab20.ab20codigo, ab83.ab83codigo, ab83.ab83nome, ab98.ab98nome, ab83.ab83salvlr", RelatorioSFP.TRABALHADORES, w, "ORDER BY ab20.ab20codigo, ab83.ab83codigo",
					"C.Custo", "ab20codigo", "Trabalhador", "ab83codigo", "Nome", "ab83nome", "Cargo", "ab98nome", "Salário", "ab83salvlr");
		}
		return RelatorioSFP.gera("SFP5023", parametros, "ab20.ab20codigo, ab83.ab83codigo, ab83.ab83nome, ab98.ab98nome", RelatorioSFP.TRABALHADORES, w, "ORDER BY ab20.ab20codigo, ab83.ab83codigo",
				"C.Custo", "ab20codigo", "Trabalhador", "ab83codigo", "Nome", "ab83nome", "Cargo", "ab98nome");
	}
}
