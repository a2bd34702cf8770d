// Stand-in for the core library's SMR2001L1BO: prints the service orders chosen by number, date, planned start, asset and kind.
package sam.business.smr;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;

public class SMR2001L1BO extends SMRRelatorioBO {

	/**
	 * The orders with their services, laid out by the template named in idm (the installation's order layout, parameter PATHIDMOS) when it is
	 * found, otherwise by the plain layout; planned start between two instants (ms).
	 */
	public JasperPrint getDadosIDM(String idm, Integer numIni, Integer numFim, Date dataIni, Date dataFim, long previniIni, long previniFim,
			ParametrosWhere whereAb25, Integer tipo, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = periodo("be25data", dataIni, dataFim);
		numeros(w, "be25num", numIni, numFim);
		w.addWhere("AND", "(be25previni IS NULL OR be25previni BETWEEN :pini AND :pfim)" + RootDAO.getWherePadrao(" AND", sam.vo.smr.Be25.class, "be25", null),
				new String[] {"pini", "pfim"}, new Object[] {previniIni, previniFim});
		if (filtraTipo(tipo)) w.addWhere("AND", "be25tipo = :tipo", "tipo", tipo);
		junta(w, whereAb25);
		String nome = idm == null || idm.trim().length() == 0 ? "SMR2001L1" : new java.io.File(idm.trim()).getName().replaceAll("\\.jasper$|\\.jrxml$", "");
		return relatorio(nome, "SELECT be25num, be25data, be25hora, be25tipo, ab25codigo, ab25nome, be25descr, be251seq, be01codigo, be01descr, be251detalhe FROM Be25 be25"
				+ " LEFT JOIN Ab25 ON ab25id = be25.ab25 LEFT JOIN Be251 be251 ON be251.be25 = be25id LEFT JOIN Be01 ON be01id = be251.be01", w,
				"be25num, be251seq", parametros, "O.S.", "be25num", "Data", "be25data", "Hora", "be25hora", "Tipo", "be25tipo", "Bem", "ab25codigo",
				"Descrição Bem", "ab25nome", "Descrição", "be25descr", "Seq.", "be251seq", "Serviço", "be01codigo", "Descrição Serviço", "be01descr",
				"Detalhe", "be251detalhe");
	}
}
