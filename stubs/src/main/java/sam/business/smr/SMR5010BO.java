// Stand-in for the core library's SMR5010BO: the maintenance requests (Be20) by number, date and asset ranges and kind.
package sam.business.smr;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;

public class SMR5010BO extends SMRRelatorioBO {

	public JasperPrint getDadosRelatorio(Integer numIni, Integer numFim, Date dataIni, Date dataFim, ParametrosWhere whereAb25, Integer tipo, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = periodo("be20data", dataIni, dataFim);
		numeros(w, "be20num", numIni, numFim);
		w.addWhere("AND", "true" + RootDAO.getWherePadrao(" AND", sam.vo.smr.Be20.class, "be20", null));
		if (filtraTipo(tipo)) w.addWhere("AND", "be20tipo = :tipo", "tipo", tipo);
		junta(w, whereAb25);
		return relatorio("SMR5010", "SELECT be20num, be20data, be20hora, be20tipo, ab25codigo, ab25nome, be20defeito, be20cancdata, be25num FROM Be20 be20"
				+ " LEFT JOIN Ab25 ON ab25id = be20.ab25 LEFT JOIN Be25 ON be25id = be20.be25", w, "be20num", parametros,
				"Número", "be20num", "Data", "be20data", "Hora", "be20hora", "Tipo", "be20tipo", "Bem", "ab25codigo", "Descrição Bem", "ab25nome",
				"Defeito", "be20defeito", "Cancelada em", "be20cancdata", "O.S.", "be25num");
	}
}
