// Stand-in for the core library's SRF8302BO: the listing "SRF8302 - Projeção por Entidades": per entity, its items ordered or sold in the period month by month, with the monthly average as the projection (see ProjecaoSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

public class SRF8302BO extends ProcessoMultitec {

	/** Per entity (the fixed one of PROJENTFIXA when given) and item, month by month in the period: quantity and total, the totals and the average per month. */
	public JasperPrint getDadosRelatorio(Ab50 itemFixo, Ab80 entFixa, int qtde, int total, Date ini, Date fim, Integer[] mps, ParametrosWhere whereAb50, ParametrosWhere whereAb80, boolean pedidos, ParametrosWhere criterioEnt, ParametrosWhere criterioItem, Map<String,Object> parametros) throws Exception {
		return new ProjecaoSRF(qtde, total, ini, fim, mps, pedidos).agrupa("ab80codigo", "Entidade").agrupa("aa80na", "Nome")
				.igual("ea011item", itemFixo == null ? null : itemFixo.getAb50id()).igual("ea01ent", entFixa == null ? null : entFixa.getAb80id())
				.e(whereAb50).e(whereAb80).e(criterioEnt).e(criterioItem).gerar("SRF8302", parametros);
	}
}
