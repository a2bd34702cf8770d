// Stand-in for the core library's SFP5023BO: the workers per cost centre: analytic (each worker, with salary when asked) or synthetic (how many per cost centre, with their salaries when asked).
package sam.business.sfp;

import java.util.Arrays;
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
		// an hourly worker's salary (salary type other than 1, as Fb31BO.salarioMensal and SFP4001 read it) as the month's: the hour's value times the weekly hours times 5
		String salario = calcularSalHorista ? "CASE WHEN COALESCE(ab83.ab83saltipo, 1) = 1 THEN ab83.ab83salvlr ELSE ROUND(ab83.ab83salvlr * COALESCE(ab83.ab83hs, 0) * 5, 2) END" : "ab83.ab83salvlr";
		if (!analitica) {
			String[] colunas = {"C.Custo", "ab20codigo", "Nome", "ab20nome", "Trabalhadores", "qtde", "Salários", "salarios"};
			return RelatorioSFP.gera("SFP5023", parametros, "ab20.ab20codigo, ab20.ab20nome, COUNT(*) AS qtde, SUM(" + salario + ") AS salarios", RelatorioSFP.TRABALHADORES, w,
					"GROUP BY ab20.ab20codigo, ab20.ab20nome ORDER BY ab20.ab20codigo", imprimirSalario ? colunas : Arrays.copyOf(colunas, 6));
		}
		if (imprimirSalario) {
			return RelatorioSFP.gera("SFP5023", parametros, "ab20.ab20codigo, ab83.ab83codigo, ab83.ab83nome, ab98.ab98nome, " + salario + " AS salario", RelatorioSFP.TRABALHADORES, w, "ORDER BY ab20.ab20codigo, ab83.ab83codigo",
					"C.Custo", "ab20codigo", "Trabalhador", "ab83codigo", "Nome", "ab83nome", "Cargo", "ab98nome", "Salário", "salario");
		}
		return RelatorioSFP.gera("SFP5023", parametros, "ab20.ab20codigo, ab83.ab83codigo, ab83.ab83nome, ab98.ab98nome", RelatorioSFP.TRABALHADORES, w, "ORDER BY ab20.ab20codigo, ab83.ab83codigo",
				"C.Custo", "ab20codigo", "Trabalhador", "ab83codigo", "Nome", "ab83nome", "Cargo", "ab98nome");
	}
}
