// Stand-in for the core library's SMR5001BO: the scheduled maintenances (Be051 of the plans Be05) of the period, by asset and service ranges.
package sam.business.smr;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.types.ParametrosWhere;

public class SMR5001BO extends SMRRelatorioBO {

	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb25, ParametrosWhere whereBe01, Date dataIni, Date dataFim, boolean porData, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = periodo("be051data", dataIni, dataFim, sam.vo.smr.Be05.class, "be05", whereAb25, whereBe01);
		return relatorio("SMR5001", "SELECT be051data, be051hi, ab25codigo, ab25nome, be01codigo, be01descr, be051detalhe, be051perdias, be051.be25 AS os FROM Be051 be051"
				+ " INNER JOIN Be05 be05 ON be05id = be051.be05 LEFT JOIN Ab25 ON ab25id = be05.be05bem LEFT JOIN Be01 ON be01id = be051.be01", w,
				porData ? "be051data, ab25codigo" : "ab25codigo, be051data", parametros,
				"Data", "be051data", "Hora", "be051hi", "Bem", "ab25codigo", "Descrição Bem", "ab25nome", "Serviço", "be01codigo", "Descrição Serviço", "be01descr",
				"Detalhe", "be051detalhe", "Periodicidade (dias)", "be051perdias");
	}
}
