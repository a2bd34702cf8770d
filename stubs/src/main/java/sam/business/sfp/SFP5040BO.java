// Stand-in for the core library's SFP5040BO: the salaries: the workers of the ranges and types in the situation (0 active, 3 dismissed, else all) with their salary (current, or that of the value file of the month), times the index when given.
package sam.business.sfp;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ParametrosWhere;

public class SFP5040BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioRelacaoSalarios(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, Set<Integer> tiposTrab, int situacao, boolean atual, Date mesAno, boolean geral, boolean porCodigo, boolean considerarAdicional, Decimal indice, Decimal salarioMinimo, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(false, whereAb83, whereAb20, whereAb98);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		if (situacao == 0) w.addWhere("AND", "ab83.ab83dtres IS NULL");
		else if (situacao == 3) w.addWhere("AND", "ab83.ab83dtres IS NOT NULL");
		String salario = "ab83.ab83salvlr";
		if (!atual && mesAno != null) {
			salario = "COALESCE((SELECT fb01.fb01salvlr FROM Fb01 fb01 WHERE fb01.fb01trab = ab83.ab83id AND fb01.fb01dtcalc <= :mesSal ORDER BY fb01.fb01dtcalc DESC LIMIT 1), ab83.ab83salvlr)";
			w.addParametroToWhere("mesSal", mesAno);
		}
		String fator = indice == null || indice.signum() == 0 ? "" : " * " + indice.toPlainString();
		return RelatorioSFP.gera("SFP5040", parametros, "ab20.ab20codigo, ab83.ab83codigo, ab83.ab83nome, ab98.ab98nome, " + salario + " AS salario, " + salario + fator + " AS corrigido", RelatorioSFP.TRABALHADORES, w,
				"ORDER BY " + (geral ? "" : "ab20.ab20codigo, ") + RelatorioSFP.ordem(porCodigo), "C.Custo", "ab20codigo", "Trabalhador", "ab83codigo", "Nome", "ab83nome", "Cargo", "ab98nome",
				"Salário", "salario", "Corrigido", "corrigido");
	}
}
