// Stand-in for the core library's SFP5038BO: the admissions: the workers of the ranges and types admitted in the period.
package sam.business.sfp;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SFP5038BO extends ProcessoMultitec {

	public JasperPrint getDadosRelacaoAdmitidos(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, Date dataIni, Date dataFim, Set<Integer> tiposTrab, int ordem, boolean considerarExperiencia, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(false, whereAb83, whereAb20, whereAb98);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		RelatorioSFP.periodo(w, "ab83.ab83dtadmis", dataIni, dataFim);
		// with considerarExperiencia the end of the experience and of its renewal by the days of the worker's union (ab96exp, ab96renovexp), the admission day counted
		String experiencia = considerarExperiencia ? ", CAST(ab83.ab83dtadmis + (COALESCE(ab96.ab96exp, 0) - 1) * INTERVAL '1 day' AS date) AS fimexp,"
				+ " CAST(ab83.ab83dtadmis + (COALESCE(ab96.ab96exp, 0) + COALESCE(ab96.ab96renovexp, 0) - 1) * INTERVAL '1 day' AS date) AS fimrenov" : "";
		java.util.List<String> colunas = new java.util.ArrayList<>(java.util.Arrays.asList("Trabalhador", "ab83codigo", "Nome", "ab83nome", "Nascimento", "ab83nasc", "Admissão", "ab83dtadmis",
				"Demissão", "ab83dtres", "C.Custo", "ab20nome", "Cargo", "ab98nome"));
		if (considerarExperiencia) colunas.addAll(java.util.Arrays.asList("Fim Experiência", "fimexp", "Fim Renovação", "fimrenov"));
		return RelatorioSFP.gera("SFP5038", parametros, "ab83.ab83codigo, ab83.ab83nome, ab83.ab83nasc, ab83.ab83dtadmis, ab83.ab83dtres, ab20.ab20nome, ab98.ab98nome" + experiencia, RelatorioSFP.TRABALHADORES, w,
				"ORDER BY " + (ordem == 0 ? "ab83.ab83codigo" : ordem == 1 ? "ab83.ab83nome" : "ab20.ab20codigo, ab83.ab83codigo"), colunas.toArray(new String[0]));
	}
}
