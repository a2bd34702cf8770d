// Stand-in for the core library's SFP5040BO: the salaries: the workers of the ranges and types in the situation (0 active, 3 dismissed, else all) with their salary (current, or that of the value file of the month), plus the service-time additional when asked, times the index when given.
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
		if (considerarAdicional) {
			// the service-time additional (Ab97) of the worker's rule row of most days within his service time (from ab83dttmpserv, else the admission) at the date
			// of the salary: a value (ab97tipo 1) or a percentage (0) of the salary, or of the minimum wage (ab97bc 1)
			Date ref = !atual && mesAno != null ? mesAno : new Date();
			salario = "(" + salario + " + COALESCE((SELECT CASE WHEN ab97.ab97tipo = 1 THEN ab971.ab971adicional ELSE ab971.ab971adicional * (CASE WHEN ab97.ab97bc = 1 THEN CAST(:salMin AS numeric) ELSE "
					+ salario + " END) / 100 END FROM Ab97 ab97 INNER JOIN Ab971 ab971 ON ab971." + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab97.class, sam.vo.cgs.Ab971.class)
					+ " = ab97.ab97id WHERE ab97.ab97id = ab83.ab97 AND ab971.ab971dias <= CAST(:refAdic AS date) - CAST(COALESCE(ab83.ab83dttmpserv, ab83.ab83dtadmis) AS date)"
					+ " ORDER BY ab971.ab971dias DESC LIMIT 1), 0))";
			w.addParametroToWhere("salMin", salarioMinimo == null ? new Decimal(0) : salarioMinimo);
			w.addParametroToWhere("refAdic", sam.business.scf.SCFFiltro.inicioDia(ref));
		}
		String fator = indice == null || indice.signum() == 0 ? "" : " * " + indice.toPlainString();
		return RelatorioSFP.gera("SFP5040", parametros, "ab20.ab20codigo, ab83.ab83codigo, ab83.ab83nome, ab98.ab98nome, " + salario + " AS salario, " + salario + fator + " AS corrigido", RelatorioSFP.TRABALHADORES, w,
				"ORDER BY " + (geral ? "" : "ab20.ab20codigo, ") + RelatorioSFP.ordem(porCodigo), "C.Custo", "ab20codigo", "Trabalhador", "ab83codigo", "Nome", "ab83nome", "Cargo", "ab98nome",
				"Salário", "salario", "Corrigido", "corrigido");
	}
}
