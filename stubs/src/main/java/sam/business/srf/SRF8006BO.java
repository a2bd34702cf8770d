// Stand-in for the core library's SRF8006BO: the listing "SRF8006 - Resumo Por Transportadoras" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8006BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen (net of returns when their flag p22-p27 is set). The carriers are the dispatch ones (p28) or the
	 * redispatch ones, their range (p29) on them (p30 is the same range).
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, ParametrosWhere p9, String p10, String p11, String p12, String p13, String p14, String p15, String p16, String p17, String p18, String p19, String p20, String p21, boolean p22, boolean p23, boolean p24, boolean p25, boolean p26, boolean p27, boolean p28, ParametrosWhere p29, ParametrosWhere p30, ParametrosWhere p31, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().agrupa("transp.ab80codigo AS transportadora", "LEFT JOIN Ea012 e12 ON e12.ea012doc = ea01.ea01id LEFT JOIN Ab80 transp ON e12."
				+ (p28 ? "ea012despacho" : "ea012redespacho") + " = transp.ab80id").oper(p0).tipoOper(p1).numero(p4, p5).emissao(p6, p7)
				.where(p2, p3, p8, p9).liquidos(p22, p23, p24, p25, p26, p27).colunas(p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21).where(p29, "transp").where(p31)
				.gerar("SRF8006", parametros);
	}
}
