// Stand-in for the core library's SFP5039BO: the dismissals: the workers of the ranges and types dismissed in the period.
package sam.business.sfp;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SFP5039BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioRelacaoDemitidos(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, Date dataIni, Date dataFim, Set<Integer> tiposTrab, int ordem, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(false, whereAb83, whereAb20, whereAb98);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		w.addWhere("AND", "ab83.ab83dtres IS NOT NULL");
		RelatorioSFP.periodo(w, "ab83.ab83dtres", dataIni, dataFim);
		return RelatorioSFP.gera("SFP5039", parametros, "ab83.ab83codigo, ab83.ab83nome, ab83.ab83nasc, ab83.ab83dtadmis, ab83.ab83dtres, ab20.ab20nome, ab98.ab98nome", RelatorioSFP.TRABALHADORES, w, "ORDER BY " + (ordem == 0 ? "ab83.ab83codigo" : ordem == 1 ? "ab83.ab83nome" : "ab20.ab20codigo, ab83.ab83codigo"), "Trabalhador", "ab83codigo", "Nome", "ab83nome", "Nascimento", "ab83nasc", "Admissão", "ab83dtadmis", "Demissão", "ab83dtres", "C.Custo", "ab20nome", "Cargo", "ab98nome");
	}
}
