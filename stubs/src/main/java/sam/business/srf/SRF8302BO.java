// Stand-in for the core library's SRF8302BO: the listing "SRF8302 - Projeção por Entidades": per entity, its items' projections (SRF0102) and what it ordered or bought of them in the period, month by month (see ProjecaoSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

public class SRF8302BO extends ProcessoMultitec {

	/** Per entity (the fixed one of PROJENTFIXA when given) and item, month by month in the period: the projected quantity and value and the quantity and total ordered or sold, and their totals. */
	public JasperPrint getDadosRelatorio(Ab50 itemFixo, Ab80 entFixa, int qtde, int total, Date ini, Date fim, Integer[] mps, ParametrosWhere whereAb50, ParametrosWhere whereAb80, boolean pedidos, ParametrosWhere criterioEnt, ParametrosWhere criterioItem, Map<String,Object> parametros) throws Exception {
		return new ProjecaoSRF(qtde, total, ini, fim, mps, pedidos).agrupa("ab80codigo", "Entidade").agrupa("aa80na", "Nome")
				.itens(itemFixo, whereAb50).igual("ea01ent", "ea20ent", entFixa == null ? null : entFixa.getAb80id())
				.e(whereAb80).e(criterioEnt).e(criterioItem).gerar("SRF8302", parametros);
	}
}
