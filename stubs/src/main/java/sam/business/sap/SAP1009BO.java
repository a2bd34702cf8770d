// Stand-in for the core library's SAP1009BO: the asset record (ficha patrimonial) of each selected asset: its immobilization (Ec03), values, rate and depreciation to date.
package sam.business.sap;

import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;
import sam.vo.sap.Ec03;
import sam.vo.sap.Ec031;

public class SAP1009BO extends ProcessoMultitec {

	/**
	 * One line per immobilization of the assets that whereAb25 selects, by asset code; somentePrincipal keeps only the main
	 * immobilizations (not grouped into another asset), somenteAtivos leaves the written-off assets out. The accumulated depreciation
	 * sums the schedule (Ec031) up to the last month depreciated and posted (Ec02), not the months still to come, and of a written-off
	 * asset up to the month before its write-off's, as SAP0401's result counts it.
	 */
	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb25, boolean somentePrincipal, boolean somenteAtivos, String relatorio, Map<String, Object> parametros) throws Exception {
		String dd = ConsultaSQL.colunaDono(Ec03.class, Ec031.class);
		ParametrosWhere where = new ParametrosWhere(SAPUtil.whereEmpresaEc03());
		if (somentePrincipal) where.addWhere("AND", "ec03bemagrup IS NULL");
		if (somenteAtivos) where.addWhere("AND", "ab25baixa IS NULL");
		if (whereAb25 != null && whereAb25.getWhere() != null && whereAb25.getWhere().trim().length() > 0) where.addWhere("AND", whereAb25);
		where.addParametros("sapnm", RootDAO.factory.getEc02DAO().findNumMesesDaUltimaContabilizacao());
		String sql = "SELECT ab25codigo AS codigo, ab25nome AS nome, ab25chapa AS chapa, ab25aquis AS aquisicao, ec03dtimob AS imobilizacao, ec03vo AS valor_original, "
				+ "ec03txdepr AS taxa, ec03vidautil AS vida_util, (SELECT SUM(d.ec031dd) FROM Ec031 d WHERE d." + dd + " = ec03id AND d.ec031ano * 12 + d.ec031mes <= :sapnm "
				+ "AND " + SAPUtil.antesDaBaixa("d") + ") AS depreciacao_acumulada, "
				+ "ec03vr AS valor_residual, ab25baixa AS baixa, ab25motivo AS motivo FROM Ec03 INNER JOIN Ab25 ON ec03bem = ab25id "
				+ "WHERE " + where.getWhere() + " ORDER BY ab25codigo, ec03id";
		String nome = relatorio != null && relatorio.endsWith(".jasper") ? relatorio.substring(0, relatorio.length() - 7) : relatorio;
		return ReportUtils.gerarRelatorio(nome, parametros, new ConsultaSQL().consultar(sql, where).getLinhas());
	}
}
