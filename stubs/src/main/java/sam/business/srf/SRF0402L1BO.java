// Stand-in for the core library's SRF0402L1BO: the FCI (import content sheet) of each calculation (Ea601) of the selected items in the period.
package sam.business.srf;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;
import sam.vo.srf.Ea60;
import sam.vo.srf.Ea601;

public class SRF0402L1BO extends ProcessoMultitec {

	/**
	 * One line per calculation dated in the period of the items that whereAb50 selects, by item and date: the FCI number, the
	 * import content (ea601ci %), the import and exit unit values, NCM, EAN and unit. saltarPagina is the template's page break,
	 * not kept by the columnar layout.
	 */
	public JasperPrint getDadosRelatorio(Date dtIni, Date dtFin, ParametrosWhere whereAb50, boolean saltarPagina, Map<String, Object> parametros) throws Exception {
		String dono = ConsultaSQL.colunaDono(Ea60.class, Ea601.class);
		ParametrosWhere w = new ParametrosWhere("1 = 1" + sam.dao.kernel.RootDAO.getWherePadrao("AND", Ea60.class, null));
		if (dtIni != null) w.addWhere("AND", "ea601data >= :dtIni", "dtIni", dtIni);
		if (dtFin != null) w.addWhere("AND", "ea601data <= :dtFin", "dtFin", dtFin);
		if (whereAb50 != null && whereAb50.getWhere() != null && whereAb50.getWhere().trim().length() > 0) w.addWhere("AND", whereAb50);
		String sql = "SELECT ab50codigo AS item, aa50na AS descricao, ea601data AS data, ea601numfci AS fci, ea601ci AS conteudo_importacao, ea601unitimp AS unitario_importado, "
				+ "ea601unitsaidas AS unitario_saidas, ea601ncm AS ncm, ea601ean AS ean, ea601umv AS unidade FROM Ea601 INNER JOIN Ea60 ON " + dono + " = ea60id "
				+ "INNER JOIN Ab50 ON ea60item = ab50id INNER JOIN Aa50 ON ab50item = aa50id WHERE " + w.getWhere() + " ORDER BY ab50codigo, ea601data";
		return ReportUtils.gerarRelatorio("SRF0402L1", parametros, new ConsultaSQL().consultar(sql, w).getLinhas());
	}
}
