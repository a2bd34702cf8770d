// Stand-in for the core library's SRF8003BO: the listing "SRF8003 - Resumo por Itens" of the documents the filters select (see ListagemSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8003BO extends ProcessoMultitec {

	/**
	 * The documents (or their items) that the screen's operation, number and issue ranges, filters and criteria select, with the value
	 * columns chosen; only the items of the kinds ticked (p29: Material, Produto, Serviço; none ticked lists none, as the item range then offers none) (net of returns when their flag p23-p28 is set).
	 * The items in the order p40: 0 code, 1 description; with the totals in degrees (p33) 1-6 the item's total of value column 1-6 (valor1-valor6), largest
	 * first, and 7 description. Not used by the columnar layout (the template's options): p34, p35, p36, p37, p38, p39.
	 */
	public JasperPrint getDadosRelatorio(int p0, int p1, ParametrosWhere p2, ParametrosWhere p3, Integer p4, Integer p5, Date p6, Date p7, ParametrosWhere p8, ParametrosWhere p9, ParametrosWhere p10, String p11, String p12, String p13, String p14, String p15, String p16, String p17, String p18, String p19, String p20, String p21, String p22, boolean p23, boolean p24, boolean p25, boolean p26, boolean p27, boolean p28, Integer[] p29, ParametrosWhere p30, ParametrosWhere p31, ParametrosWhere p32, boolean p33, boolean p34, boolean p35, boolean p36, boolean p37, boolean p38, boolean p39, Integer p40, Map<String,Object> parametros) throws Exception {
		int ordem = p40 == null ? 0 : p40;
		return new ListagemSRF().agrupa("ab50.ab50codigo AS codigo_item", null).oper(p0).tipoOper(p1).numero(p4, p5).emissao(p6, p7)
				.where(p2, p3, p8, p9, p10).liquidos(p23, p24, p25, p26, p27, p28).colunas(p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22).where(p30, p31, p32)
				.mps(p29).ordena(ordem == (p33 ? 7 : 1) ? "descricao" : p33 && ordem >= 1 && ordem <= 6 ? "valor" + ordem : null, p33 && ordem != 7).gerar("SRF8003", parametros);
	}
}
