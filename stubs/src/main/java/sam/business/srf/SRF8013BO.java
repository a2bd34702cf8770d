// Stand-in for the core library's SRF8013BO: the listing "SRF8013 - Resumo por CST/CSOSN" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8013BO extends ProcessoMultitec {

	/**
	 * The items, by their CST of the tax chosen (p11: ICMS, IPI, PIS, COFINS or CSOSN) within the CST range (p10), that the screen's
	 * operation, number range, issue (p30) or entry/exit period, filters and criteria select, with the value columns chosen (net of
	 * returns when their flag p24-p29 is set).
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, ParametrosWhere p9, ParametrosWhere p10, int p11, String p12, String p13, String p14, String p15, String p16, String p17, String p18, String p19, String p20, String p21, String p22, String p23, boolean p24, boolean p25, boolean p26, boolean p27, boolean p28, boolean p29, boolean p30, ParametrosWhere p31, Map<String,Object> parametros) throws Exception {
		String[] csts = { "ea011csticms", "ea011cstipi", "ea011cstpis", "ea011cstcofins", "ea011csosn" };
		return new ListagemSRF().agrupa("cst.ab19codigo AS cst", "LEFT JOIN Ab19 cst ON ea011." + csts[Math.max(0, Math.min(p11, 4))] + " = cst.ab19id").oper(p0).tipoOper(p1)
				.numero(p4, p5).emissao(p30 ? p6 : null, p30 ? p7 : null).where(p2, p3, p30 ? null : p8, p9).where(p10, "cst").liquidos(p24, p25, p26, p27, p28, p29).colunas(p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23).where(p31)
				.gerar("SRF8013", parametros);
	}
}
