// Stand-in for the core library's SRF8303BO: the listing "SRF8303 - Projeção por Representantes": per representative (0), the items' projections (SRF0102) and what was ordered or sold of them in the period, month by month (see ProjecaoSRF).
package sam.business.srf;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

public class SRF8303BO extends ProcessoMultitec {

	/**
	 * Per representative 0 of the documents and of the projections (the fixed one of PROJREPFIXO when given) and item, month by month in the
	 * period: the projected quantity and value and the quantity and total ordered or sold, and their totals; the representative range is on
	 * ab80rep0 (the screen's second form of it), the region range on the representative's region. Not used by the columnar layout: the range
	 * in the first form (whereRep, same filter), saltarPagina.
	 */
	public JasperPrint getDadosRelatorio(Ab50 itemFixo, Ab80 repFixo, int qtde, int total, Date ini, Date fim, Integer[] mps, ParametrosWhere whereAb50, ParametrosWhere whereRep, ParametrosWhere whereRep0, boolean pedidos, ParametrosWhere whereAa64, boolean saltarPagina, Map<String,Object> parametros) throws Exception {
		if (whereRep0 != null && whereRep0.getWhere() != null) whereRep0.setWhere(whereRep0.getWhere().replace("rep0.ab80id", "ab80rep0.ab80id"));
		return new ProjecaoSRF(qtde, total, ini, fim, mps, pedidos).agrupa("ab80rep0.ab80codigo", "Representante").agrupa("aa80rep0.aa80na", "Nome")
				.itens(itemFixo, whereAb50).igual("ea01rep0", "ea20rep", repFixo == null ? null : repFixo.getAb80id())
				.e(whereRep0).e(whereAa64).gerar("SRF8303", parametros);
	}
}
