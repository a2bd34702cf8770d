// Stand-in for the core library's SRF8109BO: the listing "SRF8109 - Análise de Documentos" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8109BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen. Value columns whose Líquido is ticked (p28-p33) count the returns negative. Atualização (p34): 0 the documents with an integration still
	 * to update at SRF2502 (ea01sce, ea01scf, ea01scc, ea01sgc or ea01sgtir 2), 1 those with none, 2 both. Not used by the columnar layout (the template's options): p36.
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, ParametrosWhere p9, String p10, String p11, String p12, String p13, String p14, String p15, String p16, String p17, String p18, String p19, String p20, String p21, String p22, String p23, String p24, String p25, String p26, String p27, boolean p28, boolean p29, boolean p30, boolean p31, boolean p32, boolean p33, int p34, ParametrosWhere p35, boolean p36, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().oper(p0).tipoOper(p1).numero(p4, p5).emissao(p6, p7)
				.where(p2, p3, p8, p9).liquidos(p28, p29, p30, p31, p32, p33).colunas(p10, p11, p12, p13, p14, p15).liquidos().colunas(p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27).where(p35)
				.sql(p34 == 2 ? null : (p34 == 0 ? "" : "NOT ") + "2 IN (COALESCE(ea01sce, 0), COALESCE(ea01scf, 0), COALESCE(ea01scc, 0), COALESCE(ea01sgc, 0), COALESCE(ea01sgtir, 0))")
				.gerar("SRF8109", parametros);
	}
}
