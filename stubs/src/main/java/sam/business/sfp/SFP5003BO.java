// Stand-in for the core library's SFP5003BO: the documents (IDM) of the workers of the filters: one row per worker with his data, in the situation (0 active, 3 dismissed, else all) and admitted in the period.
package sam.business.sfp;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SFP5003BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioImpressaoDocumentos(String idm, ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb96, ParametrosWhere whereCriterio, Set<Integer> tiposTrab, int situacao, Date dataIni, Date dataFim, int ordem, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(false, whereAb83, whereAb20, whereAb98, whereAb96, whereCriterio);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		if (situacao == 0) w.addWhere("AND", "ab83.ab83dtres IS NULL");
		else if (situacao == 3) w.addWhere("AND", "ab83.ab83dtres IS NOT NULL");
		RelatorioSFP.periodo(w, "ab83.ab83dtadmis", dataIni, dataFim);
		return RelatorioSFP.gera("SFP5003", parametros, "ab83.ab83codigo, ab83.ab83nome, ab83.ab83cpf, ab83.ab83dtadmis, ab20.ab20nome, ab98.ab98nome, ab83.ab83salvlr", RelatorioSFP.TRABALHADORES, w,
				"ORDER BY " + (ordem == 0 ? "ab20.ab20codigo, ab83.ab83codigo" : ordem == 1 ? "ab20.ab20codigo, ab83.ab83nome" : ordem == 2 ? "ab83.ab83nome" : ordem == 3 ? "ab83.ab83codigo" : "ab83.ab83nasc, ab83.ab83codigo"), "Trabalhador", "ab83codigo", "Nome", "ab83nome", "CPF", "ab83cpf", "Admissão", "ab83dtadmis", "C.Custo", "ab20nome",
				"Cargo", "ab98nome", "Salário", "ab83salvlr");
	}
}
