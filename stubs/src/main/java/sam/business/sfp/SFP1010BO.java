// Stand-in for the core library's SFP1010BO: the vacation notices and receipts: the vacations (Fb10) of the workers and cost centres of the ranges paid in the period.
package sam.business.sfp;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;

public class SFP1010BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioAvisosRecibosFerias(ParametrosWhere whereAb83, ParametrosWhere whereAb20, Date dataIni, Date dataFim, String complFerRend, String complFerDesc, String complAbonoRend, String complAbonoDesc, boolean solicitaFerias, boolean solicitaAbono, boolean solicita13, boolean reciboFerias, boolean reciboAbono, boolean recibo13, Long idFerias, Long idAbono, Long idAdiant13, Integer diasAdicionais, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(false, whereAb83, whereAb20);
		RelatorioSFP.periodo(w, "fb10.fb10dtferias", dataIni, dataFim);
		w.addWhere("AND", "fb10.fb10tipocalc <> 2");
		return RelatorioSFP.gera("SFP1010", parametros, "ab83.ab83codigo, ab83.ab83nome, fb10.fb10pai, fb10.fb10paf, fb10.fb10pgi, fb10.fb10pgf, fb10.fb10dtferias, fb10.fb10diasferias, fb10.fb10diasabono", " FROM Fb10 fb10 INNER JOIN Ab83 ab83 ON ab83.ab83id = fb10.fb10trab LEFT JOIN Ab20 ab20 ON ab20.ab20id = ab83.ab83cc LEFT JOIN Ab98 ab98 ON ab98.ab98id = ab83.ab83cargo", w, "ORDER BY ab83.ab83codigo, fb10.fb10dtferias", "Trabalhador", "ab83codigo", "Nome", "ab83nome", "Aquisitivo de", "fb10pai", "até", "fb10paf", "Gozo de", "fb10pgi", "até ", "fb10pgf", "Pagamento", "fb10dtferias", "Dias", "fb10diasferias", "Abono", "fb10diasabono");
	}
}
