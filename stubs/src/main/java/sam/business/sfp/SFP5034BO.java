// Stand-in for the core library's SFP5034BO: the values per event: per event of the range and worker of the filters, the values of the value files of the period (by calculation or payment date), with the event total; or one line per event, or per value file, as the totalling chosen says.
package sam.business.sfp;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SFP5034BO extends ProcessoMultitec {

	public JasperPrint getDadosRelacaoDeValoresPorEventos(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb93, ParametrosWhere whereAb96, Set<Integer> tiposTrab, Set<Integer> tiposCalc, Date dataIni, Date dataFim, boolean periodoCalculo, int ordem, int totalizacao, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(true, whereAb83, whereAb20, whereAb98, whereAb93, whereAb96);
		RelatorioSFP.periodo(w, periodoCalculo ? "fb01.fb01dtcalc" : "fb01.fb01dtpgto", dataIni, dataFim);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		RelatorioSFP.em(w, "fb01.fb01tipo", tiposCalc);
		// totalizacao: 0 summed up (one line per event), 1 synthetic (per worker, then the event's total), 2 analytic (per worker and value file, then the total)
		String chave = "ab93.ab93codigo, ab93.ab93nome" + (totalizacao == 0 ? "" : ", ab83.ab83codigo, ab83.ab83nome, ab20.ab20codigo") + (totalizacao == 2 ? ", fb01.fb01dtcalc" : "");
		ListResultSet rs = RelatorioSFP.consulta("SELECT " + chave + ", SUM(fb011.fb011ref) AS ref, SUM(fb011.fb011valor) AS valor"
				+ RelatorioSFP.VALORES + " WHERE " + w.getWhere() + " GROUP BY " + chave + " ORDER BY ab93.ab93codigo"
				+ (totalizacao == 0 ? "" : ", " + (ordem == 0 ? "ab83.ab83codigo" : ordem == 1 ? "ab83.ab83nome" : "ab20.ab20codigo, ab83.ab83codigo")) + (totalizacao == 2 ? ", fb01.fb01dtcalc" : ""), w);
		List<Map<String, Object>> linhas = new ArrayList<>();
		sam.types.Decimal total = new sam.types.Decimal(0);
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Evento", rs.getObject(i, "ab93codigo"));
			l.put("Descrição", rs.getObject(i, "ab93nome"));
			if (totalizacao != 0) {
				l.put("Trabalhador", rs.getObject(i, "ab83codigo"));
				l.put("Nome", rs.getObject(i, "ab83nome"));
			}
			if (totalizacao == 2) l.put("Data", rs.getObject(i, "fb01dtcalc"));
			l.put("Referência", rs.getObject(i, "ref"));
			l.put("Valor", rs.getObject(i, "valor"));
			linhas.add(l);
			total = total.sum(rs.getDecimal(i, "valor") == null ? new sam.types.Decimal(0) : rs.getDecimal(i, "valor"));
			if (totalizacao != 0 && (i + 1 == rs.size() || !rs.getString(i, "ab93codigo").equals(rs.getString(i + 1, "ab93codigo")))) {
				Map<String, Object> t = new LinkedHashMap<>();
				t.put("Evento", rs.getObject(i, "ab93codigo"));
				t.put("Descrição", "Total do evento");
				t.put("Valor", total);
				linhas.add(t);
				total = new sam.types.Decimal(0);
			}
		}
		return ReportUtils.gerarRelatorio("SFP5034", parametros, linhas);
	}
}
