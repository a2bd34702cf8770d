// Stand-in for the core library's SRF8101BO: the listing "SRF8101" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.List;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8101BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen. Value columns whose Líquido is ticked (p17-p19) count the returns negative. Subtotals by document type and day or month (p21) of the issue or entry/exit date (p23); the electronic invoices only in the validation states chosen (p22). Not used by the columnar layout (the template's options): p9.
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, int p9, ParametrosWhere p10, String p11, String p12, String p13, String p14, String p15, String p16, boolean p17, boolean p18, boolean p19, ParametrosWhere p20, int p21, List p22, boolean p23, ParametrosWhere p24, Map<String,Object> parametros) throws Exception {
		ListagemSRF l = new ListagemSRF();
		if (p21 == 1 || p21 == 2) l.agrupa("ab15.ab15codigo || ' ' || TO_CHAR(" + (p23 ? "ea01.ea01dtemis" : "ea01.ea01dtes") + ", '" + (p21 == 1 ? "YYYY-MM-DD" : "YYYY-MM") + "') AS subtotal", null);
		return l.oper(p0).tipoOper(p1).numero(p4, p5).emissao(p6, p7)
				.where(p2, p3, p8, p10).liquidos(p17, p18, p19).colunas(p11, p12, p13, p14, p15, p16).where(p20, p24).validacoesNfe(p22)
				.gerar("SRF8101", parametros);
	}
}
