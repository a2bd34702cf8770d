// Stand-in for the core library's SRF8104BO: the listing "SRF8104 - Documentos por Representantes" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8104BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen: the documents' (p10-p12) and, with "Imprimir itens dos documentos" ticked (p34), the items' (p13-p15; p31-p33 are the same, named), each once. Value columns whose Líquido is ticked (p16-p18) count the returns negative. The representative range on the documents' representatives of the levels ticked (p20-p24 by p25-p29; p19 is the same range unqualified). Not used by the columnar layout (the template's options): p35.
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, ParametrosWhere p9, String p10, String p11, String p12, String p13, String p14, String p15, boolean p16, boolean p17, boolean p18, ParametrosWhere p19, ParametrosWhere p20, ParametrosWhere p21, ParametrosWhere p22, ParametrosWhere p23, ParametrosWhere p24, boolean p25, boolean p26, boolean p27, boolean p28, boolean p29, ParametrosWhere p30, String p31, String p32, String p33, boolean p34, boolean p35, Map<String,Object> parametros) throws Exception {
		return new ListagemSRF().agrupa("rep.ab80codigo AS representante", "LEFT JOIN Ab80 rep ON ea01.ea01rep0 = rep.ab80id").oper(p0).tipoOper(p1).numero(p4, p5).emissao(p6, p7)
				.where(p2, p3, p8, p9).liquidos(p16, p17, p18).colunas(p10, p11, p12).colunas(p34 ? new String[] { p13, p14, p15 } : new String[0]).where(p30).representantes(p25 ? p20 : null, p26 ? p21 : null, p27 ? p22 : null, p28 ? p23 : null, p29 ? p24 : null)
				.gerar("SRF8104", parametros);
	}
}
