// Stand-in for the core library's SFP5036BO: the workers on vacation: the vacations (Fb10) whose enjoyment touches the period, of the workers of the ranges and types.
package sam.business.sfp;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;

public class SFP5036BO extends ProcessoMultitec {

	public JasperPrint getDadosRelacaoTrabalhadoresEmFerias(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, Date dataIni, Date dataFim, Set<Integer> tiposTrab, boolean porCodigo, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(false, whereAb83, whereAb20, whereAb98);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		RelatorioSFP.periodo(w, "fb10.fb10pgf", dataIni, null);
		RelatorioSFP.periodo(w, "fb10.fb10pgi", null, dataFim);
		return RelatorioSFP.gera("SFP5036", parametros, "ab83.ab83codigo, ab83.ab83nome, fb10.fb10pai, fb10.fb10paf, fb10.fb10pgi, fb10.fb10pgf, fb10.fb10dtferias, fb10.fb10diasferias, fb10.fb10diasabono", " FROM Fb10 fb10 INNER JOIN Ab83 ab83 ON ab83.ab83id = fb10.fb10trab LEFT JOIN Ab20 ab20 ON ab20.ab20id = ab83.ab83cc LEFT JOIN Ab98 ab98 ON ab98.ab98id = ab83.ab83cargo", w, "ORDER BY " + RelatorioSFP.ordem(porCodigo) + ", fb10.fb10pgi", "Trabalhador", "ab83codigo", "Nome", "ab83nome", "Aquisitivo de", "fb10pai", "até", "fb10paf", "Gozo de", "fb10pgi", "até ", "fb10pgf", "Pagamento", "fb10dtferias", "Dias", "fb10diasferias", "Abono", "fb10diasabono");
	}
}
