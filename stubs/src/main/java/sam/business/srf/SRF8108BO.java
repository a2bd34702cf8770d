// Stand-in for the core library's SRF8108BO: the listing "SRF8108 - Documentos por CST/CSOSN" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8108BO extends ProcessoMultitec {

	/**
	 * The items, by their CST of the tax chosen (p3: ICMS, IPI, PIS, COFINS or CSOSN) within the CST range (p4), that the screen's operation,
	 * number and issue ranges, filters and criteria select, with the value columns chosen (net of returns when their flag p25-p30 is set).
	 * Not used by the columnar layout (the template's options): p12.
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, int p3, ParametrosWhere p4, Integer p5, Integer p6, Date p7, Date p8, ParametrosWhere p9, ParametrosWhere p10, ParametrosWhere p11, int p12, String p13, String p14, String p15, String p16, String p17, String p18, String p19, String p20, String p21, String p22, String p23, String p24, boolean p25, boolean p26, boolean p27, boolean p28, boolean p29, boolean p30, Map<String,Object> parametros) throws Exception {
		String[] csts = { "ea011csticms", "ea011cstipi", "ea011cstpis", "ea011cstcofins", "ea011csosn" };
		return new ListagemSRF().agrupa("cst.ab19codigo AS cst", "LEFT JOIN Ab19 cst ON ea011." + csts[Math.max(0, Math.min(p3, 4))] + " = cst.ab19id").oper(p0).tipoOper(p1)
				.numero(p5, p6).emissao(p7, p8).where(p2, p9, p10, p11).where(p4, "cst").liquidos(p25, p26, p27, p28, p29, p30)
				.colunas(p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24)
				.gerar("SRF8108", parametros);
	}
}
