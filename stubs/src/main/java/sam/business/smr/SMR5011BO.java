// Stand-in for the core library's SMR5011BO: the service orders (Be25) by number, date and asset ranges, kind and situation.
package sam.business.smr;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;

public class SMR5011BO extends SMRRelatorioBO {

	/** situacao 0 open, 1 closed, 2 both. */
	public JasperPrint getDadosRelatorio(Integer numIni, Integer numFim, Date dataIni, Date dataFim, ParametrosWhere whereAb25, Integer tipo, int situacao, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = periodo("be25data", dataIni, dataFim);
		numeros(w, "be25num", numIni, numFim);
		w.addWhere("AND", "true" + RootDAO.getWherePadrao(" AND", sam.vo.smr.Be25.class, "be25", null));
		if (filtraTipo(tipo)) w.addWhere("AND", "be25tipo = :tipo", "tipo", tipo);
		if (situacao == 0) w.addWhere("AND", "be25encdata IS NULL");
		else if (situacao == 1) w.addWhere("AND", "be25encdata IS NOT NULL");
		junta(w, whereAb25);
		return relatorio("SMR5011", "SELECT be25num, be25data, be25hora, be25tipo, ab25codigo, ab25nome, be25descr, be25encdata, be25exec FROM Be25 be25"
				+ " LEFT JOIN Ab25 ON ab25id = be25.ab25", w, "be25num", parametros,
				"Número", "be25num", "Data", "be25data", "Hora", "be25hora", "Tipo", "be25tipo", "Bem", "ab25codigo", "Descrição Bem", "ab25nome",
				"Descrição", "be25descr", "Encerrada em", "be25encdata", "Total Executado", "be25exec");
	}
}
