// Stand-in for the core library's SAP1010BO: the assets (Ab25) of the company acquired in a period, with their cost and immobilization.
package sam.business.sap;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab25;

public class SAP1010BO extends ProcessoMultitec {

	/** Assets whose acquisition date falls in the period (both ends included), by acquisition date and code. */
	public JasperPrint getDadosRelatorio(Date inicio, Date fim, Map<String, Object> parametros) throws Exception {
		if (inicio == null || fim == null) throw new ValidacaoException("Necessário informar o período de aquisição.");
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ab25codigo AS codigo, ab25nome AS nome, ab25aquis AS aquisicao, ab25custo AS custo, "
				+ "ec03dtimob AS imobilizacao, ec03vo AS valor_original FROM Ab25 LEFT JOIN Ec03 ON ec03bem = ab25id "
				+ "WHERE ab25aquis >= :ini AND ab25aquis < :fim" + RootDAO.getWherePadrao("AND", Ab25.class, null)
				+ " ORDER BY ab25aquis, ab25codigo", "ini", SAPUtil.inicioDia(inicio), "fim", SAPUtil.diaSeguinte(fim));
		return ReportUtils.gerarRelatorio("SAP1010R1", parametros, rs.getLinhas());
	}
}
