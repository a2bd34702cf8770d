// Stand-in for the core library's SFP5031BO: the list for bank deposits: per worker of the filters the sum of the given (net) events of the value files paid in the period, with his bank account (synthetic: per bank).
package sam.business.sfp;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SFP5031BO extends ProcessoMultitec {

	public JasperPrint getDadosRelacaoParaDepositos(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb96, ParametrosWhere whereAb45, Set<Integer> tiposTrab, Set<Integer> tiposCalc, Set<String> eventos, Date dataIni, Date dataFim, int ordem, Map<String, Object> parametros, boolean sintetico) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(true, whereAb83, whereAb20, whereAb98, whereAb96, whereAb45);
		RelatorioSFP.periodo(w, "fb01.fb01dtpgto", dataIni, dataFim);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		RelatorioSFP.em(w, "fb01.fb01tipo", tiposCalc);
		RelatorioSFP.em(w, "ab93.ab93codigo", eventos);
		if (sintetico) {
			return RelatorioSFP.gera("SFP5031", parametros, "ab45.ab45codigo, SUM(fb011.fb011valor) AS valor", RelatorioSFP.VALORES, w, "GROUP BY ab45.ab45codigo ORDER BY ab45.ab45codigo",
					"Banco", "ab45codigo", "Valor", "valor");
		}
		return RelatorioSFP.gera("SFP5031", parametros, "ab45.ab45codigo, ab83.ab83codigo, ab83.ab83nome, ab83.ab83agencia, ab83.ab83conta, ab83.ab83digcta, SUM(fb011.fb011valor) AS valor",
				RelatorioSFP.VALORES, w, "GROUP BY ab45.ab45codigo, ab83.ab83codigo, ab83.ab83nome, ab83.ab83agencia, ab83.ab83conta, ab83.ab83digcta, ab20.ab20codigo ORDER BY ab45.ab45codigo, "
				+ (ordem == 0 ? "ab83.ab83codigo" : ordem == 1 ? "ab83.ab83nome" : ordem == 2 ? "ab20.ab20codigo, ab83.ab83codigo" : "ab83.ab83agencia, ab83.ab83conta, ab83.ab83codigo"), "Banco", "ab45codigo", "Trabalhador", "ab83codigo", "Nome", "ab83nome", "Agência", "ab83agencia", "Conta", "ab83conta", "Dígito", "ab83digcta",
				"Valor", "valor");
	}
}
