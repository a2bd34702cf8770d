// Stand-in for the core library's SAP1007BO: the assets immobilized (Ec03) in the reference month, with the patrimonial classification (Ec01) they had then.
package sam.business.sap;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SAP1007BO extends ProcessoMultitec {

	/** Immobilizations whose date falls in the month of dataRef, of the classifications that whereEc01 selects, by classification and asset. */
	public JasperPrint getDadosRelatorio(Date dataRef, ParametrosWhere whereEc01, Map<String, Object> parametros) throws Exception {
		if (dataRef == null) throw new ValidacaoException("Necessário informar a data de referência.");
		ParametrosWhere where = new ParametrosWhere("ec03dtimob >= :sapini AND ec03dtimob < :sapfim", "sapini", SAPUtil.inicioMes(dataRef), "sapfim", SAPUtil.inicioMesSeguinte(dataRef));
		where.addWhere("AND", SAPUtil.whereEmpresaEc03());
		if (whereEc01 != null && whereEc01.getWhere() != null && whereEc01.getWhere().trim().length() > 0) where.addWhere("AND", whereEc01);
		where.addParametros("sapnm", Integer.valueOf(SAPUtil.numMeses(dataRef)));
		return ReportUtils.gerarRelatorio("SAP1007R1", parametros, new ConsultaSQL().consultar("SELECT ec01codigo AS classificacao, ec01nome AS nome_classificacao, "
				+ "ab25codigo AS codigo, ab25nome AS nome, ec03dtimob AS imobilizacao, ec03vo AS valor_original FROM Ec03 INNER JOIN Ab25 ON ec03bem = ab25id "
				+ SAPUtil.joinClassificacao() + "WHERE " + where.getWhere() + " ORDER BY ec01codigo, ab25codigo", where).getLinhas());
	}
}
