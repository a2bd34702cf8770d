// Stand-in for the core library's SFP0203L1BO: the salary adjustments (Fb06) of the workers of the range in the period, by date or by worker.
package sam.business.sfp;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;

public class SFP0203L1BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioHistoricoReajustesSalariais(ParametrosWhere whereAb83, Date dataIni, Date dataFim, boolean porData, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(false, whereAb83);
		RelatorioSFP.periodo(w, "fb06.fb06data", dataIni, dataFim);
		return RelatorioSFP.gera("SFP0203L1", parametros, "ab83.ab83codigo, ab83.ab83nome, fb06.fb06data, fb06.fb06anterior, fb06.fb06atual, fb06.fb06motivo",
				" FROM Fb06 fb06 INNER JOIN Ab83 ab83 ON ab83.ab83id = fb06.fb06trab", w,
				porData ? "ORDER BY fb06.fb06data, ab83.ab83codigo" : "ORDER BY ab83.ab83codigo, fb06.fb06data",
				"Trabalhador", "ab83codigo", "Nome", "ab83nome", "Data", "fb06data", "Anterior", "fb06anterior", "Atual", "fb06atual", "Motivo", "fb06motivo");
	}
}
