// Stand-in for the core library's SMR5021BO: the history of the services: the services (Be251) of the orders of the period, by service (Be01) and asset ranges.
package sam.business.smr;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.types.ParametrosWhere;

public class SMR5021BO extends SMRRelatorioBO {

	public JasperPrint getDadosRelatorio(Date dataIni, Date dataFim, ParametrosWhere whereBe01, ParametrosWhere whereAb25, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = periodo("be25data", dataIni, dataFim, sam.vo.smr.Be25.class, "be25", whereBe01, whereAb25);
		return relatorio("SMR5021", "SELECT be01codigo, be01descr, be25num, be25data, ab25codigo, ab25nome, be251detalhe, be251tempo, be25encdata FROM Be251 be251"
				+ " INNER JOIN Be25 be25 ON be25id = be251.be25 INNER JOIN Be01 ON be01id = be251.be01 LEFT JOIN Ab25 ON ab25id = be25.ab25", w,
				"be01codigo, be25data, be25num", parametros, "Serviço", "be01codigo", "Descrição Serviço", "be01descr", "O.S.", "be25num", "Data", "be25data",
				"Bem", "ab25codigo", "Descrição Bem", "ab25nome", "Detalhe", "be251detalhe", "Tempo", "be251tempo", "Encerrada em", "be25encdata");
	}
}
