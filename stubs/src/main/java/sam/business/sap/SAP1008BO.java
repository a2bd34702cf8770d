// Stand-in for the core library's SAP1008BO: the immobilized assets (Ec03 of Ab25) written off in the reference month, with the patrimonial classification (Ec01) they had then, their book value and write-off value.
package sam.business.sap;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;
import sam.vo.sap.Ec03;
import sam.vo.sap.Ec031;

public class SAP1008BO extends ProcessoMultitec {

	/**
	 * Write-offs (ab25baixa) in the month of dataRef, of the classifications that whereEc01 and the assets that whereAb25 select, by classification and asset,
	 * with the book value at the write-off (value less the depreciation of the months before it, as SAP0401 works it out) and the write-off value SAP0401 stored.
	 */
	public JasperPrint getDadosRelatorio(Date dataRef, ParametrosWhere whereEc01, ParametrosWhere whereAb25, Map<String, Object> parametros) throws Exception {
		if (dataRef == null) throw new ValidacaoException("Necessário informar a data de referência.");
		ParametrosWhere where = new ParametrosWhere("ab25baixa >= :sapini AND ab25baixa < :sapfim", "sapini", SAPUtil.inicioMes(dataRef), "sapfim", SAPUtil.inicioMesSeguinte(dataRef));
		where.addWhere("AND", SAPUtil.whereEmpresaEc03());
		if (whereEc01 != null && whereEc01.getWhere() != null && whereEc01.getWhere().trim().length() > 0) where.addWhere("AND", whereEc01);
		if (whereAb25 != null && whereAb25.getWhere() != null && whereAb25.getWhere().trim().length() > 0) where.addWhere("AND", whereAb25);
		where.addParametros("sapnm", Integer.valueOf(SAPUtil.numMeses(dataRef)));
		return ReportUtils.gerarRelatorio("SAP1008R1", parametros, new ConsultaSQL().consultar("SELECT ec01codigo AS classificacao, ec01nome AS nome_classificacao, "
				+ "ab25codigo AS codigo, ab25nome AS nome, ec03dtimob AS imobilizacao, ab25baixa AS baixa, ab25motivo AS motivo, ec03vo AS valor_original, "
				+ "COALESCE(ec03va, 0) - (SELECT COALESCE(SUM(d.ec031dd), 0) FROM Ec031 d WHERE d." + ConsultaSQL.colunaDono(Ec03.class, Ec031.class) + " = ec03id "
				+ "AND d.ec031ano * 12 + d.ec031mes < :sapnm) AS valor_contabil, ec03vb AS valor_baixa "
				+ "FROM Ec03 INNER JOIN Ab25 ON ec03bem = ab25id " + SAPUtil.joinClassificacao() + "WHERE " + where.getWhere() + " ORDER BY ec01codigo, ab25codigo", where).getLinhas());
	}
}
