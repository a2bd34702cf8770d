// Stand-in for the core library's SFP5060BO: the declaration of family charges for income tax: the dependents counting for income tax of the workers of the filters, in the situation (0 active, 3 dismissed, else all).
package sam.business.sfp;

import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab831;

public class SFP5060BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioDeclaracaoEncargosParaIR(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb19, Set<Integer> tiposTrab, int situacao, Map<String, Object> parametros) throws Exception {
		return dependentes("SFP5060", "ab831.ab831ir = 1", whereAb83, whereAb20, whereAb98, whereAb19, tiposTrab, situacao, parametros);
	}

	/** The workers' dependants (Ab831) that the condition selects, of the workers of the ranges, types and situation (0 active, 3 dismissed, else all), as the report (SFP5060, SFP5061). */
	static JasperPrint dependentes(String relatorio, String condicao, ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb19,
			Set<Integer> tiposTrab, int situacao, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(false, whereAb83, whereAb20, whereAb98, whereAb19);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		if (situacao == 0) w.addWhere("AND", "ab83.ab83dtres IS NULL");
		else if (situacao == 3) w.addWhere("AND", "ab83.ab83dtres IS NOT NULL");
		w.addWhere("AND", condicao);
		return RelatorioSFP.gera(relatorio, parametros, "ab83.ab83codigo, ab83.ab83nome, ab831.ab831nome, ab831.ab831dtnasc, ab19.ab19descr, ab831.ab831ir, ab831.ab831salfam", " FROM Ab831 ab831 INNER JOIN Ab83 ab83 ON ab83.ab83id = ab831." + ConsultaSQL.colunaDono(Ab83.class, Ab831.class) + " LEFT JOIN Ab20 ab20 ON ab20.ab20id = ab83.ab83cc LEFT JOIN Ab98 ab98 ON ab98.ab98id = ab83.ab83cargo LEFT JOIN Ab19 ab19 ON ab19.ab19id = ab831.ab19", w, "ORDER BY ab83.ab83codigo, ab831.ab831nome", "Trabalhador", "ab83codigo", "Nome", "ab83nome", "Dependente", "ab831nome", "Nascimento", "ab831dtnasc", "Parentesco", "ab19descr", "IR", "ab831ir", "Sal.Família", "ab831salfam");
	}
}
