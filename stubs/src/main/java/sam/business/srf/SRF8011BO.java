// Stand-in for the core library's SRF8011BO: the listing "SRF8011 - Resumo por NCM" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8011BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen (net of returns when their flag p22-p27 is set). The kinds of item ticked (p28) filter the items. "Exibir Itens" (p30): 0 the
	 * document's items, 1 its returned items (Ea014, ListagemSRF.retornos) with their quantity and values in place of the value columns, which the screen disables.
	 */
	public JasperPrint getDadosRelatorio(int p0, Integer p1, ParametrosWhere p2, ParametrosWhere p3, ParametrosWhere p4, Integer p5, Integer p6, Date p7, Date p8, ParametrosWhere p9, String p10, String p11, String p12, String p13, String p14, String p15, String p16, String p17, String p18, String p19, String p20, String p21, boolean p22, boolean p23, boolean p24, boolean p25, boolean p26, boolean p27, Integer[] p28, ParametrosWhere p29, int p30, Map<String,Object> parametros) throws Exception {
		ListagemSRF l = new ListagemSRF().agrupa("ab10.ab10codigo AS ncm", null).oper(p0).tipoOper(p1).numero(p5, p6).emissao(p7, p8).where(p2, p3, p4, p9);
		return (p30 == 1 ? l.retornos() : l.liquidos(p22, p23, p24, p25, p26, p27).colunas(p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21)).mps(p28).where(p29)
				.gerar("SRF8011", parametros);
	}
}
