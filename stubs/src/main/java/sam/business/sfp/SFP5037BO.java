// Stand-in for the core library's SFP5037BO: the birthdays: the active workers of the ranges and types born in the month, by day or by code.
package sam.business.sfp;

import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SFP5037BO extends ProcessoMultitec {

	public JasperPrint getDadosRelacaoAniversariantes(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, int mes, Set<Integer> tiposTrab, boolean porData, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(false, whereAb83, whereAb20, whereAb98);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		RelatorioSFP.ativos(w, false);
		w.addWhere("AND", "EXTRACT(MONTH FROM ab83.ab83nasc) = :mesAniv", "mesAniv", mes);
		return RelatorioSFP.gera("SFP5037", parametros, "ab83.ab83codigo, ab83.ab83nome, ab83.ab83nasc, ab83.ab83dtadmis, ab83.ab83dtres, ab20.ab20nome, ab98.ab98nome", RelatorioSFP.TRABALHADORES, w, porData ? "ORDER BY EXTRACT(DAY FROM ab83.ab83nasc), ab83.ab83codigo" : "ORDER BY ab83.ab83codigo", "Trabalhador", "ab83codigo", "Nome", "ab83nome", "Nascimento", "ab83nasc", "Admissão", "ab83dtadmis", "Demissão", "ab83dtres", "C.Custo", "ab20nome", "Cargo", "ab98nome");
	}
}
