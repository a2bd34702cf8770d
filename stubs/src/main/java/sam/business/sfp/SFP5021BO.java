// Stand-in for the core library's SFP5021BO: the family-allowance record: the dependents (Ab831) counting for family allowance of the workers of the ranges and types admitted in the period; for the vaccination certificate, those under 7.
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

public class SFP5021BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioFichaSalarioFamilia(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, Date dataIni, Date dataFim, Set<Integer> tiposTrab, boolean atestadoVacinacao, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(false, whereAb83, whereAb20, whereAb98);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		RelatorioSFP.periodo(w, "ab83.ab83dtadmis", dataIni, dataFim);
		w.addWhere("AND", "ab831.ab831salfam = 1");
		if (atestadoVacinacao) {
			// the vaccination certificate is asked for the children under 7
			java.util.Calendar c = java.util.Calendar.getInstance();
			c.setTime(sam.business.scf.SCFFiltro.inicioDia(new Date()));
			c.add(java.util.Calendar.YEAR, -7);
			w.addWhere("AND", "ab831.ab831dtnasc > :limVac", "limVac", c.getTime());
		}
		return RelatorioSFP.gera("SFP5021", parametros, "ab83.ab83codigo, ab83.ab83nome, ab831.ab831nome, ab831.ab831dtnasc, ab19.ab19descr, ab831.ab831ir, ab831.ab831salfam", " FROM Ab831 ab831 INNER JOIN Ab83 ab83 ON ab83.ab83id = ab831." + ConsultaSQL.colunaDono(Ab83.class, Ab831.class) + " LEFT JOIN Ab20 ab20 ON ab20.ab20id = ab83.ab83cc LEFT JOIN Ab98 ab98 ON ab98.ab98id = ab83.ab83cargo LEFT JOIN Ab19 ab19 ON ab19.ab19id = ab831.ab19", w, "ORDER BY ab83.ab83codigo, ab831.ab831dtnasc", "Trabalhador", "ab83codigo", "Nome", "ab83nome", "Dependente", "ab831nome", "Nascimento", "ab831dtnasc", "Parentesco", "ab19descr", "IR", "ab831ir", "Sal.Família", "ab831salfam");
	}
}
