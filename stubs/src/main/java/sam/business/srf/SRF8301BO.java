// Stand-in for the core library's SRF8301BO: the listing "SRF8301 - Projeção por Itens": the items ordered or sold in the period, month by month, with the monthly average as the projection (see ProjecaoSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;

public class SRF8301BO extends ProcessoMultitec {

	/** Per item (the fixed item of PROJITEMFIXO when given), month by month in the period: quantity and total of the orders or exit documents, the totals and the average per month. */
	public JasperPrint getDadosRelatorio(Ab50 itemFixo, int qtde, int total, Date ini, Date fim, Integer[] mps, ParametrosWhere whereAb50, boolean pedidos, Map<String,Object> parametros) throws Exception {
		return new ProjecaoSRF(qtde, total, ini, fim, mps, pedidos).igual("ea011item", itemFixo == null ? null : itemFixo.getAb50id()).e(whereAb50).gerar("SRF8301", parametros);
	}
}
