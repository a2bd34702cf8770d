// Stand-in for the core library's SRF8206BO: the listing "SRF8206 - Itens Vendidos/Projetados por Mês": the items' projections (SRF0102) and what was ordered (pedidos) or sold (documents) of them in the period, month by month (see ProjecaoSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SRF8206BO extends ProcessoMultitec {

	/** Per item, month by month in the period: the projected quantity and value, and the quantity (value field qtde) and total (field total) of the orders or of the exit documents; the entity and item ranges and criteria filter. */
	public JasperPrint getDadosRelatorio(int qtde, int total, Date ini, Date fim, Integer[] mps, ParametrosWhere whereAb50, ParametrosWhere whereAb80, boolean pedidos, ParametrosWhere criterioEnt, ParametrosWhere criterioItem, Map<String,Object> parametros) throws Exception {
		return new ProjecaoSRF(qtde, total, ini, fim, mps, pedidos).e(whereAb50).e(whereAb80).e(criterioEnt).e(criterioItem).gerar("SRF8206", parametros);
	}
}
