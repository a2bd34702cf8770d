// Stand-in for the core library's SCE1005BO: balances of the items on a date (Bc03, less the postings after it).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1005BO extends ProcessoMultitec {

	/** Balances on the date to consider. */
	public JasperPrint getDadosRelatorio(int mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List<Integer> tipos, ParametrosWhere criterio, Date data, Map<String, Object> parametros) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data a considerar.");
		return SCEFiltro.saldos(data).itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).imprimir("SCE1005R1", parametros, "ab50codigo, ab19codigo, ab54codigo, bc03lote, bc03serie");
	}
}
