// Stand-in for the core library's SFP1013BO: the vacation balance: per worker of the ranges his acquisition periods with days of right, enjoyed and bonus, by cost centre or worker.
package sam.business.sfp;

import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;

public class SFP1013BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioSaldoDeFerias(ParametrosWhere whereAb83, ParametrosWhere whereAb20, boolean porCentroCusto, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(false, whereAb83, whereAb20);
		RelatorioSFP.ativos(w, false);
		return RelatorioSFP.gera("SFP1013", parametros, "ab20.ab20codigo, ab83.ab83codigo, ab83.ab83nome, fb10.fb10pai, fb10.fb10paf, fb10.fb10diasdireito, fb10.fb10diasferias, fb10.fb10diasabono,"
				+ " COALESCE(fb10.fb10diasdireito, 0) - COALESCE(fb10.fb10diasferias, 0) - COALESCE(fb10.fb10diasabono, 0) AS saldo", " FROM Fb10 fb10 INNER JOIN Ab83 ab83 ON ab83.ab83id = fb10.fb10trab LEFT JOIN Ab20 ab20 ON ab20.ab20id = ab83.ab83cc LEFT JOIN Ab98 ab98 ON ab98.ab98id = ab83.ab83cargo", w,
				"ORDER BY " + (porCentroCusto ? "ab20.ab20codigo, " : "") + "ab83.ab83codigo, fb10.fb10pai",
				"C.Custo", "ab20codigo", "Trabalhador", "ab83codigo", "Nome", "ab83nome", "Aquisitivo de", "fb10pai", "até", "fb10paf", "Direito", "fb10diasdireito", "Gozados", "fb10diasferias",
				"Abono", "fb10diasabono", "Saldo", "saldo");
	}
}
