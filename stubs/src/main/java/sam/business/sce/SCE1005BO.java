// Stand-in for the core library's SCE1005BO: balances whose lot is past its validity on a date (Bc03, the validity of the lot's entries in Bc02).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1005BO extends ProcessoMultitec {

	/** Positive balances whose lot's entries have a validity (bc02dtvalid) up to the date. */
	public JasperPrint getDadosRelatorio(int mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List<Integer> tipos, ParametrosWhere criterio, Date data, Map<String, Object> parametros) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data a considerar.");
		return SCEFiltro.saldos().itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).cond("bc03qtdatu > 0 AND EXISTS (SELECT 1 FROM Bc02 WHERE bc02item = Bc03.ab50 "
				+ "AND bc02mov = 0 AND coalesce(bc02lote, '') = coalesce(bc03lote, '') AND coalesce(bc02serie, '') = coalesce(bc03serie, '') AND bc02dtvalid < :vencidoAte)", "vencidoAte", SCEFiltro.inicioDia(data, 1)).imprimir("SCE1005R1", parametros, "ab50codigo, ab19codigo, ab54codigo, bc03lote, bc03serie");
	}
}
