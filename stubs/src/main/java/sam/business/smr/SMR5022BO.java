// Stand-in for the core library's SMR5022BO: the history of the workers: the work notes (Be2514) on the services of the orders in the period, by worker (Ab83) and service ranges.
package sam.business.smr;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.types.ParametrosWhere;

public class SMR5022BO extends SMRRelatorioBO {

	public JasperPrint getDadosRelatorio(Date dataIni, Date dataFim, ParametrosWhere whereAb83, ParametrosWhere whereBe01, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = periodo("be2514data", dataIni, dataFim, sam.vo.smr.Be25.class, "be25", whereAb83, whereBe01);
		return relatorio("SMR5022", "SELECT ab83codigo, ab83nome, be2514data, be2514hi, be2514hf, be25num, be01codigo, be01descr FROM Be2514 be2514"
				+ " INNER JOIN Be251 be251 ON be251id = be2514.be251 INNER JOIN Be25 be25 ON be25id = be251.be25 LEFT JOIN Be01 ON be01id = be251.be01"
				+ " LEFT JOIN Ab83 ON ab83id = be2514.ab83", w, "ab83codigo, be2514data, be2514hi", parametros,
				"Executor", "ab83codigo", "Nome", "ab83nome", "Data", "be2514data", "Início", "be2514hi", "Fim", "be2514hf", "O.S.", "be25num",
				"Serviço", "be01codigo", "Descrição Serviço", "be01descr");
	}
}
