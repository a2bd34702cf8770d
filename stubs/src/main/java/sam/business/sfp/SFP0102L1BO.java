// Stand-in for the core library's SFP0102L1BO: the absences (Fb02) of the workers, cost centres, positions and reasons of the ranges, leaving and returning in the periods.
package sam.business.sfp;

import java.util.Date;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;

public class SFP0102L1BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioAfastamentos(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb95, Date saidaIni, Date saidaFim, Date retornoIni, Date retornoFim, boolean demitidos, List<Integer> tiposTrab, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(false, whereAb83, whereAb20, whereAb98, whereAb95);
		RelatorioSFP.periodo(w, "fb02.fb02dtsai", saidaIni, saidaFim);
		RelatorioSFP.periodo(w, "fb02.fb02dtret", retornoIni, retornoFim);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		RelatorioSFP.ativos(w, demitidos);
		return RelatorioSFP.gera("SFP0102L1", parametros, "ab83.ab83codigo, ab83.ab83nome, ab95.ab95codigo, ab95.ab95nome, fb02.fb02dtsai, fb02.fb02dtret, fb02.fb02diasafast",
				" FROM Fb02 fb02 INNER JOIN Ab83 ab83 ON ab83.ab83id = fb02.fb02trab LEFT JOIN Ab95 ab95 ON ab95.ab95id = fb02.fb02ma LEFT JOIN Ab20 ab20 ON ab20.ab20id = ab83.ab83cc"
				+ " LEFT JOIN Ab98 ab98 ON ab98.ab98id = ab83.ab83cargo", w, "ORDER BY ab83.ab83codigo, fb02.fb02dtsai",
				"Trabalhador", "ab83codigo", "Nome", "ab83nome", "Motivo", "ab95codigo", "Descrição", "ab95nome", "Saída", "fb02dtsai", "Retorno", "fb02dtret", "Dias", "fb02diasafast");
	}
}
