// Plain stand-in for the core library's SCE2011BO (the legal inventory record book model P7): the book lists the inventory (Bc01) of a date through the columnar layout, the terms the parameters given.
package sam.business.sce;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.cgs.Ab01BO;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SCE2011BO extends ProcessoMultitec {

	/** The inventory recorded on the date for the items of the groups: code, description, unit, quantity, by code or description. */
	public JasperPrint getLivro(ParametrosWhere grupos, Date data, boolean nomeAbreviado, boolean porCodigo, int totalizacao, boolean totalUnidade, boolean totalQtd,
			Map<String, Object> parametros) throws Exception {
		java.util.Map.Entry<String, Object[]> f = SCE2005BO.inventario(grupos, data);
		return ReportUtils.gerarRelatorio("SCE2011R1", parametros, new ConsultaSQL().consultar("SELECT ab50codigo, aa50descr, ab50umu, bc01invent FROM Bc01 "
				+ "INNER JOIN Ab50 ON ab50id = bc01item LEFT JOIN Aa50 ON aa50id = ab50item WHERE " + f.getKey() + " ORDER BY " + (porCodigo ? "ab50codigo" : "aa50descr"), f.getValue())
				.getLinhas());
	}

	public JasperPrint getTermoAberturaOrFechamento(Map<String, Object> parametros) throws Exception {
		return ReportUtils.gerarRelatorio("SCE2011R2", parametros, java.util.Collections.singletonList(new java.util.LinkedHashMap<String, Object>(parametros)));
	}

	public void atualizaParametro(String codigo, String conteudo) {
		new Ab01BO().atualizarParametro(codigo, "SCE", conteudo);
	}
}
