// Stand-in for the core library's SMR1001L1BO: prints the maintenance requests (Be20) of the number, date and asset ranges and kind.
package sam.business.smr;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;

public class SMR1001L1BO extends SMRRelatorioBO {

	/** tipo 0 corrective, 1 preventive, anything else both; the layout named by the IDM parameter is served by the one columnar layout. */
	public JasperPrint getDadosRelatorio(String idm, Integer numIni, Integer numFim, Date dataIni, Date dataFim, ParametrosWhere whereAb25, int tipo,
			Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = periodo("be20data", dataIni, dataFim);
		numeros(w, "be20num", numIni, numFim);
		w.addWhere("AND", "true" + RootDAO.getWherePadrao(" AND", sam.vo.smr.Be20.class, "be20", null));
		if (tipo == 0 || tipo == 1) w.addWhere("AND", "be20tipo = :tipo", "tipo", tipo);
		junta(w, whereAb25);
		return relatorio(idm == null || idm.trim().length() == 0 ? "SMR1001L1" : idm, "SELECT be20num, be20data, be20hora, be20tipo, ab25codigo, ab25nome, be20defeito,"
				+ " be20cancdata FROM Be20 be20 LEFT JOIN Ab25 ON ab25id = be20.ab25", w, "be20num", parametros,
				"Número", "be20num", "Data", "be20data", "Hora", "be20hora", "Tipo", "be20tipo", "Bem", "ab25codigo", "Nome", "ab25nome", "Defeito", "be20defeito",
				"Cancelada em", "be20cancdata");
	}
}
