// Stand-in for the core library's SFP1011BO: the overdue vacations: per active worker of the ranges, the acquisition periods closed by the base date whose enjoyment had not begun by it (none typed, or one starting after the base date).
package sam.business.sfp;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;

public class SFP1011BO extends ProcessoMultitec {

	/** Workers on leave at the base date only when considerarTrabalhadores; ordem 0 by the period's end (due), 1 by worker, 2 by cost centre. */
	public JasperPrint getDadosRelatorioFeriasVencidas(ParametrosWhere whereAb83, ParametrosWhere whereAb20, Date dataBase, int ordem, boolean considerarTrabalhadores, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(false, whereAb83, whereAb20);
		RelatorioSFP.ativos(w, false);
		RelatorioSFP.periodo(w, "fb10.fb10paf", null, dataBase);
		if (dataBase == null) w.addWhere("AND", "fb10.fb10pgi IS NULL");
		else w.addWhere("AND", "(fb10.fb10pgi IS NULL OR fb10.fb10pgi > :baseGozo)", "baseGozo", dataBase);
		if (!considerarTrabalhadores && dataBase != null) w.addWhere("AND", "NOT EXISTS (SELECT 1 FROM Fb02 fb02 WHERE fb02.fb02trab = ab83.ab83id AND fb02.fb02dtsai <= :baseAfast"
				+ " AND (fb02.fb02dtret IS NULL OR fb02.fb02dtret > :baseAfast))", "baseAfast", dataBase);
		return RelatorioSFP.gera("SFP1011", parametros, "ab83.ab83codigo, ab83.ab83nome, fb10.fb10pai, fb10.fb10paf, fb10.fb10pgi, fb10.fb10pgf, fb10.fb10dtferias, fb10.fb10diasferias, fb10.fb10diasabono", " FROM Fb10 fb10 INNER JOIN Ab83 ab83 ON ab83.ab83id = fb10.fb10trab LEFT JOIN Ab20 ab20 ON ab20.ab20id = ab83.ab83cc LEFT JOIN Ab98 ab98 ON ab98.ab98id = ab83.ab83cargo", w, "ORDER BY " + (ordem == 0 ? "fb10.fb10paf, ab83.ab83codigo" : ordem == 1 ? "ab83.ab83codigo" : "ab20.ab20codigo, ab83.ab83codigo") + ", fb10.fb10pai", "Trabalhador", "ab83codigo", "Nome", "ab83nome", "Aquisitivo de", "fb10pai", "até", "fb10paf", "Gozo de", "fb10pgi", "até ", "fb10pgf", "Pagamento", "fb10dtferias", "Dias", "fb10diasferias", "Abono", "fb10diasabono");
	}
}
