// Stand-in for the core library's SFP5041BO: the dependents (Ab831) of the workers of the ranges and types, of the kinships of the range, born in the period.
package sam.business.sfp;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab831;

public class SFP5041BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioRelacaoDependentes(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb19, Date dataIni, Date dataFim, Set<Integer> tiposTrab, int ordem, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(false, whereAb83, whereAb20, whereAb98, whereAb19);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		RelatorioSFP.periodo(w, "ab831.ab831dtnasc", dataIni, dataFim);
		return RelatorioSFP.gera("SFP5041", parametros, "ab83.ab83codigo, ab83.ab83nome, ab831.ab831nome, ab831.ab831dtnasc, ab19.ab19descr, ab831.ab831ir, ab831.ab831salfam", " FROM Ab831 ab831 INNER JOIN Ab83 ab83 ON ab83.ab83id = ab831." + ConsultaSQL.colunaDono(Ab83.class, Ab831.class) + " LEFT JOIN Ab20 ab20 ON ab20.ab20id = ab83.ab83cc LEFT JOIN Ab98 ab98 ON ab98.ab98id = ab83.ab83cargo LEFT JOIN Ab19 ab19 ON ab19.ab19id = ab831.ab19", w, "ORDER BY " + (ordem == 0 ? "ab83.ab83codigo" : ordem == 1 ? "ab83.ab83nome" : "ab20.ab20codigo, ab83.ab83codigo") + ", ab831.ab831nome", "Trabalhador", "ab83codigo", "Nome", "ab83nome", "Dependente", "ab831nome", "Nascimento", "ab831dtnasc", "Parentesco", "ab19descr", "IR", "ab831ir", "Sal.Família", "ab831salfam");
	}
}
