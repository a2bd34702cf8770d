// Stand-in for the core library's SFP5032BO: the union contribution: the union event of the value files of the month of the filters, per union and worker.
package sam.business.sfp;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SFP5032BO extends ProcessoMultitec {

	public JasperPrint getDadosRelacaoContribuicaoSindical(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb96, Set<Integer> tiposTrab, Date mesAno, String eveSindical, int ordem, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(true, whereAb83, whereAb20, whereAb98, whereAb96);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.setTime(mesAno);
		w.addWhere("AND", "EXTRACT(YEAR FROM fb01.fb01dtcalc) = :anoSind AND EXTRACT(MONTH FROM fb01.fb01dtcalc) = :mesSind AND ab93.ab93codigo = :eveSind",
				new String[] { "anoSind", "mesSind", "eveSind" }, new Object[] { c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, eveSindical });
		return RelatorioSFP.gera("SFP5032", parametros, "ab96.ab96codigo, ab96.ab96nome, ab83.ab83codigo, ab83.ab83nome, fb01.fb01salvlr, fb011.fb011valor", RelatorioSFP.VALORES, w,
				"ORDER BY ab96.ab96codigo, " + RelatorioSFP.ordem(ordem == 0), "Sindicato", "ab96codigo", "Nome", "ab96nome", "Trabalhador", "ab83codigo", "Nome ", "ab83nome",
				"Salário", "fb01salvlr", "Contribuição", "fb011valor");
	}
}
