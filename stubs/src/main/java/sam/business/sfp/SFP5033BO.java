// Stand-in for the core library's SFP5033BO: the values per CAE: per worker the sum of the events of each CAE of the range (Ab931, added or subtracted as ab931cv says) in the value files of the period of the filters.
package sam.business.sfp;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SFP5033BO extends ProcessoMultitec {

	public JasperPrint getDadosRelacaoDeValoresPorCAE(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb92, ParametrosWhere whereAb96, Date dataIni, Date dataFim, Set<Integer> tiposTrab, Set<Integer> tiposCalc, boolean periodoCalculo, int ordem, int detalhe, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(true, whereAb83, whereAb20, whereAb98, whereAb92, whereAb96);
		RelatorioSFP.periodo(w, periodoCalculo ? "fb01.fb01dtcalc" : "fb01.fb01dtpgto", dataIni, dataFim);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		RelatorioSFP.em(w, "fb01.fb01tipo", tiposCalc);
		// detalhe: 0 per CAE, 1 per event of the CAE, 2 per month; ordem: 0 worker code, 1 name, 2 CAE, 3 cost centre
		String chave = "ab92.ab92codigo, ab92.ab92nome, ab20.ab20codigo, ab83.ab83codigo, ab83.ab83nome" + (detalhe == 1 ? ", ab93.ab93codigo, ab93.ab93nome" : detalhe == 2 ? ", EXTRACT(MONTH FROM fb01.fb01dtcalc)" : "");
		String ordemSql = (ordem == 0 ? "ab83.ab83codigo, ab92.ab92codigo" : ordem == 1 ? "ab83.ab83nome, ab92.ab92codigo" : ordem == 2 ? "ab92.ab92codigo, ab83.ab83codigo"
				: "ab20.ab20codigo, ab83.ab83codigo, ab92.ab92codigo") + (detalhe == 1 ? ", ab93.ab93codigo" : detalhe == 2 ? ", mes" : "");
		java.util.List<String> colunas = new java.util.ArrayList<>(java.util.Arrays.asList("CAE", "ab92codigo", "Nome", "ab92nome", "C.Custo", "ab20codigo", "Trabalhador", "ab83codigo", "Nome ", "ab83nome"));
		if (detalhe == 1) colunas.addAll(java.util.Arrays.asList("Evento", "ab93codigo", "Descrição", "ab93nome"));
		if (detalhe == 2) colunas.addAll(java.util.Arrays.asList("Mês", "mes"));
		colunas.addAll(java.util.Arrays.asList("Referência", "ref", "Valor", "valor"));
		return RelatorioSFP.gera("SFP5033", parametros, chave + (detalhe == 2 ? " AS mes" : "") + ", SUM(CASE WHEN COALESCE(ab931.ab931cv, 0) = 0 THEN fb011.fb011ref ELSE -fb011.fb011ref END) AS ref,"
				+ " SUM(CASE WHEN COALESCE(ab931.ab931cv, 0) = 0 THEN fb011.fb011valor ELSE -fb011.fb011valor END) AS valor", RelatorioSFP.VALORES
				+ " INNER JOIN Ab931 ab931 ON ab931.ab93 = fb011.ab93 INNER JOIN Ab92 ab92 ON ab92.ab92id = ab931.ab92", w, "GROUP BY " + chave + " ORDER BY " + ordemSql, colunas.toArray(new String[0]));
	}
}
