// Stand-in for the core library's SRF8301BO: the listing "SRF8301 - Projeção por Itens": the items' projections (SRF0102) and what was ordered or sold of them in the period, month by month (see ProjecaoSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;

public class SRF8301BO extends ProcessoMultitec {

	/** Per item, month by month in the period: the projected quantity and value and the quantity and total of the orders or exit documents, and their totals; with the fixed item of PROJITEMFIXO its projections beside the documents of every item. */
	public JasperPrint getDadosRelatorio(Ab50 itemFixo, int qtde, int total, Date ini, Date fim, Integer[] mps, ParametrosWhere whereAb50, boolean pedidos, Map<String,Object> parametros) throws Exception {
		return new ProjecaoSRF(qtde, total, ini, fim, mps, pedidos).itens(itemFixo, whereAb50).gerar("SRF8301", parametros);
	}
}
