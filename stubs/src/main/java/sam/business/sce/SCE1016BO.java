// Stand-in for the core library's SCE1016BO: postings of a period summed by two chosen groupings (Bc02).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1016BO extends ProcessoMultitec {

	/** Postings chosen, ordered by the two groupings (0 item, 1 movement code, 2 local, 3 status, 4 cost centre, 5 document). */
	public JasperPrint getDadosRelatorio(Integer[] mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List tipos, ParametrosWhere criterio, Date dataIni, Date dataFim, Set movimentos, ParametrosWhere local, ParametrosWhere status, ParametrosWhere cc, String loteIni, String loteFim, String serieIni, String serieFim, ParametrosWhere entidade, ParametrosWhere tipoDoc, Integer numIni, Integer numFim, ParametrosWhere unidade, int agrup1, int agrup2, Map<String, Object> parametros) throws Exception {
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		SCEFiltro f = SCEFiltro.lancamentos().itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).armazenamento(status, local, "bc02", loteIni, loteFim, serieIni, serieFim)
				.where(cc).where(entidade).where(tipoDoc).where(unidade).periodo("bc02data", dataIni, dataFim).in("bc02codmov", movimentos);
		if (numIni != null) f.cond("bc02num >= :numIni", "numIni", numIni);
		if (numFim != null) f.cond("bc02num <= :numFim", "numFim", numFim);
		String[] col = {"ab50codigo", "ab59codigo", "ab19codigo", "ab54codigo", "ab20codigo", "ab15codigo, bc02num"};
		String o1 = agrup1 >= 0 && agrup1 < col.length ? col[agrup1] : "ab50codigo", o2 = agrup2 >= 0 && agrup2 < col.length ? col[agrup2] : "bc02data";
		return f.imprimir("SCE1016R1", parametros, o1 + ", " + o2 + ", bc02id");
	}
}
